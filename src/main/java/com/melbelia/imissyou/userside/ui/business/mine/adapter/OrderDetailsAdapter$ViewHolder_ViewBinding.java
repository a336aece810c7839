/*
 * Connects the five text fields of OrderDetailsAdapter.ViewHolder to the views in one order-row
 * layout, and can later release them. The constructor fills the fields and unbind clears them, so
 * the holder is usable only between those two calls.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class OrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsAdapter.ViewHolder target;

  /**
   * Each lookup searches source by id and casts the view to TextView; a missing id or a wrong view
   * type throws at once, and the quoted field name appears in that error.
   */
  @UiThread
  public OrderDetailsAdapter$ViewHolder_ViewBinding(OrderDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'mTvGoodsName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsAdapter.ViewHolder target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind call lands here and
    // fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodsName = null;
    target.mTvPrice = null;
    target.mTvOrderNo = null;
    target.mTvOrderStatus = null;
    target.mTvOrderTime = null;
  }
}
