/*
 * Binds the single Tvname text view of a ShowDataAdapter row into its ViewHolder, and fails at
 * construction if the layout lacks that id. unbind clears the field again and throws if it is
 * called a second time.
 */
package com.melbelia.imissyou.userside.ui.user.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class ShowDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowDataAdapter.ViewHolder target;

  @UiThread
  public ShowDataAdapter$ViewHolder_ViewBinding(ShowDataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.Tvname = Utils.findRequiredViewAsType(source, R.id.Tvname, "field 'Tvname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tvname = null;
  }
}
