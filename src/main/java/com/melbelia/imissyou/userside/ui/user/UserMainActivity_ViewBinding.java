/*
 * Binds UserMainActivity's three view fields to views found by id under a root view, and clears
 * them again. The one-argument constructor uses the window's decor view as that root. Each lookup
 * fails with the given field description if the id is missing or the view has the wrong type.
 */
package com.melbelia.imissyou.userside.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class UserMainActivity_ViewBinding implements Unbinder {
  private UserMainActivity target;

  @UiThread
  public UserMainActivity_ViewBinding(UserMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMainActivity_ViewBinding(UserMainActivity target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.mRbLoan = Utils.findRequiredViewAsType(source, R.id.rb_loan, "field 'mRbLoan'", RadioButton.class);
    target.mIvRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_redpoint, "field 'mIvRedPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMainActivity target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.mRbLoan = null;
    target.mIvRedPoint = null;
  }
}
