/*
 * Connects WarehousingApplyActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each required view by id and casts it to the field's type. It
 * then wires six clickable views to onViewClicked through debouncing listeners and keeps each view
 * so unbind can remove its listener. unbind may run only once: it nulls the target's view fields
 * and listeners, and a second call throws.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class WarehousingApplyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, which is how a repeated call is detected.
   */
  private WarehousingApplyActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the five view fields below serve
   * the same purpose for their views.
   */
  private View view7f0903a9;

  private View view7f09005b;

  private View view7f0903de;

  private View view7f09028e;

  private View view7f090285;

  private View view7f090294;

  @UiThread
  public WarehousingApplyActivity_ViewBinding(WarehousingApplyActivity target) {
    // Searches from the window's decor view, so the content layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehousingApplyActivity_ViewBinding(final WarehousingApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has a different type; the
    // quoted text names the field in that failure.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mEtCompany'", EditText.class);
    target.mEtJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'mEtJob'", EditText.class);
    target.mEtWarehouse = Utils.findRequiredViewAsType(source, R.id.et_warehouse, "field 'mEtWarehouse'", TextView.class);
    target.mEtProduction = Utils.findRequiredViewAsType(source, R.id.et_production, "field 'mEtProduction'", TextView.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    // Each clickable view gets its own DebouncingOnClickListener, which drops a click arriving too
    // soon after another and passes the view to onViewClicked, whose switch tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view7f09005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_production, "method 'onViewClicked'");
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_warehouse, "method 'onViewClicked'");
    view7f090294 = view;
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
    WarehousingApplyActivity target = this.target;
    // Guards against a second unbind, since the target reference is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding the layout's views.
    target.mEtName = null;
    target.tvOrderNum = null;
    target.mEtPhone = null;
    target.mEtCompany = null;
    target.mEtJob = null;
    target.mEtWarehouse = null;
    target.mEtProduction = null;
    target.mEtNum = null;
    target.mTvTime = null;
    target.mTvCost = null;
    target.mCbAgree = null;

    // Each listener holds the target, so it is removed before the view reference is dropped.
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
  }
}
