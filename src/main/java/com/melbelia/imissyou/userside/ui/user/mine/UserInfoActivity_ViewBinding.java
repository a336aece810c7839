/*
 * Connects UserInfoActivity's five display fields and six clickable rows to views found under a
 * given root view. The constructor looks up each view and fails if one is missing. It assigns the
 * display fields directly and gives each row a debouncing click listener that forwards to
 * onViewClicked, keeping the rows so unbind can detach them. unbind clears the activity's fields
 * and the listeners, and it may run only once.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * These six fields keep the clickable rows found in the constructor, one per row, so unbind can
   * remove each listener.
   */
  private View view2131296895;

  private View view2131296896;

  private View view2131296907;

  private View view2131296893;

  private View view2131296905;

  private View view2131296908;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the activity window's decor view as the root, so the layout must already be in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in its message.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_userAvatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_authStatus, "field 'mTvAuthStatus'", TextView.class);
    // Each row is looked up with findRequiredView, so a missing row fails here and names
    // onViewClicked as the method that needs it.
    view = Utils.findRequiredView(source, R.id.rl_myAvatar, "method 'onViewClicked'");
    view2131296895 = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap on a row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_safe, "method 'onViewClicked'");
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_status, "method 'onViewClicked'");
    view2131296908 = view;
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
    UserInfoActivity target = this.target;
    // A second call throws, because target is set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvSex = null;
    target.mTvLocation = null;
    target.mTvAuthStatus = null;

    // Removing the listeners drops their references to the activity before the stored rows are
    // cleared.
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
  }
}
