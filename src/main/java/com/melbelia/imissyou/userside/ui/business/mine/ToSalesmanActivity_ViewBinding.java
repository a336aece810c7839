/*
 * Butter Knife view binding for ToSalesmanActivity: the constructor looks up eight views by
 * resource id under a root view and writes them into the activity's package-visible fields, and
 * unbind() clears those fields again. The one-argument constructor uses the window's decor view as
 * that root, so the activity's layout must already be set. Each instance binds once and unbinds
 * once.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class ToSalesmanActivity_ViewBinding implements Unbinder {
  private ToSalesmanActivity target;

  @UiThread
  public ToSalesmanActivity_ViewBinding(ToSalesmanActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToSalesmanActivity_ViewBinding(ToSalesmanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the given class; the
    // quoted text names the field in that error message.
    target.etReallyname = Utils.findRequiredViewAsType(source, R.id.et_reallyname, "field 'etReallyname'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    target.ivIdPositive = Utils.findRequiredViewAsType(source, R.id.iv_id_positive, "field 'ivIdPositive'", ImageView.class);
    target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.btnLoginout = Utils.findRequiredViewAsType(source, R.id.btn_loginout, "field 'btnLoginout'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToSalesmanActivity target = this.target;
    // Clearing this.target first makes a second unbind() call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReallyname = null;
    target.etPhone = null;
    target.etCompanyName = null;
    target.etPosition = null;
    target.ivIdPositive = null;
    target.ivIdBack = null;
    target.etRemark = null;
    target.btnLoginout = null;
  }
}
