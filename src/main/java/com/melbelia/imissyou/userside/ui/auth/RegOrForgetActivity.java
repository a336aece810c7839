/*
 * Runs one screen for either registration or password reset. The mode is the openType passed
 * through open() and read in onGetBundle. Clicks reach onViewClicked, which hands the phone, code
 * and password fields to the presenter together with the stored loginType, and the presenter
 * answers through the view callbacks below. A successful code request starts a 60-second countdown
 * that locks the get-code button. A registration first logs into the chat helper and then saves
 * the session to Hawk, while a password reset wipes the saved session and returns to
 * ChooseLoginTypeActivity.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.LoginDto;
import com.melbelia.imissyou.userside.presenter.auth.RegOrForgetPresenter;
import com.melbelia.imissyou.userside.ui.business.message.chat.AuthHelper;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.view.auth.RegOrForgetView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.utils.AppManager;
import com.norsarix.library.widget.BGButton;

public class RegOrForgetActivity extends MBaseActivity<RegOrForgetPresenter> implements RegOrForgetView {


    /**
     * Values for openType, so OPEN_FORGET_PASSWORD is 18. Any other value, including the 0 that
     * Bundle.getInt gives for an absent key, leaves the titles unchanged and makes the next button
     * do nothing.
     */
    public static final int OPEN_REGISTER = 17;
    public static final int OPEN_FORGET_PASSWORD = OPEN_REGISTER + 1;
    /**
     * Account kind carried from the caller. After registration it is saved as login_type, and
     * SplashActivity later sends 0 to the business home and 1 to the user home.
     */
    private int loginType;

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_regorforget;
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

    @BindView(R.id.tv_top)
    TextView tvTop;
    //手机号码
    @BindView(R.id.et_phone)
    EditText etPhone;
    //验证码
    @BindView(R.id.et_code)
    EditText etCode;
    //密码
    @BindView(R.id.et_password)
    EditText etPassword;
    //再次输入密码
    @BindView(R.id.et_passwordAgain)
    EditText etPasswordAgain;

    @BindView(R.id.btn_getCode)
    BGButton btnGetCode;

    @OnClick({R.id.btn_getCode, R.id.btn_next, R.id.tv_xieyi, R.id.iv_back, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            //获取验证码
            case R.id.btn_getCode:
                // The fourth argument collapses loginType to 0 or 1: 0 stays 0, and any other
                // value, such as 1 or 5, becomes 1. The third argument is 1 for registration and 2
                // for every other openType.
                int savedLoginType = loginType;
                if(savedLoginType == 0){
                    presenter.getCheckCode(this, etPhone, openType == OPEN_REGISTER ? 1 : 2,0);
                }else{
                    presenter.getCheckCode(this, etPhone, openType == OPEN_REGISTER ? 1 : 2,1);
                }

                break;
            //确定
            case R.id.btn_next:

                if (openType == OPEN_REGISTER) {//注册
                    // Registration stops here with a toast until the agreement box is ticked.
                    // Password reset never reaches this check, and its agreement row is hidden in
                    // onGetBundle.
                    if (!cbAgree.isChecked()) {
                        showToast("请阅读并同意用户协议");
                        return;
                    }
                    presenter.register(this, etPhone, etCode, etPassword, etPasswordAgain,loginType);
                } else if (openType == OPEN_FORGET_PASSWORD) {//忘记密码
                    presenter.resetPwd(this, etPhone, etCode, etPassword, etPasswordAgain, loginType);
                }
                break;
            //返回
            case R.id.iv_back:
                finish();
                break;
            //用户协议
            case R.id.tv_xieyi:
                // Loads the agreement page relative to the server root held in HttpHelper.host.
                WebViewActivity.open(mContext, -1, "用户协议", HttpHelper.host + "view/article/1.html", -1, true);
                break;

            //直接登录
            case R.id.btn_login:

                // Passes the same loginType on, so the login screen opens for the same account
                // kind, and then closes this screen.
                LoginActivity.open(mContext, loginType);

                finish();

                break;

        }
    }


    /**
     * Set once in onGetBundle and compared against the two constants on every next or get-code
     * click.
     */
    private int openType;
    @BindView(R.id.btn_next)
    BGButton btnNext;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;


    @BindView(R.id.btn_login)
    BGButton btn_login;


    @Override
    protected void onGetBundle(Bundle bundle) {
        // These keys must match the ones written by open(). Bundle.getInt returns 0 for a missing
        // key, and 0 matches neither mode.
        openType = bundle.getInt("openType");
        loginType = bundle.getInt("loginType");
        if (openType == OPEN_REGISTER) {//注册
            tvTop.setText("注册");
            btnNext.setText("注册");


            btn_login.setVisibility(View.VISIBLE);
        } else if (openType == OPEN_FORGET_PASSWORD) {//忘记密码

            tvTop.setText("忘记密码");
            // The cast needs tvTop's parent to be a LinearLayout; any other parent type throws
            // ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTop.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            tvTop.setLayoutParams(layoutParams);


            btnNext.setText("重设密码");
            // Hiding the agreement row matches onViewClicked, which checks cbAgree only in
            // register mode.
            llAgree.setVisibility(View.GONE);

            btn_login.setVisibility(View.GONE);
        }
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Writes false to the ISFIRSTTOREGISTE key each time this screen initialises.
        Hawk.put("ISFIRSTTOREGISTE", false);
    }

    /**
     * Callers pick the mode with OPEN_REGISTER or OPEN_FORGET_PASSWORD. The activity is started
     * through the MBaseActivity passed in, using the keys that onGetBundle reads back.
     */
    public static void open(int openType, MBaseActivity context, int loginType) {
        Bundle bundle = new Bundle();
        bundle.putInt("openType", openType);

        bundle.putInt("loginType", loginType);
        context.startActivity(bundle, RegOrForgetActivity.class);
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
    public void showErrorMessage(int code, String title, String detail) {
        // The numeric code is dropped, so only the title and detail reach the user.
        showErrorMsg(title, detail);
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
    public void showGetCodeSuccess() {
        showToast("验证已发送到手机，请注意查收");
        // The countdown starts only after the presenter reports the code as sent, so a failed
        // request leaves the button enabled for another try.
        timer.start();
    }


    /**
     * Runs for 60 s with one tick per second. Each tick keeps the button disabled and grey and
     * shows the whole seconds left; for example, 42700 ms remaining shows "42s". onFinish restores
     * the red colour, re-enables the button and offers a resend.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long ms) {
            btnGetCode.setEnabled(false);
            btnGetCode.setNormalSolid(Color.parseColor("#ffcccccc"));
            btnGetCode.setText(ms / 1000 + "s后获取");
        }

        @Override
        public void onFinish() {
            btnGetCode.setEnabled(true);
            btnGetCode.setNormalSolid(Color.parseColor("#ffb40000"));
            btnGetCode.setText("重新获取验证码");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks, so the timer does not keep writing to btnGetCode after the activity
        // is destroyed.
        timer.cancel();
    }


    @Override
    public void registerSuccess(final LoginDto result) {
        showLoading();
        // Session data is saved only inside onSuccess. A failed chat login stores nothing and
        // leaves the user on this screen with a toast.
        AuthHelper.getInstance().login(mContext, result.getAccount(), new AuthHelper.AuthCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                // Sets the in-memory token for later requests and persists the same values. On the
                // next launch, SplashActivity uses is_login and login_type to restore the session.
                HttpHelper.authentication = result.getAuthentication();

                Hawk.put("authentication", result.getAuthentication());
                Hawk.put("phone", result.getAccount());
                Hawk.put("is_login", true);
                Hawk.put("nick_name", result.getNickname());
                Hawk.put("avatar", result.getAvatar());
                Hawk.put("supplierId", result.getId());
                Hawk.put("login_type", loginType);

                FillUserDataActivity.open(mContext);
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
    public void resetPwdSuccess() {
        showToast(mContext.getResources().getString(R.string.the_modification_succeeded_please_login_with_the_new_password));
        // Drops the in-memory token and the stored session keys. With is_login gone,
        // SplashActivity routes to ChooseLoginTypeActivity on the next launch.
        HttpHelper.authentication = "";

        Hawk.delete("authentication");
        Hawk.delete("login_third_type");
        Hawk.delete("phone");
        Hawk.delete("is_login");
        Hawk.delete("avatar");
        Hawk.delete("supplierId");
        Hawk.delete("login_type");

        // Opens the login-type chooser first, then asks AppManager to finish activities other than
        // ChooseLoginTypeActivity.
        ChooseLoginTypeActivity.open(mContext);
        AppManager.get().finishActivitiesWithoutTarget(ChooseLoginTypeActivity.class);
    }


}
