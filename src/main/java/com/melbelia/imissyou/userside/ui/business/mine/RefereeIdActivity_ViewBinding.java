/*
 * Binds RefereeIdActivity's input field and save button by id from a root view, which is the decor
 * view when only the activity is given, and clears both fields on unbind. Each lookup fails if the
 * id is absent or the view has a different type.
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

public class RefereeIdActivity_ViewBinding implements Unbinder {
  private RefereeIdActivity target;

  @UiThread
  public RefereeIdActivity_ViewBinding(RefereeIdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefereeIdActivity_ViewBinding(RefereeIdActivity target, View source) {
    this.target = target;

    target.mEtTuijianrenID = Utils.findRequiredViewAsType(source, R.id.et_tuijianrenID, "field 'mEtTuijianrenID'", EditText.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefereeIdActivity target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTuijianrenID = null;
    target.mBtnSave = null;
  }
}
