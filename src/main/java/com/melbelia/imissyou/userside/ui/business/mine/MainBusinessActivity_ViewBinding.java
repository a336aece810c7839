/*
 * Binds MainBusinessActivity's edit box, clear icon and done button by id and nulls them again on
 * unbind. No click handlers are set here; the activity attaches the done button's listener itself
 * in initListener.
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

public class MainBusinessActivity_ViewBinding implements Unbinder {
  private MainBusinessActivity target;

  @UiThread
  public MainBusinessActivity_ViewBinding(MainBusinessActivity target) {
    // Binds from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainBusinessActivity_ViewBinding(MainBusinessActivity target, View source) {
    this.target = target;

    target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mBtnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'mBtnDone'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBusinessActivity target = this.target;
    // A second unbind finds target null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNickname = null;
    target.mIvClear = null;
    target.mBtnDone = null;
  }
}
