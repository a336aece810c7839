/*
 * Connects ResetPriceDialog's mEtPrice, mCancel and mCommit fields to views by id and releases
 * them again. Given only the dialog, lookups run on its window's decor view, which holds the
 * content set before binding.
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

public class ResetPriceDialog_ViewBinding implements Unbinder {
  private ResetPriceDialog target;

  @UiThread
  public ResetPriceDialog_ViewBinding(ResetPriceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPriceDialog_ViewBinding(ResetPriceDialog target, View source) {
    this.target = target;

    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", BGButton.class);
    target.mCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'mCommit'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPriceDialog target = this.target;
    // target doubles as a bound flag: it is nulled before the fields, so repeating unbind throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPrice = null;
    target.mCancel = null;
    target.mCommit = null;
  }
}
