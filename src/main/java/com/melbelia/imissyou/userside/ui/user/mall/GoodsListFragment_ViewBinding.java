/*
 * Binds GoodsListFragment's refresh container and list view from the root view passed in, and
 * clears them on unbind. No listeners are attached, so unbind only nulls the two fields. A
 * repeated unbind finds target null and throws IllegalStateException.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class GoodsListFragment_ViewBinding implements Unbinder {
  private GoodsListFragment target;

  @UiThread
  public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
    this.target = target;

    // The lookup order does not matter here; either failed lookup stops binding with an exception.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'mRefreshView'", CoustomRefreshView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
    target.mListView = null;
  }
}
