/*
 * Binds the order-detail screen's views from a root view into the activity's fields and routes
 * clicks on the left and right buttons to the activity's onViewClicked. Each lookup fails at once
 * if an id is missing or its view has the wrong class, so the layout and the fields must agree.
 * unbind clears every field and detaches both click listeners. It may run only once: the cleared
 * target turns a second call into an IllegalStateException.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NListView;

public class B_OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; nulled by unbind, which is how a repeated unbind is detected.
   */
  private B_OrderDetailActivity target;

  /**
   * The btn_right view, held here so unbind can still remove its listener after mBtnRight is
   * nulled.
   */
  private View view2131296385;

  /**
   * The btn_left view, held for the same listener removal in unbind.
   */
  private View view2131296365;

  @UiThread
  public B_OrderDetailActivity_ViewBinding(B_OrderDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_OrderDetailActivity_ViewBinding(final B_OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvNoDefault = Utils.findRequiredViewAsType(source, R.id.tv_no_default, "field 'mTvNoDefault'", TextView.class);
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'mIvAddress'", ImageView.class);
    target.mTvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'", TextView.class);
    target.mTvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvReceiverPhone'", TextView.class);
    target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvReceiverAddress'", TextView.class);
    target.mLlReceiverInfo = Utils.findRequiredViewAsType(source, R.id.ll_receiver_info, "field 'mLlReceiverInfo'", LinearLayout.class);
    target.mItemReceiver = Utils.findRequiredViewAsType(source, R.id.item_receiver, "field 'mItemReceiver'", LinearLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NListView.class);
    target.mTvGoodsSum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sum, "field 'mTvGoodsSum'", TextView.class);
    target.mTvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'mTvYunfei'", TextView.class);
    target.mTvRealpay = Utils.findRequiredViewAsType(source, R.id.tv_realpay, "field 'mTvRealpay'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'mTvPayType'", TextView.class);
    target.mTvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'mTvBeizhu'", TextView.class);
    target.mTvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'mTvExpress'", TextView.class);
    target.mTvLiushui = Utils.findRequiredViewAsType(source, R.id.tv_liushui, "field 'mTvLiushui'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onViewClicked'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", BGButton.class);
    view2131296385 = view;
    // Both buttons share onViewClicked, which receives the clicked view, so it must tell them
    // apart itself, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The center button is bound but gets no listener here; only the left and right buttons reach
    // onViewClicked.
    target.mBtnCenter = Utils.findRequiredViewAsType(source, R.id.btn_center, "field 'mBtnCenter'", BGButton.class);
    // Checked as a LinearLayout, so the layout must declare rl_Bottom with that class or binding
    // throws.
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_Bottom, "field 'mRlBottom'", LinearLayout.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.rl_yue = Utils.findRequiredViewAsType(source, R.id.rl_yue, "field 'rl_yue'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    B_OrderDetailActivity target = this.target;
    // Reading target into a local first lets the guard reject a second call before anything is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNo = null;
    target.mTvStatus = null;
    target.mTvNoDefault = null;
    target.mIvAddress = null;
    target.mTvReceiverName = null;
    target.mTvReceiverPhone = null;
    target.mTvReceiverAddress = null;
    target.mLlReceiverInfo = null;
    target.mItemReceiver = null;
    target.mListview = null;
    target.mTvGoodsSum = null;
    target.mTvYunfei = null;
    target.mTvRealpay = null;
    target.mTvPayType = null;
    target.mTvBeizhu = null;
    target.mTvExpress = null;
    target.mTvLiushui = null;
    target.mTvTime = null;
    target.mBtnRight = null;
    target.mBtnLeft = null;
    target.mBtnCenter = null;
    target.mRlBottom = null;
    target.tv_sum = null;
    target.rl_yue = null;

    // Listeners are removed from the held views rather than the fields, because those fields were
    // nulled just above.
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
