/*
 * Resolves the group checkbox and the nested list view of a CartAdapter row into its ViewHolder by
 * id and type, and clears both on unbind. A missing id or a wrong widget type makes binding throw,
 * and a second unbind throws as well.
 */
package com.melbelia.imissyou.userside.ui.user.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.NListView;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ViewHolder target;

  @UiThread
  public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCbCart = Utils.findRequiredViewAsType(source, R.id.cb_cart, "field 'mCbCart'", CheckBox.class);
    // The inner list must really be an NListView; another widget type at this id makes the cast
    // fail.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview_inner, "field 'mListView'", NListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbCart = null;
    target.mListView = null;
  }
}
