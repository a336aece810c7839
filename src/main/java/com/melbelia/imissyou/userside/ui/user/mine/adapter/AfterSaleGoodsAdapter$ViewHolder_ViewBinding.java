/*
 * Fills the view fields of an AfterSaleGoodsAdapter.ViewHolder from a row view and clears them
 * again on unbind. The constructor looks up each required child by id and type and stores it on
 * the target. unbind drops those references and may run only once per binding.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class AfterSaleGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleGoodsAdapter.ViewHolder target;

  @UiThread
  public AfterSaleGoodsAdapter$ViewHolder_ViewBinding(AfterSaleGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if the row layout lacks the id or holds a different view type,
    // and the quoted field name appears in that error.
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mBtnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'mBtnApply'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleGoodsAdapter.ViewHolder target = this.target;
    // Reading and clearing target first makes a second unbind throw here rather than pass
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mBtnApply = null;
  }
}
