/*
 * Connects SettingActivity to its layout. The constructor looks up the version TextView and the
 * seven clickable rows and button under the source view. It stores each clicked view in its own
 * field and gives it a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses
 * this by nulling the activity's field and each listener, so the views no longer refer back to the
 * activity. The constructor must run before unbind, and unbind may run only once.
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131296885;

  private View view2131296891;

  private View view2131296889;

  private View view2131296902;

  private View view2131296915;

  private View view2131296880;

  private View view2131296369;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit source, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw when an id is absent, and the typed one also throws when the view is not
    // a TextView. The quoted field or method name appears in the message, so a layout missing any
    // of these ids fails at bind time rather than at click time.
    target.mTvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_help, "method 'onViewClicked'");
    view2131296891 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap on a row runs onViewClicked once instead of opening two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_protocol, "method 'onViewClicked'");
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onViewClicked'");
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_update, "method 'onViewClicked'");
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    view2131296369 = view;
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
    SettingActivity target = this.target;
    // Clearing target before touching the views makes a second unbind fail fast with this
    // exception instead of calling into nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurrentVersion = null;

    // Detaching each listener drops the anonymous classes' hold on the final target, so the views
    // cannot keep the finished activity alive.
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
