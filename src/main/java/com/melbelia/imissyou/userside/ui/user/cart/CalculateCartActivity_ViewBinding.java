/*
 * Binds the views of a CalculateCartActivity onto the activity's fields and sends taps on seven
 * views to the activity's single onViewClicked handler. The constructor looks up each view under
 * the source view by resource id and casts it to the field's type. It keeps every view that gets a
 * click listener in its own field so that unbind can detach the listener later. unbind is meant to
 * run once after binding: it clears the target's view fields and listeners, and a second call
 * throws because target is then null.
 */
package com.melbelia.imissyou.userside.ui.user.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class CalculateCartActivity_ViewBinding implements Unbinder {
	/**
	 * The activity that receives the bound views; unbind sets it to null, and that is how a
	 * repeated unbind is detected.
	 */
	private CalculateCartActivity target;

	/**
	 * Each View field of this kind holds a view that was given a click listener, so unbind can
	 * remove that listener; nothing else reads them.
	 */
	private View view2131296590;

	private View view2131297081;

	private View view2131297121;

	private View view2131296898;

	private View view2131297069;

	private View view2131296374;

	private View view2131296886;

	@UiThread
	public CalculateCartActivity_ViewBinding(final CalculateCartActivity target) {
		// With no explicit root, views are looked up under the window's decor view, so the
		// activity's content view must already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CalculateCartActivity_ViewBinding(final CalculateCartActivity target, View source) {
		this.target = target;

		// Scratch variable reused for each clickable view before it is stored in its own field.
		View view;
		// findRequiredViewAsType throws if the id is not found under source or the view is not of
		// the given class, and the quoted description names the field in the error.
		target.mTvNoDefault = Utils.findRequiredViewAsType(source, R.id.tv_no_default, "field 'mTvNoDefault'",
				TextView.class);
		target.mTvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvReceiverName'",
				TextView.class);
		target.mTvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvReceiverPhone'",
				TextView.class);
		target.mTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvReceiverAddress'",
				TextView.class);
		target.mLlReceiverInfo = Utils.findRequiredViewAsType(source, R.id.ll_receiver_info, "field 'mLlReceiverInfo'",
				LinearLayout.class);
		target.mRvMerchant = Utils.findRequiredViewAsType(source, R.id.rv_merchant, "field 'mRvMerchant'",
				RecyclerView.class);
		target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
		target.mTvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'mTvDeliveryType'",
				TextView.class);
		target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
		target.mCbInsurance = Utils.findRequiredViewAsType(source, R.id.cb_insurance, "field 'mCbInsurance'",
				CheckBox.class);
		target.mLlInsExp = Utils.findRequiredViewAsType(source, R.id.ll_insurance_explain, "field 'mLlInsExp'",
				LinearLayout.class);
		target.mCbView = Utils.findRequiredViewAsType(source, R.id.cb_view, "field 'mCbView'", CheckBox.class);
		target.mTvGoodsSum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sum, "field 'mTvGoodsSum'",
				TextView.class);
		target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
		target.mTvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'mTvInsurance'",
				TextView.class);
		target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
		target.mTvEarnest = Utils.findRequiredViewAsType(source, R.id.tv_earnest, "field 'mTvEarnest'", TextView.class);
		target.mRlEarnest = Utils.findRequiredViewAsType(source, R.id.rl_earnest, "field 'mRlEarnest'",
				RelativeLayout.class);
		// tv_dingjin is both a field and a click target, so it is found once, cast to TextView for
		// the field, and then kept for listener removal.
		view = Utils.findRequiredView(source, R.id.tv_dingjin, "field 'mTvDingjin' and method 'onViewClicked'");
		target.mTvDingjin = Utils.castView(view, R.id.tv_dingjin, "field 'mTvDingjin'", TextView.class);
		view2131297081 = view;
		// DebouncingOnClickListener filters rapid repeated clicks before calling doClick; every
		// listener here passes the tapped view on, so onViewClicked tells them apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mTvTagSum = Utils.findRequiredViewAsType(source, R.id.tv_tag_sum, "field 'mTvTagSum'", TextView.class);
		target.mTvPaySum = Utils.findRequiredViewAsType(source, R.id.tv_pay_sum, "field 'mTvPaySum'", TextView.class);
		// The remaining clickable views are not stored on the activity; only the listener is
		// bound, and the view is kept here for unbind.
		view = Utils.findRequiredView(source, R.id.item_receiver, "method 'onViewClicked'");
		view2131296590 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_contract, "method 'onViewClicked'");
		view2131297069 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_delivery_type, "method 'onViewClicked'");
		view2131296886 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_pay_type, "method 'onViewClicked'");
		view2131296898 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
		view2131296374 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_insurance_explain, "method 'onViewClicked'");
		view2131297121 = view;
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
		CalculateCartActivity target = this.target;
		// A second unbind fails here instead of working on fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields, so the binding counts as released from this point
		// on.
		this.target = null;

		// Nulling the view fields drops the activity's references to its layout.
		target.mTvNoDefault = null;
		target.mTvReceiverName = null;
		target.mTvReceiverPhone = null;
		target.mTvReceiverAddress = null;
		target.mLlReceiverInfo = null;
		target.mRvMerchant = null;
		target.mCbAgree = null;
		target.mTvDeliveryType = null;
		target.mTvPayType = null;
		target.mCbInsurance = null;
		target.mLlInsExp = null;
		target.mCbView = null;
		target.mTvGoodsSum = null;
		target.mTvFreight = null;
		target.mTvInsurance = null;
		target.mTvSum = null;
		target.mTvEarnest = null;
		target.mRlEarnest = null;
		target.mTvDingjin = null;
		target.mTvTagSum = null;
		target.mTvPaySum = null;

		// Each anonymous listener holds the target activity, so removing the listeners also drops
		// those references.
		view2131297081.setOnClickListener(null);
		view2131297081 = null;

		view2131296590.setOnClickListener(null);
		view2131296590 = null;
		view2131297069.setOnClickListener(null);
		view2131297069 = null;
		view2131296886.setOnClickListener(null);
		view2131296886 = null;
		view2131296898.setOnClickListener(null);
		view2131296898 = null;
		view2131296374.setOnClickListener(null);
		view2131296374 = null;
		view2131297121.setOnClickListener(null);
		view2131297121 = null;
	}
}
