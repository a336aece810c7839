/*
 * Links the four text fields of SalesDetailsAdapter.ViewHolder to one sales row and clears them on
 * unbind. The fields hold views only between the constructor and unbind.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class SalesDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesDetailsAdapter.ViewHolder target;

  /**
   * Any id missing from source, or bound to a view that is not a TextView, throws right away and
   * names the field in the message.
   */
  @UiThread
  public SalesDetailsAdapter$ViewHolder_ViewBinding(SalesDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsCate = Utils.findRequiredViewAsType(source, R.id.tv_goods_cate, "field 'mTvGoodsCate'", TextView.class);
    target.mTvGoodsSales = Utils.findRequiredViewAsType(source, R.id.tv_goods_sales, "field 'mTvGoodsSales'", TextView.class);
    target.mTvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_viewCount, "field 'mTvViewCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesDetailsAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw here rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodsName = null;
    target.mTvGoodsCate = null;
    target.mTvGoodsSales = null;
    target.mTvViewCount = null;
  }
}
