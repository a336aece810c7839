/*
 * Binds the list view and refresh view of AfterSaleOrderListActivity by id through ButterKnife,
 * checking their types, and unbind clears both fields; unbind works once and throws if called
 * again.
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

public class AfterSaleOrderListActivity_ViewBinding implements Unbinder {
  private AfterSaleOrderListActivity target;

  @UiThread
  public AfterSaleOrderListActivity_ViewBinding(AfterSaleOrderListActivity target) {
    // Without a given root, the views are found under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleOrderListActivity_ViewBinding(AfterSaleOrderListActivity target, View source) {
    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mRefLayout = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'mRefLayout'", CoustomRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any callback that reaches the activity finds these fields null.
    target.mListview = null;
    target.mRefLayout = null;
  }
}
