/*
 * Shows the outcome of a loan application and lets the user resend a failed one. The caller picks
 * one of two open methods. The longer one also packs the form data into the Bundle, and
 * onGetBundle copies it into fields that the retry branch reads. A retry passes those fields to
 * presenter.applyLoan. commitSuccess then switches the same screen to its success state, while the
 * error callbacks only show messages and leave it on the failed state.
 */
package com.melbelia.imissyou.userside.ui.user.loan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.user.loan.ApplyResultPresenter;
import com.melbelia.imissyou.userside.view.user.loan.ApplyResultView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.widget.BGButton;

/**
 * 贷款申请结果：提交成功，或因网络异常提交失败时可重新提交
 */
public class ApplyResultActivity extends MBaseActivity<ApplyResultPresenter> implements ApplyResultView {

    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_result_tip)
    TextView mTvResultTip;
    @BindView(R.id.btn_view_status)
    BGButton mBtnViewStatus;
    @BindView(R.id.btn_retry)
    BGButton mBtnRetry;

    /**
     * This flag chooses what showResult draws. It starts from the Bundle and becomes true in
     * commitSuccess.
     */
    private boolean isSuccess;
    /**
     * These form values are kept for a retry. If the screen was opened with the short open, they
     * stay null, 0.0 or -1.
     */
    private String name;
    private String phone;
    private String card;
    private double money;
    private int loanType;
    private String idPositivePath;
    private String idBackPath;
    private String loanTime;

    /**
     * 申请成功
     */
    public static void open(MBaseActivity activity, boolean isSuccess) {
        // Only isSuccess goes into the Bundle, so a retry started from this path fails the null
        // check and closes the screen.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSuccess", isSuccess);
        activity.startActivity(bundle, ApplyResultActivity.class);
    }

    /**
     * 申请失败，带上申请信息以便重新提交
     */
    public static void open(MBaseActivity activity, boolean isSuccess, String name, String phone, String card,
                            double money, int loanType, String idPositivePath, String idBackPath, String loanTime) {
        // The keys here must match the ones onGetBundle reads; a renamed key reads back as null,
        // 0.0 or -1.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSuccess", isSuccess);
        bundle.putString("name", name);
        bundle.putString("phone", phone);
        bundle.putString("card", card);
        bundle.putDouble("money", money);
        bundle.putInt("loanType", loanType);
        bundle.putString("idPositivePath", idPositivePath);
        bundle.putString("idBackPath", idBackPath);
        bundle.putString("loanTime", loanTime);
        activity.startActivity(bundle, ApplyResultActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_apply_result;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        isSuccess = bundle.getBoolean("isSuccess");
        name = bundle.getString("name");
        phone = bundle.getString("phone");
        card = bundle.getString("card");
        money = bundle.getDouble("money");
        // If loanType is absent it defaults to -1, while a missing money falls back to 0.0.
        loanType = bundle.getInt("loanType", -1);
        idPositivePath = bundle.getString("idPositivePath");
        idBackPath = bundle.getString("idBackPath");
        loanTime = bundle.getString("loanTime");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("申请结果");
        showResult();
    }

    @Override
    protected void initListener() {
    }

    /**
     * Exactly one of the two buttons is visible in each state: the status button after success,
     * the retry button after failure.
     */
    private void showResult() {
        if (isSuccess) {
            mTvResult.setText("申请已提交");
            mTvResultTip.setText("您的贷款申请已提交，请耐心等待审核");
            mBtnViewStatus.setVisibility(View.VISIBLE);
            mBtnRetry.setVisibility(View.GONE);
        } else {
            mTvResult.setText("申请提交失败");
            mTvResultTip.setText("网络异常，贷款申请未能提交，请重新提交");
            mBtnViewStatus.setVisibility(View.GONE);
            mBtnRetry.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_view_status, R.id.btn_retry, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_view_status:
                // This opens the status screen and closes the result screen, so back does not
                // return here.
                LoanStatusActivity.open(mContext);
                finish();
                break;
            case R.id.btn_retry:
                // If any text field or photo path is missing, the screen closes with a toast
                // instead of calling the presenter. money and loanType are not checked here, so
                // 0.0 and -1 still pass.
                if (CheckUtil.isNull(name) || CheckUtil.isNull(phone) || CheckUtil.isNull(card)
                        || CheckUtil.isNull(idPositivePath) || CheckUtil.isNull(idBackPath) || CheckUtil.isNull(loanTime)) {
                    //申请信息不完整，返回申请页重新填写
                    showToast("申请信息不完整，请重新填写");
                    finish();
                    return;
                }
                // The screen stays on the failed state until commitSuccess or an error callback
                // arrives.
                presenter.applyLoan(name, phone, card, money, loanType, idPositivePath, idBackPath, loanTime);
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void commitSuccess() {
        // The result is shown by redrawing this screen rather than opening a new one: the retry
        // button is hidden and the status button shown.
        isSuccess = true;
        showResult();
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
    public void showErrorMessage(int code, String title, String message) {
        // The error code is dropped; only title and message are displayed.
        showErrorMsg(title, message);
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
}
