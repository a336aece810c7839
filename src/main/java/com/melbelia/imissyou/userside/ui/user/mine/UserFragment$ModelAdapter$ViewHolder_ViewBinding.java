/*
 * Fills a row ViewHolder's icon and text fields from its row view and clears them again in unbind,
 * which may run only once.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class UserFragment$ModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserFragment.ModelAdapter.ViewHolder target;

  @UiThread
  public UserFragment$ModelAdapter$ViewHolder_ViewBinding(UserFragment.ModelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment.ModelAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, any later unbind fails here instead of touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
  }
}
