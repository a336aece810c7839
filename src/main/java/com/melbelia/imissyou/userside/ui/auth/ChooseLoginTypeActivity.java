/*
 * Entry screen where the user picks business or user login. The chosen type is passed on as 0 for
 * business or 1 for user. While the Hawk flag ISFIRSTTOREGISTE is true or missing, either button
 * opens RegOrForgetActivity with 17. Otherwise it opens LoginActivity. Pressing back twice within
 * one second closes every activity. The presenter view callbacks do nothing.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.auth.ChooseLoginTypePresenter;
import com.melbelia.imissyou.userside.view.auth.ChooseLoginTypeView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.AppManager;

/**
 * 登录方式选择页面
 */
public class ChooseLoginTypeActivity extends MBaseActivity<ChooseLoginTypePresenter> implements ChooseLoginTypeView {


    /**
     * 商家登录
     */
    @BindView(R.id.bt_business)
    Button bt_business;
    /**
     * 用户登录
     */
    @BindView(R.id.bt_user)
    Button bt_user;
    @Override
    protected int getViewId() {
        return R.layout.activity_chooselogintype;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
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



    @OnClick({R.id.bt_business, R.id.bt_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_business:
                // The default is true, so on an install where the flag was never stored, both
                // buttons lead to registration.
                if (Hawk.get("ISFIRSTTOREGISTE", true)) {
                    RegOrForgetActivity.open(17, mContext, 0);
                } else {
                    LoginActivity.open(mContext, 0);
                }
                break;
            case R.id.bt_user:
                if (Hawk.get("ISFIRSTTOREGISTE", true)) {
                    RegOrForgetActivity.open(17, mContext, 1);
                } else {
                    LoginActivity.open(mContext, 1);
                }
                break;
        }
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {

    }


    /**
     * The presenter callbacks are all empty, so loading states and errors sent to this screen show
     * nothing.
     */
    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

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

    @Override
    public void showErrorMessage(int code, String errorCode, String message) {

    }

    public static void open(MBaseActivity mBaseActivity) {
        // No extras are passed, so onGetBundle has nothing to read.
        mBaseActivity.startActivity(null, ChooseLoginTypeActivity.class);
    }

    /**
     * Starting at 0 means the first press always gets the toast, because the current time is far
     * more than 1000 ms after it.
     */
    private long lastTimePressed = 0;

    /**
     * 一秒内连按两次返回键退出程序
     */
    @Override
    public void onBackPressed() {
        // For example, a first press at 5000 ms stores that time. A second press at 5600 ms gives
        // 600 < 1000 and exits. A press at 6200 ms instead gives 1200, so the time is reset and
        // the toast shows again.
        if (System.currentTimeMillis() - lastTimePressed < 1000) {
            AppManager.get().finishAllActivity();
        } else {
            lastTimePressed = System.currentTimeMillis();
            showToast("再按一次退出程序");
        }
    }

}
