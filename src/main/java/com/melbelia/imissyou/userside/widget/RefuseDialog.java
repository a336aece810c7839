/*
 * Modal dialog that collects a refusal reason as text. Commit trims the entered text. If
 * CheckUtil.isNull flags it, a toast asks for a reason and the dialog stays open. Otherwise the
 * optional callback receives the text and the dialog closes. Cancel and touches outside simply
 * dismiss it without calling back.
 */
package com.melbelia.imissyou.userside.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.widget.BGButton;

public class RefuseDialog extends Dialog {


    @BindView(R.id.et_reson)
    EditText mEtReson;
    @BindView(R.id.cancel)
    BGButton mCancel;
    @BindView(R.id.commit)
    BGButton mCommit;
    private MBaseActivity activity;
    private Callback callback;

    public RefuseDialog(@NonNull Context context) {
        super(context,R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_refuse_reson);
        // Binding must follow setContentView because the views are looked up in that content; the
        // context must be an MBaseActivity for showToast, or the cast throws ClassCastException.
        ButterKnife.bind(this);
        activity = (MBaseActivity) context;

        mCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mUserNickNames = mEtReson.getText().toString().trim();
                if (CheckUtil.isNull(mUserNickNames)){
                    activity.showToast("请输入拒绝理由");
                    return;
                }
                if (callback!=null){
                    callback.callback(mUserNickNames);
                }
                dismiss();
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * May be set at any point before commit; with none set, a valid reason just closes the dialog.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback{
        void callback(String result);
    }


}
