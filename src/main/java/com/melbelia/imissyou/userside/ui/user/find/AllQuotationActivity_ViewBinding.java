/*
 * Connects the quotation screen to its layout. It finds nine views by id and stores them in the
 * activity's fields, and it gives the three filter headers click listeners that all call
 * onViewClicked, which switches on the clicked view's id. unbind reverses this by clearing the
 * fields and removing the listeners, and it may run only once.
 */
package com.melbelia.imissyou.userside.ui.user.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class AllQuotationActivity_ViewBinding implements Unbinder {
  private AllQuotationActivity target;

  /**
   * The three header views are kept only so that unbind can detach the listeners set on them.
   */
  private View viewLlCate;

  private View viewLlLocation;

  private View viewLlSort;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window.
   */
  @UiThread
  public AllQuotationActivity_ViewBinding(AllQuotationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllQuotationActivity_ViewBinding(final AllQuotationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is missing or the view has another
    // type, so a layout change fails here rather than later.
    target.mTvCate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'mTvCate'", TextView.class);
    target.mIvCate = Utils.findRequiredViewAsType(source, R.id.iv_cate, "field 'mIvCate'", ImageView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    target.mIvSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'mIvSort'", ImageView.class);
    target.mLlScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'mLlScreen'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mRefLayout = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'mRefLayout'", CoustomRefreshView.class);
    view = Utils.findRequiredView(source, R.id.ll_cate, "method 'onViewClicked'");
    viewLlCate = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the main thread has run
    // again after the first one, so a fast double tap opens only one drop-down.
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
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    viewLlSort = view;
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
    AllQuotationActivity target = this.target;
    // A second unbind throws here instead of failing on the nulled header views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCate = null;
    target.mIvCate = null;
    target.mTvLocation = null;
    target.mIvLocation = null;
    target.mTvSort = null;
    target.mIvSort = null;
    target.mLlScreen = null;
    target.mListView = null;
    target.mRefLayout = null;

    // The listeners are removed before the references are dropped, so the header views no longer
    // hold the activity.
    viewLlCate.setOnClickListener(null);
    viewLlCate = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
    viewLlSort.setOnClickListener(null);
    viewLlSort = null;
  }
}
