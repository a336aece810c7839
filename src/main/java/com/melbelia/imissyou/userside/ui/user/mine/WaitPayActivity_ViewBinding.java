/*
 * Binds a WaitPayActivity to its order detail layout. The constructor finds each required view
 * under the source root, casts it and stores it in the activity's fields, then hooks both bottom
 * buttons to the activity's onViewClicked. The binding keeps the activity and the two button views
 * so that unbind can later clear every field and detach both click listeners. It must be built
 * after the activity's content view is set, and unbind may run only once.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NListView;

public class WaitPayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the binding is cleared, and a second unbind then throws.
   */
  private WaitPayActivity target;

  /**
   * Right button, kept so unbind can detach its click listener.
   */
  private View view2131296385;

  /**
   * Left button, kept for the same reason.
   */
  private View view2131296365;

  @UiThread
  public WaitPayActivity_ViewBinding(WaitPayActivity target) {
    // Searches from the window's decor view, so the layout must already be set as the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitPayActivity_ViewBinding(final WaitPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout change fails here at once.
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'", TextView.class);
    target.mTvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvReceiverPhone'", TextView.class);
    target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvReceiverAddress'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", NListView.class);
    target.mTvGoodsSum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sum, "field 'mTvGoodsSum'", TextView.class);
    target.mTvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'mTvYunfei'", TextView.class);
    target.mTvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'mTvInsurance'", TextView.class);
    target.mRlEarnest = Utils.findRequiredViewAsType(source, R.id.rl_earnest, "field 'mRlEarnest'", RelativeLayout.class);
    target.mTvEarnest = Utils.findRequiredViewAsType(source, R.id.tv_earnest, "field 'mTvEarnest'", TextView.class);
    target.mtvTagSum = Utils.findRequiredViewAsType(source, R.id.tv_tag_sum, "field 'mtvTagSum'", TextView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'mTvBeizhu'", TextView.class);
    target.mTvExpressType = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'mTvExpressType'", TextView.class);
    target.mTvSerial = Utils.findRequiredViewAsType(source, R.id.tv_serial, "field 'mTvSerial'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The right button is found once and serves both the field and the click hook; the message
    // names both uses.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onViewClicked'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", BGButton.class);
    view2131296385 = view;
    // The debouncing listener ignores a repeat click that comes before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share one handler, which tells them apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft' and method 'onViewClicked'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_left, "field 'mBtnLeft'", BGButton.class);
    view2131296365 = view;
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
    // The field is read into a local and nulled before the work, so a repeated call reaches the
    // exception instead of clearing twice.
    WaitPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field keeps the activity from holding the views after unbind.
    target.mTvOrderNo = null;
    target.mTvStatus = null;
    target.mTvReceiverName = null;
    target.mTvReceiverPhone = null;
    target.mTvReceiverAddress = null;
    target.mListView = null;
    target.mTvGoodsSum = null;
    target.mTvYunfei = null;
    target.mTvInsurance = null;
    target.mRlEarnest = null;
    target.mTvEarnest = null;
    target.mtvTagSum = null;
    target.mTvSum = null;
    target.mTvBeizhu = null;
    target.mTvExpressType = null;
    target.mTvSerial = null;
    target.mTvTime = null;
    target.mBtnRight = null;
    target.mBtnLeft = null;

    // The listeners hold the activity as target, so they are removed before the stored views are
    // dropped.
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
