/*
 * Binds EvaluateActivity's submit button and content EditText from the decor view; no clicks are
 * bound here, so unbind only nulls the two fields.
 */
package com.melbelia.imissyou.userside.ui.business.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if its id is missing or the view has an unexpected type.
    target.BtnSubmitOffer = Utils.findRequiredViewAsType(source, R.id.Btn_submit_offer, "field 'BtnSubmitOffer'", BGButton.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // Calling unbind twice throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BtnSubmitOffer = null;
    target.etContent = null;
  }
}
