/*
 * Binds the fragment's list view from the root view it is given, and clears that field again on
 * unbind. The constructor must run first, and a second unbind throws because the stored target is
 * dropped after the first call.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class ZiZhiFragment_ViewBinding implements Unbinder {
  private ZiZhiFragment target;

  @UiThread
  public ZiZhiFragment_ViewBinding(ZiZhiFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiZhiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
