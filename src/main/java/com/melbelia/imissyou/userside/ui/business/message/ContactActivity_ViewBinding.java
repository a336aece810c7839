/*
 * Binds the `@BindView` fields of `ContactActivity`. The constructor finds each view by id in the
 * source view and casts it to the field's type. `unbind` nulls those fields and can succeed only
 * once per binding.
 */
package com.melbelia.imissyou.userside.ui.business.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.widget.indexbar.IndexBar;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    // The activity overload binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is absent or the view has another type, and the
    // message names the field.
    target.rvListView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvListView'", RecyclerView.class);
    target.mLlManager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'mLlManager'", LinearLayout.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", RecyclerViewHeader.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    // Clearing `target` before nulling the fields makes a second `unbind` throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListView = null;
    target.mLlManager = null;
    target.mHeader = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
  }
}
