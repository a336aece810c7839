/*
 * Binds the name, price and change views of a quotation row into QuotationAdapter.ViewHolder by
 * id, and unbind releases them again. The change view is looked up as a BGButton rather than a
 * TextView, so the layout's tv_wave element must be that widget type. A second unbind call throws
 * because target is already null.
 */
package com.melbelia.imissyou.userside.ui.user.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class QuotationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuotationAdapter.ViewHolder target;

  @UiThread
  public QuotationAdapter$ViewHolder_ViewBinding(QuotationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWave = Utils.findRequiredViewAsType(source, R.id.tv_wave, "field 'tvWave'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvWave = null;
  }
}
