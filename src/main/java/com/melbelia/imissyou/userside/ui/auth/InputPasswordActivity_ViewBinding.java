/*
 * Connects InputPasswordActivity's two password fields and its back and bind buttons to views
 * found in the layout, and detaches them again. Both buttons forward clicks through debouncing
 * listeners to onViewClicked. Each button is kept in a field so unbind() can later remove its
 * listener.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class InputPasswordActivity_ViewBinding implements Unbinder {
  private InputPasswordActivity target;

  private View view2131296600;

  private View view2131296339;

  @UiThread
  public InputPasswordActivity_ViewBinding(InputPasswordActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPasswordActivity_ViewBinding(final InputPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_passwordAgain, "field 'mEtPasswordAgain'", EditText.class);
    // A required lookup fails at once if the layout lacks the id, instead of leaving a null field
    // to fail later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onViewClicked'");
    view2131296339 = view;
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
    InputPasswordActivity target = this.target;
    // target marks the binding as live: it is nulled below, so a second unbind() throws here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPassword = null;
    target.mEtPasswordAgain = null;

    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
  }
}
