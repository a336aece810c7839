/*
 * Shows the outcome of a payment passed by open as a boolean, switching the icon, the text and
 * which buttons are visible. On success the user can continue or view orders, and both ask
 * AppManager to finish activities with UserMainActivity as the target. On failure the repay button
 * just finishes this screen and returns to the one beneath. The presenter view callbacks here do
 * nothing.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.user.mall.PayResultPresenter;
import com.melbelia.imissyou.userside.ui.user.UserMainActivity;
import com.melbelia.imissyou.userside.ui.user.mine.ManageOrderActivity;
import com.melbelia.imissyou.userside.view.user.mall.PayResultView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.AppManager;
import com.norsarix.library.widget.BGButton;

public class PayResultActivity extends MBaseActivity<PayResultPresenter> implements PayResultView {
    @BindView(R.id.iv_pay_result)
    ImageView mIvResult;
    @BindView(R.id.tv_pay_result)
    TextView mTvResult;
    @BindView(R.id.ll_success_btn)
    LinearLayout mLlSuccessBtn;
    @BindView(R.id.btn_repay)
    BGButton mBtnRepay;

    public static void open(MBaseActivity activity, boolean payResult) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("payResult", payResult);
        activity.startActivity(bundle, PayResultActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing payResult key reads as false and shows the failure layout.
        if (bundle.getBoolean("payResult")) {
            mIvResult.setImageResource(R.mipmap.ic_success);
            mTvResult.setText("订单支付成功！");
            mLlSuccessBtn.setVisibility(View.VISIBLE);
            mBtnRepay.setVisibility(View.GONE);
        } else {
            mIvResult.setImageResource(R.mipmap.ic_fail);
            mTvResult.setText("订单支付失败！");
            mLlSuccessBtn.setVisibility(View.GONE);
            mBtnRepay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("付款结果");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @OnClick({R.id.btn_continue, R.id.btn_repay, R.id.btn_watch_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                // AppManager is asked to finish activities, with UserMainActivity passed as the
                // target.
                AppManager.get().finishActivitiesWithoutTarget(UserMainActivity.class);
                break;
            case R.id.btn_watch_order://查看订单
                AppManager.get().finishActivitiesWithoutTarget(UserMainActivity.class);
                // The order screen is opened after the activity stack is cleared, with the
                // arguments 0 and 1.
                ManageOrderActivity.open(mContext, 0, 1);
                break;
            case R.id.btn_repay:
                // Finishing returns to the screen below; after a failed payment that is the
                // PayActivity left open by onPayFail.
                finish();
                break;
        }
    }

    /**
     * All view callbacks are empty, so loading and error reports show nothing on this screen.
     */
    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showErrorMessage(int code, String targetMethod, String errorMessage) {

    }

    @Override
    public void showConnenctError() {

    }

    @Override
    public void showJsonParseError() {

    }

    @Override
    public void showNetError() {

    }
}
