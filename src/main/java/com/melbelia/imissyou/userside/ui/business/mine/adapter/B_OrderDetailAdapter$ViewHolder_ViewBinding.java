/*
 * Binds the five view fields of B_OrderDetailAdapter.ViewHolder to views found by id inside a
 * goods row, and releases them in unbind, which may be called only once.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class B_OrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings are already gone.
   */
  private B_OrderDetailAdapter.ViewHolder target;

  @UiThread
  public B_OrderDetailAdapter$ViewHolder_ViewBinding(B_OrderDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    // btn_resetPrice must be a BGButton, or the lookup fails with a message naming mBtnResetPrice.
    target.mBtnResetPrice = Utils.findRequiredViewAsType(source, R.id.btn_resetPrice, "field 'mBtnResetPrice'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    B_OrderDetailAdapter.ViewHolder target = this.target;
    // Calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mBtnResetPrice = null;
  }
}
