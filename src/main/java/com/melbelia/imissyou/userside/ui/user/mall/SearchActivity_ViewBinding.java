/*
 * Binds SearchActivity's annotated views and click handlers by resource id, using ButterKnife's
 * runtime helpers, and clears them again in unbind. The constructor looks up each required view in
 * the given root and assigns it to the activity's fields. Both buttons forward clicks to
 * onViewClicked, and unbind nulls the fields and detaches the listeners; unbind may run only once.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.CoustomRefreshView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View btnTypeView;
  private View btnCancelView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // btn_type is both a field and a click target; its view is kept in btnTypeView so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_type, "field 'mBtnType' and method 'onViewClicked'");
    target.mBtnType = Utils.castView(view, R.id.btn_type, "field 'mBtnType'", BGButton.class);
    btnTypeView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mRefLayout = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'mRefLayout'", CoustomRefreshView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mTvNoFount = Utils.findRequiredViewAsType(source, R.id.tv_not_found, "field 'mTvNoFount'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // btn_cancel is only a click target, so no field is assigned, but its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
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
    SearchActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnType = null;
    target.mLlSearch = null;
    target.mRefLayout = null;
    target.mListView = null;
    target.mTvNoFount = null;
    target.mEtSearch = null;

    btnTypeView.setOnClickListener(null);
    btnTypeView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
