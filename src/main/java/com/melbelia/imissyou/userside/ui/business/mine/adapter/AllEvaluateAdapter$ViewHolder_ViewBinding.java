/*
 * Connects the six views of one AllEvaluateAdapter review row (avatar, name, star rating, content,
 * picture grid and time) to AllEvaluateAdapter.ViewHolder fields by id inside the row's root view.
 * Every lookup fails unless the view exists with the stated type. unbind nulls target before it
 * clears each field, so a second unbind throws IllegalStateException.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.widget.NGridView;

public class AllEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllEvaluateAdapter.ViewHolder target;

  @UiThread
  public AllEvaluateAdapter$ViewHolder_ViewBinding(AllEvaluateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", RatingBar.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // gv_pic must be an NGridView in the row layout for this lookup to succeed.
    target.mGvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'mGvPic'", NGridView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEvaluateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mStar = null;
    target.mTvContent = null;
    target.mGvPic = null;
    target.mTvTime = null;
  }
}
