/*
 * Butter Knife binding for UpDatePwdFirstActivity. It fills the two EditText fields and the
 * get-code button, and it routes clicks on the get-code and next buttons to onViewClicked. The two
 * clickable views are kept in this object so that unbind() can remove their listeners as well as
 * clear the fields.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class UpDatePwdFirstActivity_ViewBinding implements Unbinder {
  private UpDatePwdFirstActivity target;

  private View btnGetcodeView;
  private View btnNextoneView;

  @UiThread
  public UpDatePwdFirstActivity_ViewBinding(UpDatePwdFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDatePwdFirstActivity_ViewBinding(final UpDatePwdFirstActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'mEtVerification'", EditText.class);
    // findRequiredView then castView splits the lookup because this view also serves as a click
    // target and needs keeping as a plain View.
    view = Utils.findRequiredView(source, R.id.Btn_getcode, "field 'mBtnGetcode' and method 'onViewClicked'");
    target.mBtnGetcode = Utils.castView(view, R.id.Btn_getcode, "field 'mBtnGetcode'", BGButton.class);
    btnGetcodeView = view;
    // DebouncingOnClickListener passes one click through and drops repeat taps that arrive in
    // quick succession, which stops double code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Btn_nextone has no field in the activity; it is looked up only so a listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.Btn_nextone, "method 'onViewClicked'");
    btnNextoneView = view;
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
    UpDatePwdFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtVerification = null;
    target.mBtnGetcode = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity. Otherwise
    // the views would keep it alive.
    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
    btnNextoneView.setOnClickListener(null);
    btnNextoneView = null;
  }
}
