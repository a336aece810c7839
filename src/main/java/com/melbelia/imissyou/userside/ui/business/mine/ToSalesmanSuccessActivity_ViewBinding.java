/*
 * Butter Knife binding for ToSalesmanSuccessActivity. It looks up the commit button under the
 * decor view or a given root and stores it in the activity's btnCommit field. unbind() sets the
 * field back to null.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class ToSalesmanSuccessActivity_ViewBinding implements Unbinder {
  private ToSalesmanSuccessActivity target;

  @UiThread
  public ToSalesmanSuccessActivity_ViewBinding(ToSalesmanSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToSalesmanSuccessActivity_ViewBinding(ToSalesmanSuccessActivity target, View source) {
    this.target = target;

    // Throws if R.id.btn_commit is absent or is not a BGButton.
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToSalesmanSuccessActivity target = this.target;
    // A second unbind() call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
  }
}
