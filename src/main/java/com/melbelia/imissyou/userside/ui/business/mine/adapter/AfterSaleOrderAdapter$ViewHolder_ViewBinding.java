/*
 * Connects the ten views of one AfterSaleOrderAdapter row to AfterSaleOrderAdapter.ViewHolder
 * fields. These are the provider name, status, goods image, name, price, count and origin, the
 * bottom button bar, and its left and right buttons. Each lookup is by id inside the row's root
 * view and must find a view of the stated type. unbind clears target and then every field, so a
 * second call throws IllegalStateException.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class AfterSaleOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also marks the bindings as already cleared.
   */
  private AfterSaleOrderAdapter.ViewHolder target;

  @UiThread
  public AfterSaleOrderAdapter$ViewHolder_ViewBinding(AfterSaleOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvProviderName = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'mTvProviderName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvGoodsOrigin = Utils.findRequiredViewAsType(source, R.id.tv_goods_origin, "field 'mTvGoodsOrigin'", TextView.class);
    // mRlBottom is looked up as a LinearLayout, so the view under that id in the row layout must
    // be a LinearLayout or a subclass of it.
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", LinearLayout.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", BGButton.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'mBtnLeft'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProviderName = null;
    target.mTvStatus = null;
    target.mIvGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mTvGoodsOrigin = null;
    target.mRlBottom = null;
    target.mBtnRight = null;
    target.mBtnLeft = null;
  }
}
