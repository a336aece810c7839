/*
 * Binds a CartFragment to its inflated layout. The constructor looks up each required view by id
 * and stores it in the fragment's fields. It also attaches debounced click listeners to five
 * views, and all of them call the single onViewClicked(View) method, which has to tell the clicks
 * apart by the view it receives. The clickable views are also kept in this binding's own fields so
 * that unbind can detach their listeners. unbind may run only once; it leaves the fragment's view
 * fields null, and a second call throws.
 */
package com.melbelia.imissyou.userside.ui.user.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Each clickable view is kept here as a raw View, apart from the fragment's typed field, because
   * unbind clears the fragment fields first and then still needs these references to remove the
   * listeners.
   */
  private View viewTvRight;

  private View viewBtnCalculate;

  private View viewBtnDelete;

  private View viewCbSelectAll;

  private View viewBtnBrowse;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The view is found untyped first and then cast, so that the same View object can fill the
    // typed field, be kept for unbind and receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    // A DebouncingOnClickListener ignores a second click that arrives before the first one is
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview_outer, "field 'mListView'", ListView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_calculate, "field 'mBtnCal' and method 'onViewClicked'");
    target.mBtnCal = Utils.castView(view, R.id.btn_calculate, "field 'mBtnCal'", BGButton.class);
    viewBtnCalculate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDel' and method 'onViewClicked'");
    target.mBtnDel = Utils.castView(view, R.id.btn_delete, "field 'mBtnDel'", BGButton.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'mCbSelectAll' and method 'onViewClicked'");
    target.mCbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'mCbSelectAll'", CheckBox.class);
    viewCbSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    // The browse button is bound only for its click. The fragment has no field for it, so
    // viewBtnBrowse is the only reference to it.
    view = Utils.findRequiredView(source, R.id.btn_browse, "method 'onViewClicked'");
    viewBtnBrowse = view;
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
    CartFragment target = this.target;
    // A null target means unbind has already run; this guard makes a repeated call fail instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fragment's fields, so any later call stops at the guard
    // above.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mListView = null;
    target.mTvSum = null;
    target.mTvMoney = null;
    target.mBtnCal = null;
    target.mBtnDel = null;
    target.mCbSelectAll = null;
    target.mLlContent = null;
    target.mLlNoData = null;

    // Removing each listener releases the anonymous listener objects, which hold the fragment
    // through the captured target.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBtnCalculate.setOnClickListener(null);
    viewBtnCalculate = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewCbSelectAll.setOnClickListener(null);
    viewCbSelectAll = null;
    viewBtnBrowse.setOnClickListener(null);
    viewBtnBrowse = null;
  }
}
