/*
 * Binds the views of an order-confirmation screen to fields of a ConfirmOrderActivity, sends
 * clicks on seven views to its onViewClicked method, and undoes both on unbind. The constructor
 * finds each view by resource id under one root view, casts it to the field's type and assigns it.
 * The seven clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners later. unbind may run only once; after it, every bound field on the activity is
 * null.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * These seven fields keep the click targets only so unbind can remove their listeners; of them,
   * only tv_dingjin is also stored on the activity.
   */
  private View tvDingjinView;
  private View tvContractView;
  private View rlDeliveryTypeView;
  private View rlPayTypeView;
  private View itemReceiverView;
  private View btnPayView;
  private View tvInsuranceExplainView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searches from the window's decor view, so any id in the window's content can be found; the
    // content must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing under source or the
    // view is not the given class; the quoted text names the field in that error.
    target.mTvNoDefault = Utils.findRequiredViewAsType(source, R.id.tv_no_default, "field 'mTvNoDefault'", TextView.class);
    target.mLlReceiverInfo = Utils.findRequiredViewAsType(source, R.id.ll_receiver_info, "field 'mLlReceiverInfo'", LinearLayout.class);
    target.mTvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'", TextView.class);
    target.mTvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvReceiverPhone'", TextView.class);
    target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvReceiverAddress'", TextView.class);
    target.mTvProviderName = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'mTvProviderName'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvGoodsOrigin = Utils.findRequiredViewAsType(source, R.id.tv_goods_origin, "field 'mTvGoodsOrigin'", TextView.class);
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    target.mTvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'mTvDeliveryType'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mCbInsurance = Utils.findRequiredViewAsType(source, R.id.cb_insurance, "field 'mCbInsurance'", CheckBox.class);
    target.mEtBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'mEtBeizhu'", EditText.class);
    target.mTvGoodsSum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sum, "field 'mTvGoodsSum'", TextView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
    target.mTvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'mTvInsurance'", TextView.class);
    target.mLlInsExp = Utils.findRequiredViewAsType(source, R.id.ll_insurance_explain, "field 'mLlInsExp'", LinearLayout.class);
    target.mCbView = Utils.findRequiredViewAsType(source, R.id.cb_view, "field 'mCbView'", CheckBox.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mRlEarnest = Utils.findRequiredViewAsType(source, R.id.rl_earnest, "field 'mRlEarnest'", RelativeLayout.class);
    target.mTvEarnest = Utils.findRequiredViewAsType(source, R.id.tv_earnest, "field 'mTvEarnest'", TextView.class);
    target.mTvTagSum = Utils.findRequiredViewAsType(source, R.id.tv_tag_sum, "field 'mTvTagSum'", TextView.class);
    target.mTvPaySum = Utils.findRequiredViewAsType(source, R.id.tv_pay_sum, "field 'mTvPaySum'", TextView.class);
    // tv_dingjin serves as both a field and a click target, so it is found as a plain View first
    // and cast second; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_dingjin, "field 'mTvDingjin' and method 'onViewClicked'");
    target.mTvDingjin = Utils.castView(view, R.id.tv_dingjin, "field 'mTvDingjin'", TextView.class);
    tvDingjinView = view;
    // ButterKnife's debouncing listener drops a click that comes before it has re-enabled itself
    // on the main thread, so a fast double tap calls onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_surefee = Utils.findRequiredViewAsType(source, R.id.rl_surefee, "field 'rl_surefee'", RelativeLayout.class);
    // From here on, views are bound for clicks only and get no field on the activity. Every
    // listener passes the clicked view to the same onViewClicked, so the activity has to tell them
    // apart by that view.
    view = Utils.findRequiredView(source, R.id.tv_contract, "method 'onViewClicked'");
    tvContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delivery_type, "method 'onViewClicked'");
    rlDeliveryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_type, "method 'onViewClicked'");
    rlPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_receiver, "method 'onViewClicked'");
    itemReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pay button goes through the same debounced path, which keeps a quick double press from
    // reaching onViewClicked twice in a row.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance_explain, "method 'onViewClicked'");
    tvInsuranceExplainView = view;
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
    // Reads target into a local and clears the field before any nulling, so a second unbind call
    // hits the check and throws instead of running again.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means the activity no longer holds the view tree through
    // this binding once unbind returns.
    target.mTvNoDefault = null;
    target.mLlReceiverInfo = null;
    target.mTvReceiverName = null;
    target.mTvReceiverPhone = null;
    target.mTvReceiverAddress = null;
    target.mTvProviderName = null;
    target.mIvGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mTvGoodsOrigin = null;
    target.mCbAgree = null;
    target.mTvDeliveryType = null;
    target.mTvPayType = null;
    target.mCbInsurance = null;
    target.mEtBeizhu = null;
    target.mTvGoodsSum = null;
    target.mTvFreight = null;
    target.mTvInsurance = null;
    target.mLlInsExp = null;
    target.mCbView = null;
    target.mTvSum = null;
    target.mRlEarnest = null;
    target.mTvEarnest = null;
    target.mTvTagSum = null;
    target.mTvPaySum = null;
    target.mTvDingjin = null;
    target.rl_surefee = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from keeping the activity reachable. The listener must be cleared before the field is
    // nulled, or the view could no longer be reached.
    tvDingjinView.setOnClickListener(null);
    tvDingjinView = null;
    tvContractView.setOnClickListener(null);
    tvContractView = null;
    rlDeliveryTypeView.setOnClickListener(null);
    rlDeliveryTypeView = null;
    rlPayTypeView.setOnClickListener(null);
    rlPayTypeView = null;
    itemReceiverView.setOnClickListener(null);
    itemReceiverView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    tvInsuranceExplainView.setOnClickListener(null);
    tvInsuranceExplainView = null;
  }
}
