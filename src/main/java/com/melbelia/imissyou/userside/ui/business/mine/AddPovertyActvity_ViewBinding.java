/*
 * Looks up the five views of AddPovertyActvity by id through ButterKnife and stores them in its
 * fields, checking that each has the expected type; unbind clears those fields again.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class AddPovertyActvity_ViewBinding implements Unbinder {
  private AddPovertyActvity target;

  @UiThread
  public AddPovertyActvity_ViewBinding(AddPovertyActvity target) {
    // Without an explicit root, the views are searched under the activity window's decor view,
    // that is, the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPovertyActvity_ViewBinding(AddPovertyActvity target, View source) {
    this.target = target;

    target.etAccout = Utils.findRequiredViewAsType(source, R.id.et_accout, "field 'etAccout'", EditText.class);
    target.bgSearch = Utils.findRequiredViewAsType(source, R.id.bg_search, "field 'bgSearch'", BGButton.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPovertyActvity target = this.target;
    // Bindings can be cleared once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code touching them later must check
    // for null.
    target.etAccout = null;
    target.bgSearch = null;
    target.tvNone = null;
    target.listview = null;
    target.btnAdd = null;
  }
}
