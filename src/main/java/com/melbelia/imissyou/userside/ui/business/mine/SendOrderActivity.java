/*
 * Collects a courier name and tracking number for one order, sends them through the presenter, and
 * returns the list position to the caller on success. Callers use open, which packs orderId and
 * position into a bundle and starts this screen for a result with request code 1001. onGetBundle
 * unpacks both values. The Next button checks that both fields are filled before calling
 * presenter.sendOrder. The presenter replies through sendSuccess, which puts the position into the
 * result intent and finishes.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.business.mine.SendOrderPresenter;
import com.melbelia.imissyou.userside.view.business.mine.SendOrderView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.widget.BGButton;

public class SendOrderActivity extends MBaseActivity<SendOrderPresenter> implements SendOrderView {


    @BindView(R.id.et_express)
    EditText mEtExpress;
    @BindView(R.id.et_logistics_number)
    EditText mEtLogisticsNumber;
    @BindView(R.id.btn_next)
    BGButton mBtnNext;
    /**
     * Both values come only from the launch bundle; position is passed through the presenter and
     * back to the caller so it can find the row that changed.
     */
    private long orderId;
    private int position;

    /**
     * Fragment overload: the result goes back to that fragment. Both overloads use request code
     * 1001, so the caller's result check must match it.
     */
    public static void open(MBaseFragment fragment, long orderId, int position) {
        Bundle mBundle = new Bundle();
        mBundle.putLong("orderId", orderId);
        mBundle.putInt("position", position);
        fragment.startForResult(mBundle, 1001, SendOrderActivity.class);

    }

    public static void open(MBaseActivity activity, long orderId, int position) {
        Bundle mBundle = new Bundle();
        mBundle.putLong("orderId", orderId);
        mBundle.putInt("position", position);
        activity.startForResult(mBundle, 1001, SendOrderActivity.class);

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Keys must match the ones written in open, or the values read back as their defaults.
        orderId = bundle.getLong("orderId");
        position = bundle.getInt("position");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("填写快递信息");
    }

    @Override
    protected void initListener() {
        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mMailName = mEtExpress.getText().toString();
                String mNobile = mEtLogisticsNumber.getText().toString();

                // The checks run in order and each returns early, so when both fields are empty
                // only the courier-name toast appears.
                if (CheckUtil.isNull(mMailName)) {
                    showToast("请输入快递方名称");
                    return;
                }
                if (CheckUtil.isNull(mNobile)) {
                    showToast("请输入快递单号");
                    return;
                }
                // position travels with the request so the presenter can hand it back in
                // sendSuccess.
                presenter.sendOrder(orderId, mMailName, mNobile, position);
            }
        });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public void showProLoading() {
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorMessage(int code, String title, String msg) {
        showErrorMsg(title, msg);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_send_order;
    }

    @Override
    public void showConnenctError() {
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showToast("网络异常");
    }

    /**
     * Called by the presenter after a successful send; the position it receives is the one passed
     * to sendOrder.
     */
    @Override
    public void sendSuccess(int position) {
        Intent intent = new Intent();
        // The caller reads the row index back under the "position" key.
        intent.putExtra("position", position);
        finishResult(intent);

    }
}
