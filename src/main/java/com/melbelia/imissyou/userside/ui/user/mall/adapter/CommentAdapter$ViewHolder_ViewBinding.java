/*
 * Looks up the seven views of one comment row, stores them in a CommentAdapter.ViewHolder and
 * clears them again on unbind. No click handlers are wired here, so unbind only nulls the fields.
 */
package com.melbelia.imissyou.userside.ui.user.mall.adapter;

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

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'mTvTitle'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvName'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", RatingBar.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mGvPic = Utils.findRequiredViewAsType(source, R.id.gv_comment_pic, "field 'mGvPic'", NGridView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // The target field is cleared on the first unbind, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mTvTitle = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mStar = null;
    target.mTvComment = null;
    target.mGvPic = null;
    target.mTvTime = null;
  }
}
