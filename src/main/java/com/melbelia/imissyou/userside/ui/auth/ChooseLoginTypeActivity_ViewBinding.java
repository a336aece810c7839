package com.melbelia.imissyou.userside.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

/**
 * Finds the business and user buttons in ChooseLoginTypeActivity's layout, assigns them to its
 * fields, and sends their clicks to onViewClicked. Both views are kept so unbind can remove the
 * listeners and clear the fields. A second unbind throws.
 */
public class ChooseLoginTypeActivity_ViewBinding implements Unbinder {
  private ChooseLoginTypeActivity target;

  private View businessView;

  private View userView;

  @UiThread
  public ChooseLoginTypeActivity_ViewBinding(ChooseLoginTypeActivity target) {
    // Searches the whole window through its decor view, so both ids must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLoginTypeActivity_ViewBinding(final ChooseLoginTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_business, "field 'bt_business' and method 'onViewClicked'");
    target.bt_business = Utils.castView(view, R.id.bt_business, "field 'bt_business'", Button.class);
    businessView = view;
    // The debouncing listener drops an immediate second tap, so one fast double tap cannot open
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_user, "field 'bt_user' and method 'onViewClicked'");
    target.bt_user = Utils.castView(view, R.id.bt_user, "field 'bt_user'", Button.class);
    userView = view;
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
    ChooseLoginTypeActivity target = this.target;
    // Clearing target first marks the binding as used, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_business = null;
    target.bt_user = null;

    businessView.setOnClickListener(null);
    businessView = null;
    userView.setOnClickListener(null);
    userView = null;
  }
}
