/*
 * Binds MyPurchaseActivity's tab layout and pager, and routes clicks on tv_right to onViewClicked;
 * unbind clears both fields and detaches the click listener.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class MyPurchaseActivity_ViewBinding implements Unbinder {
  private MyPurchaseActivity target;

  private View tvRightView;

  @UiThread
  public MyPurchaseActivity_ViewBinding(MyPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPurchaseActivity_ViewBinding(final MyPurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    // Kept in a field so that unbind can remove the listener later.
    tvRightView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, which guards onViewClicked against rapid repeats.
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
    MyPurchaseActivity target = this.target;
    // Throws on a second call, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
