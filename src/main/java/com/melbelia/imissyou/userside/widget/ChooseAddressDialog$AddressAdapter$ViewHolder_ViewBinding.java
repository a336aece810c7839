/*
 * Connects one address row's ViewHolder to the views inside that row. The constructor looks up the
 * image view and the three text views and stores them in the holder's fields, and unbind clears
 * those fields again.
 */
package com.melbelia.imissyou.userside.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class ChooseAddressDialog$AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseAddressDialog.AddressAdapter.ViewHolder target;

  @UiThread
  public ChooseAddressDialog$AddressAdapter$ViewHolder_ViewBinding(
      ChooseAddressDialog.AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or holds a
    // view of another type, so the layout and the holder must stay in step.
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'mIvAddress'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressDialog.AddressAdapter.ViewHolder target = this.target;
    // unbind may run only once for each binding. A second call throws because the target was
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAddress = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
  }
}
