/*
 * Binds ManageAddressActivity's list and no-data layout and routes clicks on the add-address
 * button to onNewAddress. unbind nulls both fields, removes the button's listener and throws if it
 * is called twice. Each lookup throws IllegalStateException if its id is missing or the view has
 * another type.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class ManageAddressActivity_ViewBinding implements Unbinder {
  private ManageAddressActivity target;

  /**
   * Holds the add button only so unbind can detach its listener, since the activity has no field
   * for that button.
   */
  private View btnAddAddressView;

  @UiThread
  public ManageAddressActivity_ViewBinding(ManageAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAddressActivity_ViewBinding(final ManageAddressActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_address, "method 'onNewAddress'");
    btnAddAddressView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a quick
    // double tap opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLlNoData = null;

    // Clearing the listener drops the view's reference to the anonymous listener, which holds the
    // activity as target.
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
  }
}
