/*
 * Binds LoanFragment's back icon, title and article text, and sends taps on btn_apply and tv_xieyi
 * to target.onViewClicked. There is no one-argument constructor, so the caller must pass the
 * fragment's root view. unbind nulls the three fields, then detaches both listeners, and throws
 * IllegalStateException if called again.
 */
package com.melbelia.imissyou.userside.ui.user.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class LoanFragment_ViewBinding implements Unbinder {
  private LoanFragment target;

  /**
   * These views have listeners but no target field, so these references are the only way unbind
   * can reach them.
   */
  private View applyView;

  private View xieyiView;

  @UiThread
  public LoanFragment_ViewBinding(final LoanFragment target, View source) {
    this.target = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // A missing btn_apply in the layout makes this lookup fail during binding rather than at the
    // first tap.
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onViewClicked'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    xieyiView = view;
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
    LoanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvContent = null;

    // Detaching the listeners drops their reference to the fragment, which matters if the views
    // outlive it.
    applyView.setOnClickListener(null);
    applyView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
