/*
 * Connects PublishCommentActivity's view fields and publish button to its layout, and releases
 * them again. The two-argument constructor looks up each view by id inside source and writes it
 * into the activity's package-visible fields. ButterKnife's findRequired helpers throw if a view
 * is absent or of the wrong type. The one-argument constructor uses the window's decor view as the
 * source. unbind reverses all of this and may run only once per binding.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.NGridView;

public class PublishCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PublishCommentActivity target;

  /**
   * Kept so unbind can detach the click listener from the publish button.
   */
  private View btnPublishView;

  @UiThread
  public PublishCommentActivity_ViewBinding(PublishCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCommentActivity_ViewBinding(final PublishCommentActivity target, View source) {
    this.target = target;

    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvGoodsOrigin = Utils.findRequiredViewAsType(source, R.id.tv_goods_origin, "field 'mTvGoodsOrigin'", TextView.class);
    target.mStarDescription = Utils.findRequiredViewAsType(source, R.id.star_description, "field 'mStarDescription'", RatingBar.class);
    target.mStarService = Utils.findRequiredViewAsType(source, R.id.star_service, "field 'mStarService'", RatingBar.class);
    target.mStarExpress = Utils.findRequiredViewAsType(source, R.id.star_express, "field 'mStarExpress'", RatingBar.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mGvCommentPic = Utils.findRequiredViewAsType(source, R.id.gv_comment_pic, "field 'mGvCommentPic'", NGridView.class);
    target.mCbNiming = Utils.findRequiredViewAsType(source, R.id.cb_niming, "field 'mCbNiming'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onViewClicked'");
    btnPublishView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one is done
    // posting. This guards against double publishing from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishCommentActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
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
    target.mEtComment = null;
    target.mGvCommentPic = null;
    target.mCbNiming = null;

    // Detaching the listener drops the button's reference to the activity through the anonymous
    // listener.
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
