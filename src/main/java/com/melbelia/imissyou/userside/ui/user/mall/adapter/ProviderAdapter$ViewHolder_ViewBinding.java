/*
 * Looks up the six views of one provider list row by id and stores them in the given
 * ProviderAdapter.ViewHolder, then clears them again on unbind. Each lookup is a required-view
 * call that carries the field name as its description. A row layout missing any of these ids
 * therefore fails when the binding is built, rather than leaving a null field to fail later.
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
import com.norsarix.library.widget.BGButton;

public class ProviderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null so that a second unbind can be detected.
   */
  private ProviderAdapter.ViewHolder target;

  @UiThread
  public ProviderAdapter$ViewHolder_ViewBinding(ProviderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_provider_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'mTvName'", TextView.class);
    target.mTvRenzhen = Utils.findRequiredViewAsType(source, R.id.tv_provider_renzhen, "field 'mTvRenzhen'", BGButton.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_provider_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_provider_address, "field 'mTvAddress'", TextView.class);
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_provider_sale, "field 'mTvSale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProviderAdapter.ViewHolder target = this.target;
    // A repeated unbind ends here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvRenzhen = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvSale = null;
  }
}
