/*
 * Butter Knife view binding for B_AfterSaleOrderActivity. The constructor finds each required view
 * under a root view by resource id, stores it in the activity's fields, and gives the agree and
 * refuse buttons debounced click listeners that both forward to the activity's onViewClicked.
 * unbind undoes this by nulling those fields and removing both listeners. The fields are only
 * filled once the constructor has run, and unbind works once per binding instance; a second call
 * throws.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.widget.ChildClickableLinearLayout;
import com.norsarix.library.widget.NGridView;

public class B_AfterSaleOrderActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; set to null by unbind, which is also how a
   * repeated unbind is detected.
   */
  private B_AfterSaleOrderActivity target;

  /**
   * The activity has no field for this button, so the binding keeps its own reference in order to
   * remove the listener later.
   */
  private View btnAgreeView;

  private View btnRefuseView;

  @UiThread
  public B_AfterSaleOrderActivity_ViewBinding(B_AfterSaleOrderActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_AfterSaleOrderActivity_ViewBinding(final B_AfterSaleOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is absent or the view is
    // not of the given class; the quoted text only names the field in that error message.
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'mTvExpressNo'", TextView.class);
    target.mLlExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'mLlExpress'", LinearLayout.class);
    // Several fields with a Tv prefix are bound as EditText here, so the layout views with these
    // ids must be EditText or one of its subclasses, or binding fails.
    target.mTvTuihuoAddress = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo_address, "field 'mTvTuihuoAddress'", EditText.class);
    target.mTvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'", EditText.class);
    target.mTvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvReceiverPhone'", EditText.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", EditText.class);
    target.mLlReturnRemark = Utils.findRequiredViewAsType(source, R.id.ll_return_remark, "field 'mLlReturnRemark'", ChildClickableLinearLayout.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvAfterStatus = Utils.findRequiredViewAsType(source, R.id.tv_after_status, "field 'mTvAfterStatus'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvGoodsOrigin = Utils.findRequiredViewAsType(source, R.id.tv_goods_origin, "field 'mTvGoodsOrigin'", TextView.class);
    target.mTvAftersaleType = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_type, "field 'mTvAftersaleType'", TextView.class);
    target.mTvAftersaleReason = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_reason, "field 'mTvAftersaleReason'", TextView.class);
    target.mGvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'mGvImage'", NGridView.class);
    target.mLlRefuseReseon = Utils.findRequiredViewAsType(source, R.id.ll_refuse_reseon, "field 'mLlRefuseReseon'", LinearLayout.class);
    target.mTvRefuseReseon = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reseon, "field 'mTvRefuseReseon'", TextView.class);
    target.mLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLlBottomBtn'", LinearLayout.class);
    target.ll_bottomInform = Utils.findRequiredViewAsType(source, R.id.ll_bottomInform, "field 'll_bottomInform'", LinearLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Found without a type cast because only setOnClickListener is needed; the description names
    // the handler method for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onViewClicked'");
    btnAgreeView = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both buttons share one handler, so the activity has to tell agree from refuse by the
        // clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "method 'onViewClicked'");
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    B_AfterSaleOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the check above
    // instead of running again.
    this.target = null;

    target.mTvCompany = null;
    target.mTvExpressNo = null;
    target.mLlExpress = null;
    target.mTvTuihuoAddress = null;
    target.mTvReceiverName = null;
    target.mTvReceiverPhone = null;
    target.mTvOther = null;
    target.mLlReturnRemark = null;
    target.mTvOrderNo = null;
    target.mTvAfterStatus = null;
    target.mIvGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mTvGoodsOrigin = null;
    target.mTvAftersaleType = null;
    target.mTvAftersaleReason = null;
    target.mGvImage = null;
    target.mLlRefuseReseon = null;
    target.mTvRefuseReseon = null;
    target.mLlBottomBtn = null;
    target.ll_bottomInform = null;
    target.tv_number = null;
    target.tv_paytype = null;
    target.tv_money = null;
    target.tv_time = null;

    // The anonymous listener captures the activity, so detaching it stops the button from keeping
    // the activity reachable after unbinding.
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
  }
}
