/*
 * Binds the single commit button of CommitResultActivity into its btnCommit field and clears it
 * again on unbind. The one-argument constructor looks the button up in the window's decor view.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class CommitResultActivity_ViewBinding implements Unbinder {
  private CommitResultActivity target;

  @UiThread
  public CommitResultActivity_ViewBinding(CommitResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitResultActivity_ViewBinding(CommitResultActivity target, View source) {
    this.target = target;

    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitResultActivity target = this.target;
    // A cleared target marks the binding as used up, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
  }
}
