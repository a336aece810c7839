/*
 * Butter Knife binding for UpDatePwdSecondActivity. It looks up the new-password field and the
 * confirm button under the given root and assigns them to the activity. unbind() clears both
 * fields. The click listener is attached by the activity itself, not here.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class UpDatePwdSecondActivity_ViewBinding implements Unbinder {
  private UpDatePwdSecondActivity target;

  @UiThread
  public UpDatePwdSecondActivity_ViewBinding(UpDatePwdSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDatePwdSecondActivity_ViewBinding(UpDatePwdSecondActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong view type, so a layout change that drops one
    // fails at bind time.
    target.mEtNewpwd = Utils.findRequiredViewAsType(source, R.id.et_newpwd, "field 'mEtNewpwd'", EditText.class);
    target.mBtnComfir = Utils.findRequiredViewAsType(source, R.id.Btn_comfir, "field 'mBtnComfir'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDatePwdSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNewpwd = null;
    target.mBtnComfir = null;
  }
}
