/*
 * Fills RefuseDialog's three bound fields from a view tree and clears them again. The one-argument
 * constructor uses the dialog window's decor view as the source. Each lookup fails with an
 * exception naming the field if the id is missing or the view has another type.
 */
package com.melbelia.imissyou.userside.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class RefuseDialog_ViewBinding implements Unbinder {
  private RefuseDialog target;

  @UiThread
  public RefuseDialog_ViewBinding(RefuseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefuseDialog_ViewBinding(RefuseDialog target, View source) {
    this.target = target;

    target.mEtReson = Utils.findRequiredViewAsType(source, R.id.et_reson, "field 'mEtReson'", EditText.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", BGButton.class);
    target.mCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'mCommit'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuseDialog target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtReson = null;
    target.mCancel = null;
    target.mCommit = null;
  }
}
