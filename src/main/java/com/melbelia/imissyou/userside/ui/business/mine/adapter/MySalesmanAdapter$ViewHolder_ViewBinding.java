/*
 * Binds the ten view fields of a salesman-row holder, among them a round head image, text fields,
 * several BGButton actions and a LinearLayout, by looking each id up in the row view. The
 * constructor keeps the holder and sets every field; unbind nulls them all and drops the holder.
 * Because the holder is dropped, a second unbind is rejected with IllegalStateException. A missing
 * id, or a view of the wrong type, fails in findRequiredViewAsType, and the quoted field name
 * appears in its message.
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
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.widget.BGButton;

public class MySalesmanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what the guard in unbind checks.
   */
  private MySalesmanAdapter.ViewHolder target;

  @UiThread
  public MySalesmanAdapter$ViewHolder_ViewBinding(MySalesmanAdapter.ViewHolder target, View source) {
    this.target = target;

    // The head image must be a CircleImageView in the layout, or this lookup fails.
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImage, "field 'ivHeadImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.bgType = Utils.findRequiredViewAsType(source, R.id.bg_type, "field 'bgType'", BGButton.class);
    target.bgCancelGL = Utils.findRequiredViewAsType(source, R.id.bg_cancelGL, "field 'bgCancelGL'", BGButton.class);
    target.bgAgree = Utils.findRequiredViewAsType(source, R.id.bg_agree, "field 'bgAgree'", BGButton.class);
    target.bgRefuse = Utils.findRequiredViewAsType(source, R.id.bg_refuse, "field 'bgRefuse'", BGButton.class);
    // The LinearLayout bound here holds whatever the layout places under ll_waitcommit.
    target.llWaitcommit = Utils.findRequiredViewAsType(source, R.id.ll_waitcommit, "field 'llWaitcommit'", LinearLayout.class);
    target.bgDelete = Utils.findRequiredViewAsType(source, R.id.bg_delete, "field 'bgDelete'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySalesmanAdapter.ViewHolder target = this.target;
    // Rejects unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.ivHeadImage = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.bgType = null;
    target.bgCancelGL = null;
    target.bgAgree = null;
    target.bgRefuse = null;
    target.llWaitcommit = null;
    target.bgDelete = null;
  }
}
