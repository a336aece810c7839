/*
 * Binds the eleven views of a ViewQuoteAdapter quote row: time, price, purchaser avatar and name,
 * status, phone, address, main-business text, the phone and message icons, and notes. The
 * constructor finds every view in the source row and stores it in the holder. After unbind clears
 * them all, the holder's fields stay null until it is bound again.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.widget.BGButton;

public class ViewQuoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewQuoteAdapter.ViewHolder target;

  @UiThread
  public ViewQuoteAdapter$ViewHolder_ViewBinding(ViewQuoteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The avatar must be a CircleImageView and the status a BGButton in the layout. A wrong type
    // or a missing id throws an IllegalStateException that names the field.
    target.ivPurchaser = Utils.findRequiredViewAsType(source, R.id.iv_purchaser, "field 'ivPurchaser'", CircleImageView.class);
    target.tvPurchaser = Utils.findRequiredViewAsType(source, R.id.tv_purchaser, "field 'tvPurchaser'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", BGButton.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvZhuying = Utils.findRequiredViewAsType(source, R.id.tv_zhuying, "field 'tvZhuying'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewQuoteAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPrice = null;
    target.ivPurchaser = null;
    target.tvPurchaser = null;
    target.tvStatus = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvZhuying = null;
    target.ivPhone = null;
    target.ivMessage = null;
    target.tvNotes = null;
  }
}
