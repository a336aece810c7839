/*
 * Looks up the avatar, name, call and message views of a SupplierAdapter row by id and assigns
 * them to its ViewHolder. It throws at construction if any of these ids is missing from the
 * layout. unbind nulls those four fields and marks the binding as spent.
 */
package com.melbelia.imissyou.userside.ui.user.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;

public class SupplierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupplierAdapter.ViewHolder target;

  @UiThread
  public SupplierAdapter$ViewHolder_ViewBinding(SupplierAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIvCall'", ImageView.class);
    target.mIvMsn = Utils.findRequiredViewAsType(source, R.id.iv_msn, "field 'mIvMsn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is nulled just below, so a repeated call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mIvCall = null;
    target.mIvMsn = null;
  }
}
