/*
 * Connects the five text views of an ApplyListAdapter row (name, status, production, number and
 * time) to ApplyListAdapter.ViewHolder fields by id inside the row's root view. Each lookup must
 * find a TextView under that id or it fails. unbind may be called only once: it clears target and
 * then the five fields, and a repeat call throws IllegalStateException because target is already
 * null.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class ApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyListAdapter.ViewHolder target;

  @UiThread
  public ApplyListAdapter$ViewHolder_ViewBinding(ApplyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvProduction = Utils.findRequiredViewAsType(source, R.id.tv_production, "field 'mTvProduction'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvStatus = null;
    target.mTvProduction = null;
    target.mTvNum = null;
    target.mTvTime = null;
  }
}
