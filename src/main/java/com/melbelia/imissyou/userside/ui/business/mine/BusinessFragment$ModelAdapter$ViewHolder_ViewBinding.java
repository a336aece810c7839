/*
 * Fills a menu-row ViewHolder's icon and name fields from a row view and clears them again on
 * unbind.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class BusinessFragment$ModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessFragment.ModelAdapter.ViewHolder target;

  @UiThread
  public BusinessFragment$ModelAdapter$ViewHolder_ViewBinding(BusinessFragment.ModelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or holds a different view type; the description
    // string names the field in that message.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFragment.ModelAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
  }
}
