/*
 * Connects UserFragment's fields and click handling to the inflated layout. The constructor looks
 * up every bound view by id, stores it into the fragment and attaches debouncing click listeners.
 * All of these listeners forward to onViewClicked, which tells the taps apart by view id. The
 * clickable views are also kept in this object's own fields so that unbind can remove their
 * listeners. unbind nulls the fragment's bound fields and those listeners, and it may be called
 * only once.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.widget.NListView;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  /**
   * These clickable views are kept only so unbind can detach their listeners. tv_viewMore and the
   * fl_ tiles have no field in the fragment, so these are the only references held to them.
   */
  private View mIvRightView;

  private View mIvAvatarView;

  private View mTvViewMoreView;

  private View mFlWaitPayView;

  private View mFlWaitSendView;

  private View mFlWaitReceiveView;

  private View mFlWaitCommentView;

  private View mFlAfterSaleView;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout. The quoted description
    // names the field or method the view was meant for.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // iv_right is both a field and a click target. It is looked up once as a plain View, cast for
    // the fragment field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    mIvRightView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession on any debounced
    // view, so a double tap does not open two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    mIvAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This tv_name is the header nickname. The row ViewHolder binds the same id, but from each row
    // view instead.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvWaitPayNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_num, "field 'mTvWaitPayNum'", TextView.class);
    target.mTvWaitSendNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_send_num, "field 'mTvWaitSendNum'", TextView.class);
    target.mTvWaitRecNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_receive_num, "field 'mTvWaitRecNum'", TextView.class);
    target.mTvWaitComNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_comment_num, "field 'mTvWaitComNum'", TextView.class);
    target.mTvAfterNum = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_num, "field 'mTvAfterNum'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NListView.class);
    // Views that are bound only for clicks are found with findRequiredView and are held only in
    // this object.
    view = Utils.findRequiredView(source, R.id.tv_viewMore, "method 'onViewClicked'");
    mTvViewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_waitPay, "method 'onViewClicked'");
    mFlWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_waitSend, "method 'onViewClicked'");
    mFlWaitSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_waitReceive, "method 'onViewClicked'");
    mFlWaitReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_waitComment, "method 'onViewClicked'");
    mFlWaitCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_afterSale, "method 'onViewClicked'");
    mFlAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // Because target is cleared before any field, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the fragment no longer holds the layout's views after
    // unbind.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvWaitPayNum = null;
    target.mTvWaitSendNum = null;
    target.mTvWaitRecNum = null;
    target.mTvWaitComNum = null;
    target.mTvAfterNum = null;
    target.mListView = null;

    // Each listener captures the final target, the fragment, so removing it stops the views from
    // keeping the fragment reachable.
    mIvRightView.setOnClickListener(null);
    mIvRightView = null;
    mIvAvatarView.setOnClickListener(null);
    mIvAvatarView = null;
    mTvViewMoreView.setOnClickListener(null);
    mTvViewMoreView = null;
    mFlWaitPayView.setOnClickListener(null);
    mFlWaitPayView = null;
    mFlWaitSendView.setOnClickListener(null);
    mFlWaitSendView = null;
    mFlWaitReceiveView.setOnClickListener(null);
    mFlWaitReceiveView = null;
    mFlWaitCommentView.setOnClickListener(null);
    mFlWaitCommentView = null;
    mFlAfterSaleView.setOnClickListener(null);
    mFlAfterSaleView = null;
  }
}
