/*
 * Binds the storage activity's ListView and refresh layout by id, from a given root view or from
 * the activity's window; unbind nulls both fields.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class MyStorageActivity_ViewBinding implements Unbinder {
  private MyStorageActivity target;

  @UiThread
  public MyStorageActivity_ViewBinding(MyStorageActivity target) {
    // Roots the lookup at the window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStorageActivity_ViewBinding(MyStorageActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mRefLayout = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'mRefLayout'", CoustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStorageActivity target = this.target;
    // A second unbind throws because the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRefLayout = null;
  }
}
