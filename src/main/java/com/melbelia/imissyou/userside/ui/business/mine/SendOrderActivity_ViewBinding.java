/*
 * Binds SendOrderActivity's two input fields and Next button into its fields and clears them in
 * unbind.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class SendOrderActivity_ViewBinding implements Unbinder {
    private SendOrderActivity target;

    @UiThread
    public SendOrderActivity_ViewBinding(SendOrderActivity target) {
        // Looks views up under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendOrderActivity_ViewBinding(SendOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view has another type.
        target.mEtExpress = Utils.findRequiredViewAsType(source, R.id.et_express, "field 'mEtExpress'", EditText.class);
        target.mEtLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.et_logistics_number, "field 'mEtLogisticsNumber'", EditText.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", BGButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendOrderActivity target = this.target;
        // unbind works only once; the target is nulled on the first call, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtExpress = null;
        target.mEtLogisticsNumber = null;
        target.mBtnNext = null;
    }
}
