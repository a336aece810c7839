package com.melbelia.imissyou.userside.ui.business.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

/**
 * Wires OfferActivity's ten view fields to their views by id and releases them again. Construction
 * looks up each view under the given root, which for the one-argument constructor is the window's
 * decor view. unbind sets every field back to null and may run only once per binding.
 */
public class OfferActivity_ViewBinding implements Unbinder {
  private OfferActivity target;

  @UiThread
  public OfferActivity_ViewBinding(OfferActivity target) {
    // The decor view is used as the root, so the activity's layout must already be set when this
    // runs; every lookup is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferActivity_ViewBinding(OfferActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if no view has that id, naming the quoted field in
    // the message. The class argument casts the found view to the field's type.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTagOne = Utils.findRequiredViewAsType(source, R.id.tag_one, "field 'mTagOne'", BGButton.class);
    target.mTagTwo = Utils.findRequiredViewAsType(source, R.id.tag_two, "field 'mTagTwo'", BGButton.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mTvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'mTvOffer'", BGButton.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mBtnSubmitOffer = Utils.findRequiredViewAsType(source, R.id.Btn_submit_offer, "field 'mBtnSubmitOffer'", BGButton.class);
    target.mTvOvertime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'mTvOvertime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferActivity target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references means the activity no longer holds its views after unbinding.
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTagOne = null;
    target.mTagTwo = null;
    target.mTvExplain = null;
    target.mTvOffer = null;
    target.mEtPrice = null;
    target.mEtContent = null;
    target.mBtnSubmitOffer = null;
    target.mTvOvertime = null;
  }
}
