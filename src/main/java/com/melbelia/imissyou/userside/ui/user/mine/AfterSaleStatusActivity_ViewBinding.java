/*
 * Connects the status activity's fields to views found by id in a source view, and routes clicks
 * on the reason link and the confirm button to onViewClicked. Every lookup is required, so a
 * missing id or a view of the wrong type fails with a message naming the field. The two clickable
 * views are also kept in fields of their own. This lets unbind remove their listeners after it has
 * cleared every field on the activity. The one-argument constructor uses the window's decor view,
 * so the layout must already be set when it runs.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NGridView;

public class AfterSaleStatusActivity_ViewBinding implements Unbinder {
  private AfterSaleStatusActivity target;

  /**
   * Kept here because unbind nulls the activity's field before it detaches the listener from this
   * view.
   */
  private View tvViewReasonView;

  private View btnConfirmView;

  @UiThread
  public AfterSaleStatusActivity_ViewBinding(AfterSaleStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleStatusActivity_ViewBinding(final AfterSaleStatusActivity target, View source) {
    this.target = target;

    View view;
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    // Looked up and cast in two steps because the same view also gets a listener; the description
    // names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_viewReason, "field 'mTvViewReason' and method 'onViewClicked'");
    target.mTvViewReason = Utils.castView(view, R.id.tv_viewReason, "field 'mTvViewReason'", TextView.class);
    tvViewReasonView = view;
    // Filters rapid repeat clicks, then forwards the clicked view so onViewClicked can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mLlReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'mLlReason'", LinearLayout.class);
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mEtCompany'", EditText.class);
    target.mEtExpressNo = Utils.findRequiredViewAsType(source, R.id.et_express_no, "field 'mEtExpressNo'", EditText.class);
    target.mTvRecAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvRecAddress'", TextView.class);
    target.mTvRecName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvRecName'", TextView.class);
    target.mTvRecPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvRecPhone'", TextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", TextView.class);
    target.mLlInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'mLlInput'", LinearLayout.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvGoodsOrigin = Utils.findRequiredViewAsType(source, R.id.tv_goods_origin, "field 'mTvGoodsOrigin'", TextView.class);
    target.mRbRefund = Utils.findRequiredViewAsType(source, R.id.rb_refund, "field 'mRbRefund'", RadioButton.class);
    target.mRbReturnAll = Utils.findRequiredViewAsType(source, R.id.rb_return_all, "field 'mRbReturnAll'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbEarnest = Utils.findRequiredViewAsType(source, R.id.rb_earnest, "field 'mRbEarnest'", RadioButton.class);
    target.mRbBalance = Utils.findRequiredViewAsType(source, R.id.rb_balance, "field 'mRbBalance'", RadioButton.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mGvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'mGvPic'", NGridView.class);
    // Same two-step pattern as the reason link: this view is both stored in a field and wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", BGButton.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five fields keep their underscore names; the quoted names serve only to build the
    // error message if a lookup fails.
    target.ll_bottomInform = Utils.findRequiredViewAsType(source, R.id.ll_bottomInform, "field 'll_bottomInform'", LinearLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleStatusActivity target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views once binding ends.
    target.mTvStatus = null;
    target.mTvViewReason = null;
    target.mTvReason = null;
    target.mLlReason = null;
    target.mEtCompany = null;
    target.mEtExpressNo = null;
    target.mTvRecAddress = null;
    target.mTvRecName = null;
    target.mTvRecPhone = null;
    target.mTvOther = null;
    target.mLlInput = null;
    target.mTvOrderNo = null;
    target.mIvGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mTvGoodsOrigin = null;
    target.mRbRefund = null;
    target.mRbReturnAll = null;
    target.mRadioGroup = null;
    target.mRbEarnest = null;
    target.mRbBalance = null;
    target.mRbAll = null;
    target.mTvComment = null;
    target.mGvPic = null;
    target.mBtnConfirm = null;
    target.ll_bottomInform = null;
    target.tv_number = null;
    target.tv_paytype = null;
    target.tv_money = null;
    target.tv_time = null;

    // Each listener holds the activity through the captured target, so the listeners are removed
    // through the saved views before those references are dropped.
    tvViewReasonView.setOnClickListener(null);
    tvViewReasonView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
