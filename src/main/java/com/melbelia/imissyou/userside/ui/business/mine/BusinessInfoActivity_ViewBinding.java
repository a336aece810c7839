/*
 * Binds BusinessInfoActivity's views and click handling in the Butter Knife pattern. The
 * constructor looks up each required view under the source view and assigns the annotated fields.
 * It also attaches to each of the eight rows a debouncing click listener that forwards to
 * onViewClicked. The row views are kept in fields so that unbind can detach their listeners and
 * clear every view reference on the activity.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;

public class BusinessInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null marks this binding as already released.
   */
  private BusinessInfoActivity target;

  /**
   * Kept only so unbind can remove the row's click listener.
   */
  private View rlMainbusinessView;
  private View rlMyAvatarView;
  private View rlNicknameView;
  private View rlSexView;
  private View rlLocationView;
  private View rlSafeView;
  private View rlStatusView;
  private View rlTjIdView;

  @UiThread
  public BusinessInfoActivity_ViewBinding(BusinessInfoActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessInfoActivity_ViewBinding(final BusinessInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error.
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_userAvatar, "field 'mIvUserAvatar'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvZhuying = Utils.findRequiredViewAsType(source, R.id.tv_zhuying, "field 'mTvZhuying'", TextView.class);
    target.mTvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_authStatus, "field 'mTvAuthStatus'", TextView.class);
    target.mTvTjId = Utils.findRequiredViewAsType(source, R.id.tv_tjId, "field 'mTvTjId'", TextView.class);
    // This row is both a bound field and a click source, so one lookup serves the cast field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.rl_mainbusiness, "field 'mRlMainbusiness' and method 'onViewClicked'");
    target.mRlMainbusiness = Utils.castView(view, R.id.rl_mainbusiness, "field 'mRlMainbusiness'", RelativeLayout.class);
    rlMainbusinessView = view;
    // The debouncing listener ignores extra clicks posted before the first one has been handled,
    // so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows without a field are bound only for clicks, and these ids match the ones in the
    // activity's @OnClick.
    view = Utils.findRequiredView(source, R.id.rl_myAvatar, "method 'onViewClicked'");
    rlMyAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_safe, "method 'onViewClicked'");
    rlSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_status, "method 'onViewClicked'");
    rlStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tjId, "method 'onViewClicked'");
    rlTjIdView = view;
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
    BusinessInfoActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so nothing refers to the released views after unbinding.
    target.mIvUserAvatar = null;
    target.mTvNickname = null;
    target.mTvSex = null;
    target.mTvLocation = null;
    target.mTvZhuying = null;
    target.mTvAuthStatus = null;
    target.mTvTjId = null;
    target.mRlMainbusiness = null;

    // Removing each listener keeps late clicks from reaching onViewClicked on a released activity.
    rlMainbusinessView.setOnClickListener(null);
    rlMainbusinessView = null;
    rlMyAvatarView.setOnClickListener(null);
    rlMyAvatarView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    rlSafeView.setOnClickListener(null);
    rlSafeView = null;
    rlStatusView.setOnClickListener(null);
    rlStatusView = null;
    rlTjIdView.setOnClickListener(null);
    rlTjIdView = null;
  }
}
