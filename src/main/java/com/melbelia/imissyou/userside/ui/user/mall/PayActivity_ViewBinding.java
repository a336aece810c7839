/*
 * Binds the pay screen's amount text, order number text, pay button and radio group to
 * PayActivity, sends pay button clicks to onViewClicked, and undoes both in unbind.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;
    private View view2131296374;

    @UiThread
    public PayActivity_ViewBinding(PayActivity target) {
        // The one-argument form searches the whole window decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;
        View view;
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
        // The pay button is looked up once and reused for the field, the click listener and the
        // stored reference that unbind needs.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
        target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", BGButton.class);
        view2131296374 = view;
        // Clicks are forwarded to onViewClicked through a debouncing listener, so rapid repeat
        // taps are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayActivity target = this.target;
        // unbind works once; a second call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMoney = null;
        target.mTvOrderNo = null;
        target.mBtnPay = null;
        target.mRadioGroup = null;

        // Removing the listener drops the button's reference to the activity.
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
