/*
 * Connects the share dialog's four clickable views to its onViewClicked handler and later
 * disconnects them. The constructor looks up each view by id in the given root, keeps a reference
 * to it and installs a debouncing listener that forwards the tapped view to the dialog. unbind
 * reverses that. unbind may run only once: it clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.melbelia.imissyou.userside.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View pyqView;
  private View qqView;
  private View tv_wechatView;
  private View btn_cancelView;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root; the string only names the handler
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tv_pyq, "method 'onViewClicked'");
    pyqView = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, so a rapid double tap yields one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onViewClicked'");
    tv_wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btn_cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous listeners' references to the dialog along with
    // the stored views.
    pyqView.setOnClickListener(null);
    pyqView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    tv_wechatView.setOnClickListener(null);
    tv_wechatView = null;
    btn_cancelView.setOnClickListener(null);
    btn_cancelView = null;
  }
}
