/*
 * Looks up the seven views QualificationDetailActivity reads and writes, each by its id under the
 * given root, and nulls all seven on unbind. The single-argument constructor takes the activity's
 * decor view as that root. findRequiredViewAsType fails when an id is absent or a view's type
 * differs, so a layout change must keep all seven ids and their types. After unbind the activity's
 * view fields are null.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class QualificationDetailActivity_ViewBinding implements Unbinder {
  private QualificationDetailActivity target;

  @UiThread
  public QualificationDetailActivity_ViewBinding(QualificationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationDetailActivity_ViewBinding(QualificationDetailActivity target, View source) {
    this.target = target;

    target.mRvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'mRvStep'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvReson = Utils.findRequiredViewAsType(source, R.id.tv_reson, "field 'mTvReson'", TextView.class);
    target.mIvLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'mIvLicense'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationDetailActivity target = this.target;
    // Guards against unbinding twice; the second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvStep = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvType = null;
    target.mTvReson = null;
    target.mIvLicense = null;
    target.mTvStatus = null;
  }
}
