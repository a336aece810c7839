/*
 * Binds the header row, the address label and the nested NListView of one region row into
 * QuotationParentAdapter.ViewHolder. unbind nulls these fields after dropping its holder
 * reference. Each lookup throws if its id is missing from the row view, and a second unbind call
 * throws because the stored target is already null.
 */
package com.melbelia.imissyou.userside.ui.user.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.NListView;

public class QuotationParentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuotationParentAdapter.ViewHolder target;

  @UiThread
  public QuotationParentAdapter$ViewHolder_ViewBinding(QuotationParentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The nested list is bound as NListView, the type on which the parent adapter sets its child
    // adapter and click listener.
    target.quotationListView = Utils.findRequiredViewAsType(source, R.id.quotation_listView, "field 'quotationListView'", NListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationParentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.tvAddress = null;
    target.quotationListView = null;
  }
}
