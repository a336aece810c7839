/*
 * Signs a user in for the role given by loginType, either with phone and password through the
 * presenter or with WeChat or QQ through UMShareAPI. A successful login reported to loginSuccess
 * logs into AuthHelper under the username, then writes the session to Hawk and opens the business
 * or user home. For third-party sign-in, onComplete keeps the platform and profile map. If the
 * server then reports code 2 with type "10002", showErrorMessage hands that saved data to
 * BindPhoneActivity. onActivityResult forwards every result to UMShareAPI so the authorization
 * callbacks can fire.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.LoginDto;
import com.melbelia.imissyou.userside.presenter.auth.LoginPresenter;
import com.melbelia.imissyou.userside.ui.business.BusinessMainActivity;
import com.melbelia.imissyou.userside.ui.business.message.chat.AuthHelper;
import com.melbelia.imissyou.userside.ui.user.UserMainActivity;
import com.melbelia.imissyou.userside.view.auth.LoginView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.utils.LogUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends MBaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_showPwd)
    CheckBox cbShowPwd;
    private int loginThird = 1;
    private final static int REQUEST_CODE_PERMISSION_2 = 10002;
    private int loginType;
    UMShareAPI shareApi;
    UMShareConfig config;
    /**
     * Profile map and platform from the last completed authorization. showErrorMessage reads them
     * when a third-party login is sent to phone binding.
     */
    private Map<String, String> shareData;
    private SHARE_MEDIA sharePlatform;

    public static void open(MBaseActivity activity, int loginType) {
        Bundle bundle = new Bundle();
        bundle.putInt("loginType", loginType);
        activity.startActivity(bundle, LoginActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // In loginSuccess, 0 routes to the business home and any other value to the user home.
        loginType = bundle.getInt("loginType");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        shareApi = UMShareAPI.get(this);
        config = new UMShareConfig();
        // The config is applied once here, before any getPlatformInfo call, so it covers both
        // WeChat and QQ sign-in.
        config.isNeedAuthOnGetUserInfo(true);
        shareApi.setShareConfig(config);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected boolean isSetDefaultFitSystemWindow() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_loginWechat, R.id.iv_loginQQ, R.id.iv_changeType, R.id.cb_showPwd, R.id.btn_login, R.id.btn_register, R.id.btn_forgetPwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_loginWechat://微信登录
                // The outcome arrives later in umAuthListener; nothing else happens on this click.
                shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.iv_loginQQ://qq登录
                shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                break;
            case R.id.iv_changeType://重进角色
                // Finishing after opening role selection keeps the login screen for the old role
                // off the back stack.
                ChooseLoginTypeActivity.open(mContext);
                finish();
                break;
            case R.id.cb_showPwd:
                // The checkbox has already toggled when the click arrives, so checked means the
                // password is shown as plain text.
                if (cbShowPwd.isChecked()) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the display mode changes.
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.btn_login:
                // The presenter receives the EditText views themselves rather than their strings,
                // along with the role.
                presenter.login(this, etPhone, etPassword, loginType);
                break;
            case R.id.btn_forgetPwd:
                // Both buttons open the same screen: 18 from the forgot-password button and 17
                // from the register button.
                RegOrForgetActivity.open(18, mContext, loginType);
                break;
            case R.id.btn_register:
                RegOrForgetActivity.open(17, mContext, loginType);
                break;
        }
    }

    @Override
    public void loginSuccess(LoginDto result) {
        showLoading();
        // Chat login uses getUsername(). The session keys below are written only after it
        // succeeds; on error nothing is stored and the user stays on this screen.
        AuthHelper.getInstance().login(mContext, result.getUsername(), new AuthHelper.AuthCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                HttpHelper.authentication = result.getAuthentication();
                Hawk.put("authentication", result.getAuthentication());
                Hawk.put("phone", result.getUsername());
                Hawk.put("is_login", true);
                Hawk.put("nick_name", result.getNickname());
                Hawk.put("avatar",result.getAvatar());
                Hawk.put("supplierId", result.getUserId());
                Hawk.put("login_type", loginType);
                // 0 opens the business home; any other value opens the user home. Finishing then
                // removes the login screen.
                if (loginType == 0) {
                    BusinessMainActivity.open(mContext);
                } else {
                    UserMainActivity.open(mContext);
                }
                finish();
            }

            @Override
            public void onError() {
                dismissLoading();
                showToast("登录失败，请重试");
            }
        });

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
    public void showErrorMessage(int code, String type, String message) {
        // Code 2 with type "10002" is routed to phone binding using the saved authorization:
        // WeChat maps to third type 1 and any other platform to 2, and uid, name and iconurl come
        // from the saved map. Every other error goes to the generic message.
        if (code == 2 && type.equals("10002")) {
            BindPhoneActivity.open(mContext, loginType, sharePlatform == SHARE_MEDIA.WEIXIN ? 1 : 2, shareData.get("uid"), shareData.get("name"), shareData.get("iconurl"));
        } else {
            showErrorMsg(type, message);
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, UMShareAPI cannot deliver the WeChat or QQ authorization result
        // to umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    UMAuthListener umAuthListener = new UMAuthListener() {

        /**
         * @param platform 平台名称
         * @desc 授权开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showProLoading();
            LogUtil.e("HZH", "platform" + platform.getName());
        }

        /**
         * @param platform 平台名称
         * @param action   行为序号，开发者用不上
         * @param data 用户资料返回
         * @desc 授权成功的回调
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            dismissLoading();
            sharePlatform = platform;
            // Kept for showErrorMessage, which may need the profile after the server replies.
            shareData = data;
            // Both branches record the platform in Hawk and pass only the uid to the presenter.
            // Any other platform gets no further handling.
            if (platform == SHARE_MEDIA.WEIXIN) {
                Hawk.put("login_third_type","WeChat");//第三方添加状态
                presenter.thirdLoin(data.get("uid"), loginType);
            } else if (platform == SHARE_MEDIA.QQ) {
                Hawk.put("login_third_type","QQ");
                presenter.thirdLoin(data.get("uid"), loginType);
            }
        }

        /**
         * @param platform 平台名称
         * @param action   行为序号，开发者用不上
         * @param t        错误原因
         * @desc 授权失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Every failure and cancel path dismisses the loading started in onStart, so the
            // indicator does not stay on screen.
            dismissLoading();
            LogUtil.e("HZH", "error:" + t.getMessage());
            showToast("授权失败");
        }

        /**
         * @param platform 平台名称
         * @param action   行为序号，开发者用不上
         * @desc 授权取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissLoading();
            showToast("授权取消");
        }

    };


}
