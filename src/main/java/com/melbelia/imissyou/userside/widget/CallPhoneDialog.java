/*
 * A confirmation dialog that shows a prompt and a phone number and has cancel and confirm buttons.
 * Each button first dismisses the dialog and then calls the matching method of the optional
 * callback. The callback must be set through setCallback before a click to receive it. Tapping
 * outside closes the dialog without calling either method.
 */
package com.melbelia.imissyou.userside.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.melbelia.imissyou.userside.R;

/**
 * 拨打电话确认框：显示提示语和电话号码，点“拨打”回调 callback()（由调用方申请权限并拨号），
 * 点“取消”回调 cancle()
 */
public class CallPhoneDialog extends Dialog {

    private TextView mTvTitle;
    private TextView mTvPhone;
    private Callback callback;

    /**
     * @param title 提示语，如“是否拨打电话？”
     * @param phone 要拨打的电话号码
     */
    public CallPhoneDialog(@NonNull Context context, String title, String phone) {
        // The layout is set before the findViewById calls below, because those lookups return null
        // until a content view exists.
        super(context, R.style.Dialog);
        // Cancelling by touching outside does not go through the button listeners, so cancle() is
        // not called in that case.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_call_phone);

        mTvTitle = (TextView) findViewById(R.id.tv_call_title);
        mTvPhone = (TextView) findViewById(R.id.tv_call_phone);
        setTitleText(title);
        setPhone(phone);

        findViewById(R.id.tv_call_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, so it is already closing when the callback runs.
                // Without a callback, the button only closes the dialog.
                dismiss();
                if (callback != null) {
                    callback.cancle();
                }
            }
        });
        findViewById(R.id.tv_call_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callback != null) {
                    callback.callback();
                }
            }
        });
    }

    private void setTitleText(String title) {
        mTvTitle.setText(title);
    }

    private void setPhone(String phone) {
        mTvPhone.setText(phone);
    }

    /**
     * A later call replaces the earlier callback. Passing null makes both buttons only dismiss the
     * dialog.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        /**
         * 确认拨打
         */
        void callback();

        /**
         * 取消
         */
        void cancle();
    }
}
