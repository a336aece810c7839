/*
 * Binds the result screen's icon, text, success button row and repay button to PayResultActivity,
 * routes clicks from the repay, watch order and continue buttons to one onViewClicked, and undoes
 * all of it in unbind.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class PayResultActivity_ViewBinding implements Unbinder {
    private PayResultActivity target;
    /**
     * Each stored view is one clickable button, kept only so unbind can remove its listener.
     */
    private View view2131296382;
    private View view2131296350;
    private View view2131296399;

    @UiThread
    public PayResultActivity_ViewBinding(PayResultActivity target) {
        // The one-argument form searches the whole window decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
        this.target = target;
        View view;
        target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_pay_result, "field 'mIvResult'", ImageView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'mTvResult'", TextView.class);
        target.mLlSuccessBtn = Utils.findRequiredViewAsType(source, R.id.ll_success_btn, "field 'mLlSuccessBtn'", LinearLayout.class);
        // btn_repay is both a field and a click source, so its view is cast once for the field and
        // also kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_repay, "field 'mBtnRepay' and method 'onViewClicked'");
        target.mBtnRepay = Utils.castView(view, R.id.btn_repay, "field 'mBtnRepay'", BGButton.class);
        view2131296382 = view;
        // Each listener is a debouncing one that forwards the clicked view to onViewClicked, which
        // tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_watch_order and btn_continue have no field on the activity; only their views are
        // kept, so unbind can clear their listeners.
        view = Utils.findRequiredView(source, R.id.btn_watch_order, "method 'onViewClicked'");
        view2131296399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
        view2131296350 = view;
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
        PayResultActivity target = this.target;
        // unbind works once; a second call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvResult = null;
        target.mTvResult = null;
        target.mLlSuccessBtn = null;
        target.mBtnRepay = null;

        // All three click listeners are cleared so the buttons hold no reference to the activity
        // after unbind.
        view2131296382.setOnClickListener(null);
        view2131296382 = null;
        view2131296399.setOnClickListener(null);
        view2131296399 = null;
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
    }
}
