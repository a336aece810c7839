/*
 * Fills the five view fields of a CalculateGoodsAdapter.ViewHolder from a row view by id, and
 * clears them again on unbind. It attaches no listeners. ButterKnife.bind(this, view) in the
 * holder's constructor locates this class by its name.
 */
package com.melbelia.imissyou.userside.ui.user.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class CalculateGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalculateGoodsAdapter.ViewHolder target;

  @UiThread
  public CalculateGoodsAdapter$ViewHolder_ViewBinding(CalculateGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A row view that lacks any of these ids, or holds the wrong widget
    // type, makes the holder's construction throw.
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvGoodsOrigin = Utils.findRequiredViewAsType(source, R.id.tv_goods_origin, "field 'mTvGoodsOrigin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculateGoodsAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; the row view itself is left unchanged.
    target.mIvGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mTvGoodsOrigin = null;
  }
}
