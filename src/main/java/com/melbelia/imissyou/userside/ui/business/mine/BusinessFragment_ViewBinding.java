/*
 * Connects BusinessFragment to the views of its layout: the constructor assigns every @BindView
 * field and attaches click listeners that all forward to onViewClicked, and unbind reverses both.
 * The eight clickable views are kept in fields because unbind needs them to remove the listeners,
 * including the six that have no matching field in the fragment. The constructor must run before
 * the fragment touches any bound field, and unbind may run only once.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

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

public class BusinessFragment_ViewBinding implements Unbinder {
  private BusinessFragment target;

  /**
   * Kept only so unbind can detach the listener; the same holds for the seven fields below.
   */
  private View ivRightView;

  private View ivAvatarView;

  private View tvViewMoreView;

  private View llWaitPayView;

  private View llWaitSendView;

  private View llWaitReviceView;

  private View llOverView;

  private View llAftersaleView;

  @UiThread
  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    View view;
    // iv_right is both a field and a click target, so it is found once as a plain View, cast for
    // the field and reused for the listener; the cast throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after the
    // previous one, which keeps a quick double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the avatar, typed as CircleImageView.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NListView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvWaitPayNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_num, "field 'mTvWaitPayNum'", TextView.class);
    target.mTvWaitSendNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_send_num, "field 'mTvWaitSendNum'", TextView.class);
    target.mTvWaitReceiverNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_receiver_num, "field 'mTvWaitReceiverNum'", TextView.class);
    target.mTvOverNum = Utils.findRequiredViewAsType(source, R.id.tv_over_num, "field 'mTvOverNum'", TextView.class);
    target.mTvAfterNum = Utils.findRequiredViewAsType(source, R.id.tv_after_num, "field 'mTvAfterNum'", TextView.class);
    // tv_viewMore and the ll_ rows are click targets only: the fragment has no field for them, so
    // each View is kept only in this class for unbind.
    view = Utils.findRequiredView(source, R.id.tv_viewMore, "method 'onViewClicked'");
    tvViewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waitPay, "method 'onViewClicked'");
    llWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waitSend, "method 'onViewClicked'");
    llWaitSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waitRevice, "method 'onViewClicked'");
    llWaitReviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_over, "method 'onViewClicked'");
    llOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aftersale, "method 'onViewClicked'");
    llAftersaleView = view;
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
    BusinessFragment target = this.target;
    // Clearing target before the rest makes a repeated unbind throw instead of detaching nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no view references after unbind; any later use of
    // them in the fragment sees null.
    target.mIvBack = null;
    target.mIvRight = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mListview = null;
    target.mTvTitle = null;
    target.mTvWaitPayNum = null;
    target.mTvWaitSendNum = null;
    target.mTvWaitReceiverNum = null;
    target.mTvOverNum = null;
    target.mTvAfterNum = null;

    // Removing the listeners means a late click can no longer call onViewClicked on a fragment
    // whose view fields are now null.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvViewMoreView.setOnClickListener(null);
    tvViewMoreView = null;
    llWaitPayView.setOnClickListener(null);
    llWaitPayView = null;
    llWaitSendView.setOnClickListener(null);
    llWaitSendView = null;
    llWaitReviceView.setOnClickListener(null);
    llWaitReviceView = null;
    llOverView.setOnClickListener(null);
    llOverView = null;
    llAftersaleView.setOnClickListener(null);
    llAftersaleView = null;
  }
}
