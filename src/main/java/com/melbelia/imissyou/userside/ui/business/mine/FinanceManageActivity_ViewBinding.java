/*
 * Connects FinanceManageActivity's tab strip and pager fields to the views with the matching ids
 * under a root view. When only the activity is passed, that root is the window's decor view. Each
 * lookup fails unless the id exists with the stated type. unbind nulls target before it clears the
 * fields, so a second call throws IllegalStateException.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.flyco.tablayout.SlidingTabLayout;

public class FinanceManageActivity_ViewBinding implements Unbinder {
  private FinanceManageActivity target;

  @UiThread
  public FinanceManageActivity_ViewBinding(FinanceManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceManageActivity_ViewBinding(FinanceManageActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewpager = null;
  }
}
