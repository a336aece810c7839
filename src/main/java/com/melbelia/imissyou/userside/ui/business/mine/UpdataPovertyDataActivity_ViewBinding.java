/*
 * Butter Knife binding for UpdataPovertyDataActivity. It sets no fields. It only attaches
 * debounced click listeners to three views, and each forwards to the activity's onViewClicked. The
 * views are kept here so unbind() can detach those listeners and release the activity.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class UpdataPovertyDataActivity_ViewBinding implements Unbinder {
  private UpdataPovertyDataActivity target;

  private View btnUpdatePersondataView;
  private View btnRelaseGoodsView;
  private View ivCloseView;

  @UiThread
  public UpdataPovertyDataActivity_ViewBinding(UpdataPovertyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataPovertyDataActivity_ViewBinding(final UpdataPovertyDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, so all three views must exist in the layout.
    view = Utils.findRequiredView(source, R.id.btn_update_persondata, "method 'onViewClicked'");
    btnUpdatePersondataView = view;
    // Every listener calls the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_relase_goods, "method 'onViewClicked'");
    btnRelaseGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    // Checks and clears the target field directly. With no activity fields to clear, there is no
    // need for a local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners frees the anonymous listeners' hold on the activity.
    btnUpdatePersondataView.setOnClickListener(null);
    btnUpdatePersondataView = null;
    btnRelaseGoodsView.setOnClickListener(null);
    btnRelaseGoodsView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
