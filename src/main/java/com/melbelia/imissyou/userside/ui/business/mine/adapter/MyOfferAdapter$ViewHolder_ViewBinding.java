/*
 * Binds the views of one purchase row to the fields of MyOfferAdapter.ViewHolder. The constructor
 * looks up ten widgets by id in the row view. unbind clears them and the held target, and throws
 * if the bindings were already cleared.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class MyOfferAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled, and null after unbind.
   */
  private MyOfferAdapter.ViewHolder target;

  @UiThread
  public MyOfferAdapter$ViewHolder_ViewBinding(MyOfferAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, with the field
    // named in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tagOne = Utils.findRequiredViewAsType(source, R.id.tag_one, "field 'tagOne'", BGButton.class);
    target.tagTwo = Utils.findRequiredViewAsType(source, R.id.tag_two, "field 'tagTwo'", BGButton.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", BGButton.class);
    // Looked up as a BGButton, the declared type of the holder field, so a view of another type at
    // this id would fail the lookup.
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", BGButton.class);
    target.tvOvertime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tvOvertime'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOfferAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any further unbind fail at the check above.
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tagOne = null;
    target.tagTwo = null;
    target.tvExplain = null;
    target.btnBuy = null;
    target.tvOffer = null;
    target.tvOvertime = null;
    target.tvNotes = null;
    target.llParent = null;
  }
}
