/*
 * Collects a new password, typed twice, for an account being bound, and completes that bind with a
 * chat login. open() packs the phone, code, login and third-party values into a Bundle and starts
 * this screen for a result; onGetBundle copies them into fields. When the bind button passes the
 * local checks, the presenter gets the password plus those stored values. A successful bind comes
 * back through bindSuccess, which logs into AuthHelper under a display name, saves the session in
 * Hawk, opens FillUserDataActivity and finishes.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.LoginDto;
import com.melbelia.imissyou.userside.presenter.auth.InputPasswordPresenter;
import com.melbelia.imissyou.userside.ui.business.message.chat.AuthHelper;
import com.melbelia.imissyou.userside.view.auth.InputPasswordView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.utils.CheckUtil;

public class InputPasswordActivity extends MBaseActivity<InputPasswordPresenter> implements InputPasswordView {


    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_passwordAgain)
    EditText mEtPasswordAgain;
    /**
     * Values received from open() through the Bundle; they are held unchanged and passed back to
     * the presenter when binding, and loginType is also saved to Hawk.
     */
    private String phone;
    private String code;
    private int thridType;
    private int loginType;
    private String openId;
    private String nickname;
    private String iconurl;

    @Override
    protected int getViewId() {
        return R.layout.activity_input_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        phone = bundle.getString("phone");
        code = bundle.getString("code");
        // Bundle.getInt yields 0 when the key is missing, so a start that skips open() gets type 0
        // here.
        thridType = bundle.getInt("thridType");
        loginType = bundle.getInt("loginType");
        openId = bundle.getString("openId");
        nickname = bundle.getString("nickname");
        iconurl = bundle.getString("iconurl");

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
    public void showProLoading() {
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_bind, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bind:
                String password = mEtPassword.getText().toString();
                String passwordAgain = mEtPasswordAgain.getText().toString();
                // The checks run in order: empty, then mismatch, then length. The first one that
                // fails shows its toast and returns without calling the presenter, so a blank
                // entry never reaches the length message.
                if (CheckUtil.isNull(password)) {
                    showToast("请输入密码");
                    return;
                }
                if (!CheckUtil.checkEqual(password, passwordAgain)) {
                    showToast("两次输入密码不一致");
                    return;
                }
                // Length counts characters: "12345" (5) is rejected and "123456" (6) passes.
                if (password.length() < 6) {
                    showToast("密码不可少于6位数");
                    return;
                }
                // The argument order differs from open(): thridType comes before phone, and
                // loginType comes last.
                presenter.bindInputPassword(password, thridType, phone, code, nickname, iconurl, openId, loginType);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public static void open(MBaseActivity activity, String phone, String code, int loginType, int thridType, String openId, String nickname, String iconurl) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        bundle.putInt("thridType", thridType);
        bundle.putInt("loginType", loginType);
        bundle.putString("openId", openId);
        bundle.putString("nickname", nickname);
        bundle.putString("iconurl", iconurl);
        // The caller gets its result under request code 1001.
        activity.startForResult(bundle, 1001, InputPasswordActivity.class);
    }

    @Override
    public void showErrorMessage(int code, String type, String message) {
        showErrorMsg(type, message);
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
    public void bindSuccess(LoginDto result) {
        // The loading indicator stays up across the asynchronous AuthHelper login. It is dismissed
        // on every exit: empty name, success or error.
        showLoading();
        String nickName = result.getNickname();
        // Name fallback: the nickname is used if it is non-empty, else the account. For example, a
        // null nickname with account "alice" logs in as "alice". If both are empty, the method
        // stops before any Hawk write.
        if(TextUtils.isEmpty(result.getNickname())){
            nickName=result.getAccount();
        }
        if(TextUtils.isEmpty(nickName)){
            dismissLoading();
            showToast("返回账号信息错误");
            return;
        }

        AuthHelper.getInstance().login(mContext, nickName, new AuthHelper.AuthCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                // The token is set on HttpHelper for the running process and also saved in Hawk
                // for later launches. None of these session keys are written unless the chat login
                // succeeds.
                HttpHelper.authentication=result.getAuthentication();
                Hawk.put("authentication", result.getAuthentication());
                Hawk.put("phone", result.getAccount());
                Hawk.put("is_login", true);
                // The result's nickname is stored as is, even when it was empty and the account
                // was used for the chat login.
                Hawk.put("nick_name", result.getNickname());
                Hawk.put("avatar",result.getAvatar());
                // Here the id comes from getId(), while LoginActivity stores getUserId() under the
                // same key.
                Hawk.put("supplierId", result.getId());
                Hawk.put("login_type", loginType);
                FillUserDataActivity.open(mContext);
                finishResult();

            }

            @Override
            public void onError() {
                dismissLoading();
                showToast("登录失败，请重试");
            }
        });


    }
}
