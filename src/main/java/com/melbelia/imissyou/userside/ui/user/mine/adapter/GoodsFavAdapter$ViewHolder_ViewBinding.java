/*
 * Fills the five view fields of a GoodsFavAdapter.ViewHolder from a goods row and clears them on
 * unbind. The constructor looks up each child by id, and unbind nulls the target and then each
 * field, so it may run only once per binding.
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

public class GoodsFavAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsFavAdapter.ViewHolder target;

  @UiThread
  public GoodsFavAdapter$ViewHolder_ViewBinding(GoodsFavAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    // Field names here differ from their ids; for example, mTvNum is bound to tv_goods_num.
    // Renaming a holder field means changing both its quoted name and its assignment here.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvPrice'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvNum'", TextView.class);
    target.mTvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_goods_origin, "field 'mTvOrigin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFavAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoods = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvNum = null;
    target.mTvOrigin = null;
  }
}
