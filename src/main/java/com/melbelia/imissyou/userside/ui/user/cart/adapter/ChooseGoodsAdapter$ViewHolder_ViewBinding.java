/*
 * Resolves the seven views of a ChooseGoodsAdapter row into its ViewHolder fields by id and type.
 * The adapter attaches its own listeners, so this binding holds none, and unbind only clears the
 * fields.
 */
package com.melbelia.imissyou.userside.ui.user.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class ChooseGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseGoodsAdapter.ViewHolder target;

  @UiThread
  public ChooseGoodsAdapter$ViewHolder_ViewBinding(ChooseGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is required. A row missing any of these ids, or holding a different widget type,
    // makes the holder's construction throw.
    target.mCbGoods = Utils.findRequiredViewAsType(source, R.id.cb_goods, "field 'mCbGoods'", CheckBox.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mIvReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
    target.mTvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'mTvChooseNum'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGoodsAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields does not remove the listeners the adapter set on the views.
    target.mCbGoods = null;
    target.mIvGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mIvReduce = null;
    target.mTvChooseNum = null;
    target.mIvAdd = null;
  }
}
