/*
 * Connects FillUserDataActivity's four view fields to the layout and sends clicks on the avatar
 * row, the area row and the commit button to its single onViewClicked method; unbind undoes all of
 * it.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;

public class FillUserDataActivity_ViewBinding implements Unbinder {
  private FillUserDataActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View avatarView;

  private View areaView;

  private View commitView;

  @UiThread
  public FillUserDataActivity_ViewBinding(FillUserDataActivity target) {
    // The activity's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillUserDataActivity_ViewBinding(final FillUserDataActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails at bind time instead of causing a later null
    // access.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    target.mRbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mRbMale'", RadioButton.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onViewClicked'");
    avatarView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread's next pass, so
    // a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view on, and onViewClicked tells them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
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
    FillUserDataActivity target = this.target;
    // A second call to unbind throws this exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mEtNickname = null;
    target.mRbMale = null;
    target.mTvArea = null;

    // Removing the listeners drops the anonymous classes' references to the target activity.
    avatarView.setOnClickListener(null);
    avatarView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
