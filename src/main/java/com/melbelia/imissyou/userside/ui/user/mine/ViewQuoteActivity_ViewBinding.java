/*
 * Binds the activity's refresh container and recycler view, either from the window's decor view or
 * from a root view that is passed in, and clears both fields on unbind. The target is dropped
 * after the first unbind, so a second call throws.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class ViewQuoteActivity_ViewBinding implements Unbinder {
  private ViewQuoteActivity target;

  @UiThread
  public ViewQuoteActivity_ViewBinding(ViewQuoteActivity target) {
    // The decor view covers the whole window, so this form only works once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewQuoteActivity_ViewBinding(ViewQuoteActivity target, View source) {
    this.target = target;

    target.ref_layout = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'ref_layout'", CoustomRefreshView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewQuoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ref_layout = null;
    target.recyclerview = null;
  }
}
