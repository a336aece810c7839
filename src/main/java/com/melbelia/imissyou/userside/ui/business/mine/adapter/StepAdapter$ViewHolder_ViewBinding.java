/*
 * Binds tv_step of a StepAdapter item holder into its mTvStep field and clears it later. The
 * constructor fails if tv_step is missing or is not a TextView. unbind clears target first, so a
 * repeated call throws IllegalStateException.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class StepAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StepAdapter.ViewHolder target;

  @UiThread
  public StepAdapter$ViewHolder_ViewBinding(StepAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'mTvStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStep = null;
  }
}
