/*
 * Binds CommentDetailActivity's twelve @BindView fields from a root view and connects the delete
 * button to the no-argument onViewClicked(). The button is kept in a private field only so
 * unbind() can remove its listener. unbind() nulls the activity's view fields and may run only
 * once.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.NGridView;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  private View view2131296352;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // Searches the whole window from the decor view, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvGoodsOrigin = Utils.findRequiredViewAsType(source, R.id.tv_goods_origin, "field 'mTvGoodsOrigin'", TextView.class);
    target.mStarDescription = Utils.findRequiredViewAsType(source, R.id.star_description, "field 'mStarDescription'", RatingBar.class);
    target.mStarService = Utils.findRequiredViewAsType(source, R.id.star_service, "field 'mStarService'", RatingBar.class);
    target.mStarExpress = Utils.findRequiredViewAsType(source, R.id.star_express, "field 'mStarExpress'", RatingBar.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mGvCommentPic = Utils.findRequiredViewAsType(source, R.id.gv_comment_pic, "field 'mGvCommentPic'", NGridView.class);
    target.mCbNiming = Utils.findRequiredViewAsType(source, R.id.cb_niming, "field 'mCbNiming'", CheckBox.class);
    // The button has no matching field in the activity, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // The target is cleared before the fields, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNo = null;
    target.mIvGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mTvGoodsOrigin = null;
    target.mStarDescription = null;
    target.mStarService = null;
    target.mStarExpress = null;
    target.mTvComment = null;
    target.mGvCommentPic = null;
    target.mCbNiming = null;

    // The listener captures the activity, so it is removed to keep the button from holding the
    // activity after unbinding.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
