/*
 * Connects each view field of ExamineGoodsActivity to the view with the matching id under a root
 * view, and clears those fields again. The one-argument constructor uses the activity window's
 * decor view as that root. The two-argument constructor does the lookups, and each one fails if
 * the layout lacks that id or holds a different view type there. unbind may run only once: it
 * nulls the target reference first and then every bound field.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class ExamineGoodsActivity_ViewBinding implements Unbinder {
  private ExamineGoodsActivity target;

  @UiThread
  public ExamineGoodsActivity_ViewBinding(ExamineGoodsActivity target) {
    // Delegates so that every lookup happens in one place, with the whole window as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineGoodsActivity_ViewBinding(ExamineGoodsActivity target, View source) {
    this.target = target;

    target.mRvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'mRvStep'", RecyclerView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvReson = Utils.findRequiredViewAsType(source, R.id.tv_reson, "field 'mTvReson'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'mTvExpress'", TextView.class);
    target.mTvExpressNumber = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'mTvExpressNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the check above and
    // throw IllegalStateException.
    this.target = null;

    target.mRvStep = null;
    target.mTvStatus = null;
    target.mTvReson = null;
    target.mTvGoodsName = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvExpress = null;
    target.mTvExpressNumber = null;
  }
}
