/*
 * Shows the app version, then routes the user based on flags stored in Hawk. On first launch
 * (first_in absent or true) it goes straight to GuideActivity. Otherwise, after a 3-second delay,
 * it opens the business or user home for a saved login, or ChooseLoginTypeActivity when none is
 * saved. onDestroy clears the pending delay.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.auth.SplashPresenter;
import com.melbelia.imissyou.userside.ui.business.BusinessMainActivity;
import com.melbelia.imissyou.userside.ui.user.UserMainActivity;
import com.melbelia.imissyou.userside.view.auth.SplashView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.LogUtil;
import com.norsarix.library.utils.SystemUtil;

/**
 * @des 欢迎界面
 */

public class SplashActivity extends MBaseActivity<SplashPresenter> implements SplashView {

    @BindView(R.id.tvVersion)
    TextView mTvVersion;

    /**
     * Created with the thread that builds the activity, so the delayed routing runs on that same
     * main thread.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onGetBundle(Bundle result) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Inserts the installed version name into the current_version format string.
        mTvVersion.setText(String.format(getString(R.string.current_version), SystemUtil.getVersionName(mContext)));
        startHandler();
    }

    private void startHandler() {

        boolean isFirst = Hawk.get("first_in", true);
        if (isFirst) {
            // Returns before posting, so the guide path has no delay and leaves nothing for
            // onDestroy to cancel.
            startActivity(null, GuideActivity.class);

            finish();
            return;
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean is_login = Hawk.get("is_login", false);
                // Defaults to -1 when no type was stored. While logged in, only 0 and 1 open a
                // home screen; any other value opens nothing, though the splash still finishes.
                int login_type = Hawk.get("login_type", -1);
                LogUtil.e("KOA", "loginType : " + login_type);
                if (is_login) {
                    if (login_type == 0) {
                        BusinessMainActivity.open(mContext);
                    } else if (login_type == 1) {
                        UserMainActivity.open(mContext);
                    }
                } else {
                    ChooseLoginTypeActivity.open(mContext);
                }
                finish();
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        // Drops the 3-second runnable if the splash closes early, so it cannot open a screen
        // afterward.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initListener() { }

    @Override
    public void showProLoading() {
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorMessage(int i, String title, String detail) {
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


}
