/*
 * Connects a ContactAdapter row holder to its views. The constructor finds the avatar, name and
 * phone views by id in the row view and stores them in the holder's fields. unbind later nulls
 * those fields. The lookups are required ones, so a row layout missing any of these ids fails as
 * soon as binding runs.
 */
package com.melbelia.imissyou.userside.ui.business.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;

public class ContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactAdapter.ViewHolder target;

  @UiThread
  public ContactAdapter$ViewHolder_ViewBinding(ContactAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind always reaches this throw
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvPhone = null;
  }
}
