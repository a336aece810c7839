/*
 * Connects GuideActivity's pager, page indicator and experience button to the layout, and sends
 * the button's clicks to onViewClicked; unbind clears the fields and the listener.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View experienceView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    // One lookup serves both the field and the click binding, and castView then checks that the
    // view is a BGButton.
    view = Utils.findRequiredView(source, R.id.btn_experience, "field 'mBtnExperience' and method 'onViewClicked'");
    target.mBtnExperience = Utils.castView(view, R.id.btn_experience, "field 'mBtnExperience'", BGButton.class);
    // The view is also kept separately because unbind nulls the target's field before it removes
    // the listener.
    experienceView = view;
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
    GuideActivity target = this.target;
    // A second call to unbind throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvIndicator = null;
    target.mBtnExperience = null;

    experienceView.setOnClickListener(null);
    experienceView = null;
  }
}
