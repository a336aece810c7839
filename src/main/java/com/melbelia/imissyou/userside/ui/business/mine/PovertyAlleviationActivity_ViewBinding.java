/*
 * Resolves PovertyAlleviationActivity's list, add button and empty layout from a root view, and
 * nulls all three on unbind. The one-argument constructor uses the activity window's decor view as
 * the root, so the content view must already be set when it runs. Each lookup is required and
 * fails if the id is absent or the view has a different type.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class PovertyAlleviationActivity_ViewBinding implements Unbinder {
  private PovertyAlleviationActivity target;

  @UiThread
  public PovertyAlleviationActivity_ViewBinding(PovertyAlleviationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PovertyAlleviationActivity_ViewBinding(PovertyAlleviationActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", BGButton.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PovertyAlleviationActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.btnAdd = null;
    target.ll_empty = null;
  }
}
