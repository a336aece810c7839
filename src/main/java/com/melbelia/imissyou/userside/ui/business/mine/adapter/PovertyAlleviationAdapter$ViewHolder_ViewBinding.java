/*
 * Fills the four view fields of PovertyAlleviationAdapter.ViewHolder from one helper row and
 * clears them on unbind. The fields can be used only after the constructor runs and before unbind
 * is called.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.widget.BGButton;

public class PovertyAlleviationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PovertyAlleviationAdapter.ViewHolder target;

  /**
   * The avatar must be a CircleImageView and the status a BGButton. A lookup that finds no view,
   * or a view of another type, throws and names the field.
   */
  @UiThread
  public PovertyAlleviationAdapter$ViewHolder_ViewBinding(PovertyAlleviationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.bgType = Utils.findRequiredViewAsType(source, R.id.bg_type, "field 'bgType'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PovertyAlleviationAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImage = null;
    target.tvName = null;
    target.tvPhone = null;
    target.bgType = null;
  }
}
