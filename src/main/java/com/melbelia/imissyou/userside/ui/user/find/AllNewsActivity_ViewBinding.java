/*
 * Links an AllNewsActivity to its SlidingTabLayout indicator and ViewPager, and releases both. The
 * one-argument constructor searches the activity window's decor view, while the two-argument form
 * takes any root. Each lookup fails at once if its id is missing or has another type. unbind
 * clears target first, so a second call throws IllegalStateException.
 */
package com.melbelia.imissyou.userside.ui.user.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melbelia.imissyou.userside.R;

public class AllNewsActivity_ViewBinding implements Unbinder {
  private AllNewsActivity target;

  @UiThread
  public AllNewsActivity_ViewBinding(AllNewsActivity target) {
    // The decor view is the root of the window, so this lookup covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllNewsActivity_ViewBinding(AllNewsActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
