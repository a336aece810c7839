/*
 * Finds the five views of one goods row, assigns them to a GoodsAdapter.ViewHolder and clears them
 * on unbind. No listeners are set, so unbind only nulls the fields.
 */
package com.melbelia.imissyou.userside.ui.user.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.ViewHolder target;

  @UiThread
  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, and it
    // names the field in the message. The origin view (tv_goods_origin) is stored in the field
    // mTvAddress.
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvPrice'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvNum'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_goods_origin, "field 'mTvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoods = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvNum = null;
    target.mTvAddress = null;
  }
}
