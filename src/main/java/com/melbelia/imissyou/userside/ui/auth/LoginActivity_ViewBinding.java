/*
 * Binds LoginActivity's phone and password fields and its show-password checkbox. Clicks from
 * seven views (the checkbox, login, forgot-password, register, WeChat, QQ and change-type) go to
 * onViewClicked through debouncing listeners. Each clickable view is kept in its own field so
 * unbind() can remove its listener. unbind() nulls the target, its three fields and every view
 * field.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296367;

  private View view2131296417;

  private View view2131296379;

  private View view2131296635;

  private View view2131296634;

  private View view2131296606;

  private View view2131296359;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once if the layout lacks an id or the view has a different type,
    // rather than leaving a null or mistyped field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The checkbox is both a field and a click source, so it is looked up once as a plain View. It
    // is then cast for the field and kept uncast for its listener.
    view = Utils.findRequiredView(source, R.id.cb_showPwd, "field 'cbShowPwd' and method 'onViewClicked'");
    target.cbShowPwd = Utils.castView(view, R.id.cb_showPwd, "field 'cbShowPwd'", CheckBox.class);
    view2131296417 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one. This keeps a fast double tap from starting two logins or two authorizations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining six views need only a click handler, so each is found as a plain View and
    // stored for unbind().
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgetPwd, "method 'onViewClicked'");
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loginWechat, "method 'onViewClicked'");
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loginQQ, "method 'onViewClicked'");
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_changeType, "method 'onViewClicked'");
    view2131296606 = view;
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
    LoginActivity target = this.target;
    // target marks the binding as live: it is nulled below, so a repeat call fails here before
    // touching any view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.etPhone = null;
    target.etPassword = null;
    target.cbShowPwd = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
  }
}
