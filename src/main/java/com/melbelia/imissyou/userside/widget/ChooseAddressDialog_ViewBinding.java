/*
 * Connects ChooseAddressDialog to its views. It looks up the list and the empty-state layout,
 * attaches debounced click listeners to the close and add buttons that forward to onViewClicked,
 * and unbind undoes all of these steps.
 */
package com.melbelia.imissyou.userside.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class ChooseAddressDialog_ViewBinding implements Unbinder {
  private ChooseAddressDialog target;

  private View view2131296346;

  private View view2131296333;

  @UiThread
  public ChooseAddressDialog_ViewBinding(ChooseAddressDialog target) {
    // Searches the dialog window's decor view, so setContentView must already have run before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddressDialog_ViewBinding(final ChooseAddressDialog target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view2131296346 = view;
    // DebouncingOnClickListener drops rapid repeat taps. Both buttons share onViewClicked, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_address, "method 'onViewClicked'");
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLlNoData = null;

    // The listeners are removed before the references are dropped, so the buttons stop holding on
    // to the dialog.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
  }
}
