/*
 * Wires a CommitQualificationActivity to its layout. The constructor stores five views into the
 * activity's fields and adds debouncing click listeners that forward taps on four views to
 * onViewClicked; unbind reverses both. The one-argument constructor searches the window's decor
 * view, so setContentView must have run first. Views with listeners are kept in fields here so
 * unbind can detach them.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class CommitQualificationActivity_ViewBinding implements Unbinder {
  private CommitQualificationActivity target;

  private View btnCommitView;
  private View ivLicenseView;
  private View llZizhiView;
  private View tvXieyeView;

  @UiThread
  public CommitQualificationActivity_ViewBinding(CommitQualificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitQualificationActivity_ViewBinding(final CommitQualificationActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mIvLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'mIvLicense'", ImageView.class);
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on the commit
    // button reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_license is both a bound field and a click source, so the same view is looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_license, "method 'onViewClicked'");
    ivLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zizhi, "method 'onViewClicked'");
    llZizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieye, "method 'onViewClicked'");
    tvXieyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitQualificationActivity target = this.target;
    // target is nulled before any field is cleared, so a second unbind always throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvType = null;
    target.mIvLicense = null;
    target.mCbAgree = null;

    // Listeners are removed as well as references dropped, because each debouncing listener
    // captures the activity as its target.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    llZizhiView.setOnClickListener(null);
    llZizhiView = null;
    tvXieyeView.setOnClickListener(null);
    tvXieyeView = null;
  }
}
