/*
 * Shows a full-width sheet anchored to the bottom of the screen with three share targets and a
 * cancel button, and reports which target was tapped. The constructor inflates the layout and then
 * binds clicks, so a tap on any of the four views reaches onViewClicked. That method maps the
 * tapped view to a share type of 1, 2 or 3 and passes it to the listener registered via
 * setOnItemClickListener, if there is one. It then dismisses the dialog, whichever view was
 * tapped. Window size, position, animation and background are applied in onStart, each time the
 * dialog is shown.
 */
package com.melbelia.imissyou.userside.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.activity.MBaseActivity;

public class ShareDialog extends Dialog {

    /**
     * -1 means no share target was picked; it is reset at the start of every click.
     */
    private int shareType = -1;
    private MBaseActivity activity;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        // The context must be an MBaseActivity; any other Context makes this cast throw
        // ClassCastException.
        this.activity=(MBaseActivity) context;
        this.setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_share);
        // Binding must follow setContentView, since the four clickable views are looked up in the
        // inflated content and a missing one makes the bind fail.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Width becomes the full display width in pixels, while the height keeps whatever the
        // window attributes already hold.
        Window dialogWindow = this.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        // 获取屏幕尺寸
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置宽度
        dialogWindow.setLayout(dm.widthPixels, dialogWindow.getAttributes().height);
        //设置dialog在屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The animation style and transparent background are applied on every start; the
        // transparent background leaves only the layout's own drawing visible.
        dialogWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick({R.id.tv_pyq, R.id.tv_qq, R.id.tv_wechat, R.id.btn_cancel})
    public void onViewClicked(View view) {
        // Cleared first so that the cancel button, which matches no case, leaves -1 and the
        // listener is skipped; the dialog is still dismissed below.
        shareType=-1;
        switch (view.getId()) {
            case R.id.tv_pyq:
                shareType=1;
                break;
            case R.id.tv_qq:
                shareType=2;
                break;
            case R.id.tv_wechat:
                shareType=3;
                break;
        }
        if (mListener!=null&&shareType!=-1){
            mListener.onClick(shareType);
        }
        ShareDialog.this.dismiss();
    }

    private ShareDialog.onItemClickListener mListener;

    public void setOnItemClickListener(ShareDialog.onItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives 1 for tv_pyq, 2 for tv_qq and 3 for tv_wechat; it is not called for cancel.
     */
    public interface onItemClickListener {
        /**
         * 监听回调
         *
         * @param shareType 分享的类型
         */
        void onClick(int shareType);

    }
}
