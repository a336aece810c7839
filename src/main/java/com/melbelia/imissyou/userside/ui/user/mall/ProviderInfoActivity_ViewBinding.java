/*
 * Links a ProviderInfoActivity to its SlidingTabLayout and ViewPager, either from the window's
 * decor view or from a given root, and clears both on unbind. The pager id here is viewpager,
 * while AllNewsActivity's binding uses view_pager, so the two layouts are not interchangeable.
 * Calling unbind twice throws IllegalStateException.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ProviderInfoActivity_ViewBinding implements Unbinder {
  private ProviderInfoActivity target;

  @UiThread
  public ProviderInfoActivity_ViewBinding(ProviderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProviderInfoActivity_ViewBinding(ProviderInfoActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SlidingTabLayout.class);
    // If the layout has no viewpager id, or that view is not a ViewPager, binding fails here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProviderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
