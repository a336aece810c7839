/*
 * Binds CommitGoodsInfoActivity's annotated view fields to views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one searches any given root. Lookups use ButterKnife's findRequiredViewAsType,
 * which fails if a view is missing or of the wrong type and names the field in its message.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NGridView;

public class CommitGoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CommitGoodsInfoActivity target;

  @UiThread
  public CommitGoodsInfoActivity_ViewBinding(CommitGoodsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitGoodsInfoActivity_ViewBinding(CommitGoodsInfoActivity target, View source) {
    this.target = target;

    target.mEtGoods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'mEtGoods'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtExpress = Utils.findRequiredViewAsType(source, R.id.et_express, "field 'mEtExpress'", EditText.class);
    target.mEtExpressNumber = Utils.findRequiredViewAsType(source, R.id.et_express_number, "field 'mEtExpressNumber'", EditText.class);
    target.mGvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'mGvImage'", NGridView.class);
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    target.mTvXieye = Utils.findRequiredViewAsType(source, R.id.tv_xieye, "field 'mTvXieye'", TextView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitGoodsInfoActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast instead of silently
    // nulling fields again.
    this.target = null;

    target.mEtGoods = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtExpress = null;
    target.mEtExpressNumber = null;
    target.mGvImage = null;
    target.mCbAgree = null;
    target.mTvXieye = null;
    target.mBtnCommit = null;
  }
}
