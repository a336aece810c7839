/*
 * Binds the row holder's name text view from a row view and clears it again on unbind. A second
 * unbind throws because the first one drops the stored target.
 */
package com.melbelia.imissyou.userside.ui.user.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class WarehouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseAdapter.ViewHolder target;

  @UiThread
  public WarehouseAdapter$ViewHolder_ViewBinding(WarehouseAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws here if the row layout has no tv_warehouse_name view or that view is not
    // a TextView, so the item layout and the holder field must stay in step.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
