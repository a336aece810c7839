/*
 * Links a third-party login to a phone number by collecting the phone, an SMS code and a password,
 * using the third-party type, openId, nickname and avatar URL that open() puts in the bundle. The
 * get-code button checks the phone and asks the presenter for a code. The presenter's
 * sendCodeSuccess callback then starts a 60-second countdown on that button. The bind button
 * checks every field and the agreement box before calling presenter.bindPhone. On bindSuccess,
 * AuthHelper logs in with the returned token, the profile is saved to Hawk and the business or
 * user main screen opens. Error 10002 goes to InputPasswordActivity instead.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.LoginDto;
import com.melbelia.imissyou.userside.presenter.auth.BindPhonePresenter;
import com.melbelia.imissyou.userside.ui.business.BusinessMainActivity;
import com.melbelia.imissyou.userside.ui.business.message.chat.AuthHelper;
import com.melbelia.imissyou.userside.ui.user.UserMainActivity;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.view.auth.BindPhoneView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.utils.AppManager;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.widget.BGButton;
import com.umeng.socialize.UMShareAPI;

/**
 * Description:第三方登录绑定手机号页面
 */
public class BindPhoneActivity extends MBaseActivity<BindPhonePresenter> implements BindPhoneView {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_getCode)
    BGButton btnGetCode;
    @BindView(R.id.btn_bind)
    BGButton btnBind;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.et_password)
    EditText et_password;

    /**
     * 第三方登录类型
     */
    private int thridType;
    /**
     * 登录方式  0-商家 1-用户
     */
    private int loginType;
    /**
     * Only filled when the bind button is clicked, from et_password, and then sent to bindPhone.
     */
    private String password;
    /**
     * 第三方标记
     **/
    private String openId;
    private String nickname;
    private String iconurl;

    @Override
    protected int getViewId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    /**
     * The keys must match the ones written in open(). A missing int key reads as 0, so a missing
     * loginType is handled as a business login.
     */
    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
        thridType = savedInstanceState.getInt("thridType");
        loginType = savedInstanceState.getInt("loginType");
        openId = savedInstanceState.getString("openId");
        nickname = savedInstanceState.getString("nickname");
        iconurl = savedInstanceState.getString("iconurl");
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isSetDefaultFitSystemWindow() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Every result goes to UMShareAPI first, including cancelled ones, so the share SDK still gets
     * its callback. Only RESULT_OK with request 1001 closes this screen through finishResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001:
                finishResult();
                break;
        }
    }


    @OnClick({R.id.iv_back, R.id.btn_getCode, R.id.btn_bind, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_getCode:
                // Requesting a code needs only a non-empty phone that StringUtil.isMobile accepts.
                // The code and password fields are not checked here.
                String phone = etPhone.getText().toString();
                if (CheckUtil.isNull(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!StringUtil.isMobile(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                //商家
                if (loginType == 0) {
                    // Only loginType 0 sends 0. Any other value, for example 2, is sent as 1.
                    presenter.getCheckCode(phone, 0);
                } else {
                    presenter.getCheckCode(phone, 1);
                }
                break;
            case R.id.btn_bind:
                String phone1 = etPhone.getText().toString();
                String code = etCode.getText().toString();
                // Stored in the field rather than a local variable.
                password = et_password.getText().toString();

                if (CheckUtil.isNull(phone1)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!StringUtil.isMobile(phone1)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (CheckUtil.isNull(code)) {
                    showToast("请输入收到的验证码");
                    return;
                }
                if (CheckUtil.isNull(password)) {
                    showToast("请输入密码");
                    return;
                }
                // Only a minimum length is enforced: "12345" is rejected and "123456" passes.
                // There is no upper limit.
                if (password.length() < 6) {
                    showToast("密码不可少于6位数");
                    return;
                }
                if (!cbAgree.isChecked()) {
                    showToast("请同意用户协议");
                    return;
                }

                // Checks run in a fixed order and stop at the first failure, so only one toast
                // shows per click. The agreement box is checked last.
                presenter.bindPhone(thridType, phone1, code, nickname, iconurl, openId, loginType, password);
                break;
            case R.id.tv_xieyi:
                // The agreement page URL is built from HttpHelper.host, so it follows whatever
                // host the HTTP layer is set to.
                WebViewActivity.open(mContext, -1, "用户协议", HttpHelper.host + "view/article/1.html",-1,true);
                break;
        }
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
     * The parameter order is loginType then thridType, which differs from the order bindPhone
     * takes them. The bundle keys must stay in sync with onGetBundle.
     */
    public static void open(MBaseActivity mActivity, int loginType, int thridType, String openId, String nickname, String iconurl) {
        Bundle bundle = new Bundle();
        bundle.putInt("thridType", thridType);
        bundle.putInt("loginType", loginType);
        bundle.putString("openId", openId);
        bundle.putString("nickname", nickname);
        bundle.putString("iconurl", iconurl);
        mActivity.startActivity(bundle, BindPhoneActivity.class);

    }

    /**
     * The phone and code are read again when this callback runs, so any edits made while the
     * request was in flight are what get passed on.
     */
    @Override
    public void showErrorMessage(int code, String errorCode, String message) {
        // 10002: the phone needs a password to finish binding
        if (code == 2 && errorCode.equals("10002")) {
            String phone = etPhone.getText().toString();
            String smsCode = etCode.getText().toString();
            InputPasswordActivity.open(mContext, phone, smsCode, loginType, thridType, openId, nickname, iconurl);
        } else {
            showErrorMsg(errorCode, message);
        }
    }


    @Override
    public void sendCodeSuccess() {
        showToast("验证码已发送，请注意查收");
        // The countdown only starts after the server confirms the send. A failed request leaves
        // the button enabled.
        timer.start();
    }

    /**
     * One tick per second for 60 seconds. The label shows whole seconds left using integer
     * division: 59,400 ms remaining shows "59s后获取".
     */
    private CountDownTimer timer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnGetCode.setEnabled(false);
            btnGetCode.setNormalSolid(Color.parseColor("#ffcccccc"));
            btnGetCode.setText(millisUntilFinished / 1000L + "s后获取");
        }

        @Override
        public void onFinish() {
            // Puts the button back in its enabled state so another code can be requested.
            btnGetCode.setEnabled(true);
            btnGetCode.setNormalSolid(Color.parseColor("#ffb40000"));
            btnGetCode.setText("重新获取验证码");
        }
    };

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so no later tick or finish callback touches the views
        // of a destroyed screen.
        timer.cancel();
        super.onDestroy();
    }

    /****
     * 绑定成功
     */
    @Override
    public void bindSuccess(final LoginDto result, final String token) {
        showToast("绑定成功");
        // Both AuthHelper callbacks dismiss this loading dialog, so it never stays open after
        // either outcome.
        showLoading();
        AuthHelper.getInstance().login(mContext, token, new AuthHelper.AuthCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                // The token goes into HttpHelper's static field for the running process and into
                // Hawk so it survives a restart.
                HttpHelper.authentication = result.getAuthentication();
                Hawk.put("authentication", result.getAuthentication());
                Hawk.put("phone", result.getAccount());
                Hawk.put("is_login", true);
                Hawk.put("nick_name", result.getNickname());
                Hawk.put("avatar", result.getAvatar());
                Hawk.put("supplierId", result.getId());
                Hawk.put("login_type", loginType);

                // login_type was just written from loginType, so this branch is the same as
                // testing loginType == 0: 0 goes to the business home and anything else to the
                // user home.
                if (Hawk.get("login_type", 0) == 0) {
                    BusinessMainActivity.open(mContext);
                    // Every activity except the new main one is closed, so back cannot return to
                    // the login screens.
                    AppManager.get().finishActivitiesWithoutTarget(BusinessMainActivity.class);
                } else {
                    UserMainActivity.open(mContext);
                    AppManager.get().finishActivitiesWithoutTarget(UserMainActivity.class);
                }
            }

            @Override
            public void onError() {
                dismissLoading();
                showToast("登录失败，请重试");
            }
        });
    }

}
