/*
 * Connects the four row views of AddPovertyAadapter.ViewHolder (check box, avatar, name and area)
 * to the views with the matching ids inside one row's root view. Each lookup requires that id to
 * exist with the stated view type, or it fails. unbind clears target before the fields, so calling
 * it a second time throws IllegalStateException instead of clearing twice.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;

public class AddPovertyAadapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPovertyAadapter.ViewHolder target;

  @UiThread
  public AddPovertyAadapter$ViewHolder_ViewBinding(AddPovertyAadapter.ViewHolder target, View source) {
    this.target = target;

    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
    target.mIvHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'mIvHeadImage'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPovertyAadapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbCheck = null;
    target.mIvHeadImage = null;
    target.mTvName = null;
    target.mTvArea = null;
  }
}
