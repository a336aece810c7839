/*
 * Wires the three views of one merchant row in the cart into its holder's fields, and clears them
 * again. The constructor looks up each view by id in the row view and throws if one is missing or
 * has the wrong type. unbind nulls the fields and may run only once.
 */
package com.melbelia.imissyou.userside.ui.user.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.NListView;

public class MerchantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantAdapter.ViewHolder target;

  @UiThread
  public MerchantAdapter$ViewHolder_ViewBinding(MerchantAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvProviderName = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'mTvProviderName'", TextView.class);
    target.mListViewInner = Utils.findRequiredViewAsType(source, R.id.listview_inner, "field 'mListViewInner'", NListView.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target and then nulling it makes a second unbind fail at once with
    // IllegalStateException.
    MerchantAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProviderName = null;
    target.mListViewInner = null;
    target.mEtRemarks = null;
  }
}
