/*
 * Connects HomeFragment's view fields and click handler to the inflated layout. The constructor
 * looks up each required view by id, checks its type, assigns it to the fragment, and sends clicks
 * on four views to onViewClicked. The clickable views are kept so that unbind can remove their
 * listeners after it clears the fragment's fields. Because unbind clears target first, a second
 * call throws.
 */
package com.melbelia.imissyou.userside.ui.business.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.widget.BannerLayout;
import com.melbelia.imissyou.userside.widget.TextViewAd;
import com.norsarix.library.widget.CoustomRefreshView;
import com.norsarix.library.widget.NListView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind, and unbind uses that to detect a repeated call.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can detach the click listener from each of these views.
   */
  private View viewTvRight;

  private View viewLlCate;

  private View viewLlLevel;

  private View viewLlLocation;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // tv_right is both a field and a click target, so it is looked up once, cast for the field,
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not open two
    // dialogs or popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BannerLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NListView.class);
    target.mTvCate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'mTvCate'", TextView.class);
    target.mIvCate = Utils.findRequiredViewAsType(source, R.id.iv_cate, "field 'mIvCate'", ImageView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    target.mLlScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'mLlScreen'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mRefLayout = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'mRefLayout'", CoustomRefreshView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextViewAd.class);
    // ll_cate, ll_level and ll_location have no field in the fragment; they are looked up only to
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_cate, "method 'onViewClicked'");
    viewLlCate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_level, "method 'onViewClicked'");
    viewLlLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    viewLlLocation = view;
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
    HomeFragment target = this.target;
    // Fails fast on a second unbind instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the released views be collected while the fragment instance lives
    // on.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mBanner = null;
    target.mListView = null;
    target.mTvCate = null;
    target.mIvCate = null;
    target.mTvLevel = null;
    target.mIvLevel = null;
    target.mTvLocation = null;
    target.mIvLocation = null;
    target.mLlScreen = null;
    target.mScrollView = null;
    target.mRefLayout = null;
    target.mTvNotice = null;

    // Removing the listeners drops each view's reference to the fragment through the anonymous
    // click handler.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLlCate.setOnClickListener(null);
    viewLlCate = null;
    viewLlLevel.setOnClickListener(null);
    viewLlLevel = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
  }
}
