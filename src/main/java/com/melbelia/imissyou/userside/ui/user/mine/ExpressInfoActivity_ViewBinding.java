/*
 * Connects the tracking screen's layout to its fields and its copy button with ButterKnife. The
 * one-argument constructor binds against the activity's decor view, looks up each required view by
 * id and assigns it to the matching field, and attaches a click listener to the copy button that
 * calls onViewClicked. unbind reverses this: it nulls every field, detaches the listener, and can
 * be called only once.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class ExpressInfoActivity_ViewBinding implements Unbinder {
  private ExpressInfoActivity target;

  /**
   * Holds the copy button so unbind can remove its listener after the fields are cleared.
   */
  private View view2131296351;

  @UiThread
  public ExpressInfoActivity_ViewBinding(ExpressInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressInfoActivity_ViewBinding(final ExpressInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or has another type; the
    // quoted text names the field in that error.
    target.mRvExpress = Utils.findRequiredViewAsType(source, R.id.rv_express, "field 'mRvExpress'", RecyclerView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'", TextView.class);
    target.mTvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvReceiverPhone'", TextView.class);
    target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvReceiverAddress'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'mTvExpressName'", TextView.class);
    target.mTvExpressNumber = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'mTvExpressNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    view2131296351 = view;
    // DebouncingOnClickListener swallows rapid repeat taps, so one burst of taps copies once.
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
    ExpressInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvExpress = null;
    target.mTvOrderNo = null;
    target.mTvReceiverName = null;
    target.mTvReceiverPhone = null;
    target.mTvReceiverAddress = null;
    target.mIvGoods = null;
    target.mTvName = null;
    target.mTvExpressName = null;
    target.mTvExpressNumber = null;

    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
