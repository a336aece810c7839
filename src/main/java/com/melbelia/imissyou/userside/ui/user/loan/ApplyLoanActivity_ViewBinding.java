/*
 * Wires an ApplyLoanActivity's loan form. It binds the name, phone, ID and amount inputs, both ID
 * photo views, the type and time labels and the confirm checkbox, then attaches listeners to six
 * clickable views. Every listener forwards the tapped view to the one target.onViewClicked, which
 * has to tell the cases apart by view id. Each clickable view is kept in its own field so unbind
 * can detach its listener after nulling the form fields. A second unbind throws
 * IllegalStateException.
 */
package com.melbelia.imissyou.userside.ui.user.loan;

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

public class ApplyLoanActivity_ViewBinding implements Unbinder {
  private ApplyLoanActivity target;

  /**
   * These fields are kept only so unbind can remove the listeners. The type, time, agreement and
   * commit views have no field on the target.
   */
  private View idPositiveView;

  private View idBackView;

  private View typeView;

  private View timeView;

  private View xieyiView;

  private View commitView;

  @UiThread
  public ApplyLoanActivity_ViewBinding(ApplyLoanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyLoanActivity_ViewBinding(final ApplyLoanActivity target, View source) {
    this.target = target;

    // This local is reused for each clickable view in turn, so each view is copied into its own
    // field before the next lookup overwrites it.
    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtId = Utils.findRequiredViewAsType(source, R.id.et_ID, "field 'mEtId'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    // The view is looked up untyped and cast afterwards because the same view is needed both as
    // the target's ImageView field and as a listener holder.
    view = Utils.findRequiredView(source, R.id.iv_id_positive, "field 'mIvIdPositive' and method 'onViewClicked'");
    target.mIvIdPositive = Utils.castView(view, R.id.iv_id_positive, "field 'mIvIdPositive'", ImageView.class);
    idPositiveView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
    // finished, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back, "field 'mIvIdBack' and method 'onViewClicked'");
    target.mIvIdBack = Utils.castView(view, R.id.iv_id_back, "field 'mIvIdBack'", ImageView.class);
    idBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mCbConfirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'mCbConfirm'", CheckBox.class);
    // The rl_type and rl_time rows need only a click handler, so only the local field for
    // unbinding is set.
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    timeView = view;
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
    // Taps on btn_commit reach the same onViewClicked as the photo and row views.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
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
    ApplyLoanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Form fields are nulled before the listeners are detached; none of the listener fields depend
    // on them.
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtId = null;
    target.mEtMoney = null;
    target.mIvIdPositive = null;
    target.mIvIdBack = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mCbConfirm = null;

    // Removing each listener means the views stop holding the anonymous listeners, which reference
    // the activity.
    idPositiveView.setOnClickListener(null);
    idPositiveView = null;
    idBackView.setOnClickListener(null);
    idBackView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
