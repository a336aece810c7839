/*
 * Binds the views of one examine list row to the fields of InfoExamineAdapter.ViewHolder. The
 * constructor looks up each widget by id in the row view and stores it in the holder. unbind
 * clears those fields and the held target, and a second unbind throws.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class InfoExamineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private InfoExamineAdapter.ViewHolder target;

  @UiThread
  public InfoExamineAdapter$ViewHolder_ViewBinding(InfoExamineAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the given
    // type, and the message names the field.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'mRvStep'", RecyclerView.class);
    target.mTvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'mTvPass'", TextView.class);
    target.mBtnViewMore = Utils.findRequiredViewAsType(source, R.id.btn_viewMore, "field 'mBtnViewMore'", BGButton.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoExamineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mTvRight = null;
    target.mRvStep = null;
    target.mTvPass = null;
    target.mBtnViewMore = null;
    target.mBtnCommit = null;
  }
}
