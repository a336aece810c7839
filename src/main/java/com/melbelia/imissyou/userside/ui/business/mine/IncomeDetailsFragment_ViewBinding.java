/*
 * Wires IncomeDetailsFragment's view fields to views found in a root view that the caller passes
 * in, and clears them again on unbind. The constructor must run after that view is inflated, and
 * unbind may run only once per binding.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.CoustomRefreshView;

public class IncomeDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment, and set to null by unbind, which is how a second unbind
   * is detected.
   */
  private IncomeDetailsFragment target;

  @UiThread
  public IncomeDetailsFragment_ViewBinding(IncomeDetailsFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has another type; the
    // quoted text names the field in that error.
    target.mTvTimeMsg = Utils.findRequiredViewAsType(source, R.id.tv_timeMsg, "field 'mTvTimeMsg'", TextView.class);
    target.mIvChooseDate = Utils.findRequiredViewAsType(source, R.id.iv_choose_date, "field 'mIvChooseDate'", ImageView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefLayout = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'mRefLayout'", CoustomRefreshView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTimeMsg = null;
    target.mIvChooseDate = null;
    target.mList = null;
    target.mRefLayout = null;
    target.rlNoData = null;
  }
}
