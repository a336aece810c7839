/*
 * Binds ApplyResultActivity's result texts and its two state buttons, and routes taps on
 * view-status, retry and back to target.onViewClicked. The one-argument constructor searches the
 * window's decor view. unbind nulls the four fields and then detaches all three listeners, and
 * throws IllegalStateException if called again.
 */
package com.melbelia.imissyou.userside.ui.user.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class ApplyResultActivity_ViewBinding implements Unbinder {
  private ApplyResultActivity target;

  /**
   * These views are kept only so unbind can reach them and remove their listeners.
   */
  private View viewStatusView;

  private View retryView;

  private View backView;

  @UiThread
  public ApplyResultActivity_ViewBinding(ApplyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyResultActivity_ViewBinding(final ApplyResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvResultTip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'mTvResultTip'", TextView.class);
    // The status and retry buttons are both target fields and click sources, so they are looked up
    // once and then cast to BGButton.
    view = Utils.findRequiredView(source, R.id.btn_view_status, "field 'mBtnViewStatus' and method 'onViewClicked'");
    target.mBtnViewStatus = Utils.castView(view, R.id.btn_view_status, "field 'mBtnViewStatus'", BGButton.class);
    viewStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'mBtnRetry' and method 'onViewClicked'");
    target.mBtnRetry = Utils.castView(view, R.id.btn_retry, "field 'mBtnRetry'", BGButton.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_back has a listener but no target field, so only backView refers to it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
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
    ApplyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvResult = null;
    target.mTvResultTip = null;
    target.mBtnViewStatus = null;
    target.mBtnRetry = null;

    // Listeners are removed after the fields are nulled so the buttons no longer reference the
    // activity through them.
    viewStatusView.setOnClickListener(null);
    viewStatusView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
