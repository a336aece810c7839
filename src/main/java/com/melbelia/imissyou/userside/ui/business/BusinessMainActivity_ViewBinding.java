/*
 * Binds BusinessMainActivity's radio group and loan button from the given view and clears them
 * again on unbind. The one-argument constructor searches the activity's whole decor view.
 */
package com.melbelia.imissyou.userside.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class BusinessMainActivity_ViewBinding implements Unbinder {
  private BusinessMainActivity target;

  @UiThread
  public BusinessMainActivity_ViewBinding(BusinessMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessMainActivity_ViewBinding(BusinessMainActivity target, View source) {
    this.target = target;

    // A required lookup, so a missing view or wrong type fails at bind time instead of leaving a
    // null field.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.mRbLoan = Utils.findRequiredViewAsType(source, R.id.rb_loan, "field 'mRbLoan'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessMainActivity target = this.target;
    // Unbind works once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.mRbLoan = null;
  }
}
