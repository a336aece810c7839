/*
 * First step of a password change. The user requests an SMS code for a phone number and then
 * submits the phone and code. Clicks go to the presenter. It calls back getCodeSuccess, which
 * starts a 60-second resend lockout on the code button, or checkCodeSuccess, which opens
 * UpDatePwdSecondActivity with the phone and code read from the fields. The phone passed to open()
 * only pre-fills the field.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.business.mine.UpDatePwdFirstPresenter;
import com.melbelia.imissyou.userside.view.business.mine.UpDatePwdFirstView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.widget.BGButton;

public class UpDatePwdFirstActivity extends MBaseActivity<UpDatePwdFirstPresenter> implements UpDatePwdFirstView {
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_verification)
    EditText mEtVerification;
    @BindView(R.id.Btn_getcode)
    BGButton mBtnGetcode;
    private String phone;


    /**
     * Runs 60000 ms in total and ticks every 1000 ms. The label shows whole seconds left, so 59400
     * ms remaining displays as "59s" because of integer division.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick keeps the button unclickable for the whole countdown.
            // onFinish is the only place that enables it again.
            mBtnGetcode.setEnabled(false);
            mBtnGetcode.setText(millisUntilFinished / 1000 + "s");//设置倒计时时间
            //设置按钮为灰色，这时是不能点击的

        }

        @Override
        public void onFinish() {
            mBtnGetcode.setText("获取验证码");//重新获得验证码
            mBtnGetcode.setEnabled(true);
            //设置可点击
        }
    };


    public static void open(MBaseActivity activity, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        activity.startActivity(bundle, UpDatePwdFirstActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_update_pwd_first;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The value is null when the caller put no "phone" extra; init guards against that.
        phone = bundle.getString("phone");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("修改密码");
        if (!CheckUtil.isNull(phone)) {
            mEtPhone.setText(phone);
            // Puts the cursor after the pre-filled number.
            mEtPhone.setSelection(phone.length());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroy() {
        mCountDownTimer.cancel();
        super.onDestroy();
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
    public void showErrorMessage(int errorCode, String header, String message) {
        showErrorMsg(header, message);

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

    @Override
    public void getCodeSuccess() {
        // The lockout starts only after the presenter reports success, so a failed request leaves
        // the button usable.
        mCountDownTimer.start();
        showToast("验证码已发送，请注意查收");
    }

    @Override
    public void checkCodeSuccess() {
        // The fields are read again at callback time, so any edit made while the check was running
        // is what the second screen receives.
        String phone = mEtPhone.getText().toString();
        String code = mEtVerification.getText().toString();
        UpDatePwdSecondActivity.open(mContext, phone, code);
    }


    @OnClick({R.id.Btn_getcode, R.id.Btn_nextone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Btn_getcode:
                String phone = mEtPhone.getText().toString();
                // No local check on the phone number; an empty value goes straight to the
                // presenter.
                presenter.getCode(phone);
                break;
            case R.id.Btn_nextone:
                String phone1 = mEtPhone.getText().toString();
                String code = mEtVerification.getText().toString();
                // Only an empty code is rejected locally; format and correctness are left to
                // presenter.checkCode.
                if (CheckUtil.isNull(code)) {
                    showToast("请输入验证码");
                    return;
                }

                presenter.checkCode(phone1, code);
                break;
        }
    }
}
