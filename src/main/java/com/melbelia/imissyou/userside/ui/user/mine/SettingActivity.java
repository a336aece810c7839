/*
 * Settings screen that shows the installed version name and sends each row tap to a page: the help
 * and feedback screens, three web pages built on HttpHelper.host, an update check through the
 * presenter, or a logout. The three HintDialog fields are built on first need and then reused for
 * every later show. Update results come back through the SettingView methods: hasNewVersion offers
 * a download page, and showErrorMessage with code 1 shows the no-update dialog. Logout clears
 * third-party authorization and the stored session keys, then hands control to the login-type
 * chooser.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.VersionDto;
import com.melbelia.imissyou.userside.presenter.user.mine.SettingPresenter;
import com.melbelia.imissyou.userside.ui.auth.ChooseLoginTypeActivity;
import com.melbelia.imissyou.userside.ui.business.message.chat.AuthHelper;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.view.user.mine.SettingView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.utils.AppManager;
import com.norsarix.library.utils.SystemUtil;
import com.norsarix.library.widget.HintDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 设置
 */
public class SettingActivity extends MBaseActivity<SettingPresenter> implements SettingView{


    @BindView(R.id.tv_version)
    TextView mTvCurrentVersion;
    /**
     * Each dialog is created on first use and kept for the life of the activity, so its callback
     * is attached only once.
     */
    private HintDialog mCheckUpdateDialog;
    private HintDialog mNoUpdateDialog;
    private HintDialog mLogoutDialog;

    /**
     * Starts the screen with no extras, which is why onGetBundle has nothing to read.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, SettingActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("设置");

        // The current_version resource is a format string, and the installed version name fills
        // its placeholder.
        mTvCurrentVersion.setText(String.format(getString(R.string.current_version), SystemUtil.getVersionName(mContext)));
    }

    @Override
    public void hasNewVersion(VersionDto versionDto) {
        // The dialog and its callback are built on the first call only; later calls just show the
        // existing dialog again.
        if (mCheckUpdateDialog == null) {
            mCheckUpdateDialog = new HintDialog(mContext, null, "发现新版本，是否更新？", new String[]{"否", "是"});
            mCheckUpdateDialog.setCallback(new HintDialog.Callback() {
                @Override
                public void callback() {
                    // Opens the download URL from the version data inside the in-app web view
                    // rather than downloading directly.
                    WebViewActivity.open(mContext, -1, "下载页面", versionDto.getUrl(), -1, true);
                }

                @Override
                public void cancle() {

                }
            });
        }
        mCheckUpdateDialog.show();
    }

    @OnClick({R.id.rl_protocol, R.id.rl_version, R.id.rl_about, R.id.rl_check_update, R.id.btn_logout,R.id.rl_feedback,R.id.rl_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_help:
                HelpCenterActivity.open(mContext);
                break;
            case R.id.rl_protocol:
                WebViewActivity.open(mContext, -1, "用户协议", HttpHelper.host + "article/1.jhtml" , -1, true);
                break;
            case R.id.rl_version:
                WebViewActivity.open(mContext, -1, "版本信息", HttpHelper.host + "view/article/3.jhtml", -1, true);
                break;
            case R.id.rl_about:
                WebViewActivity.open(mContext, -1, "关于我们", HttpHelper.host + "view/article/2.jhtml", -1, true);
                break;
            case R.id.rl_feedback:
                FeedbackActivity.open(mContext);
                break;
            case R.id.rl_check_update:
                // Sends the value from SystemUtil.getVesion, not the displayed version name; the
                // outcome arrives through hasNewVersion or showErrorMessage.
                presenter.checkUpdate(SystemUtil.getVesion(mContext));
                break;
            case R.id.btn_logout:
                if (null == mLogoutDialog) {
                    mLogoutDialog = new HintDialog(mContext, null, "是否退出当前账号？", new String[]{"否", "是"});
                    mLogoutDialog.setCallback(new HintDialog.Callback() {

                        @Override
                        public void callback() {
                            // Hawk.get with an empty-string default makes a missing key a plain
                            // mismatch instead of a null, so an account with neither WeChat nor QQ
                            // login skips both branches.
                            if (Hawk.get("login_third_type","").equals("WeChat")){
                                UMShareAPI.get(mContext).deleteOauth(SettingActivity.this, SHARE_MEDIA.WEIXIN, null);
                            }else if (Hawk.get("login_third_type","").equals("QQ")){
                                UMShareAPI.get(mContext).deleteOauth(SettingActivity.this, SHARE_MEDIA.QQ, null);
                            }
                            // After the remote logout, the in-memory token is blanked and each
                            // stored session key is removed, so both HttpHelper and a later
                            // restart see a signed-out user.
                            AuthHelper.getInstance().logout(mContext,null);
                            HttpHelper.authentication = "";
                            Hawk.delete("login_third_type");
                            Hawk.delete("authentication");
                            Hawk.delete("phone");
                            Hawk.delete("is_login");
                            Hawk.delete("avatar");
                            Hawk.delete("supplierId");
                            Hawk.delete("login_type");
                            // The chooser is started before AppManager is asked to finish
                            // activities, with the chooser's class passed as the target.
                            ChooseLoginTypeActivity.open(mContext);
                            AppManager.get().finishActivitiesWithoutTarget(ChooseLoginTypeActivity.class);
                        }

                        @Override
                        public void cancle() {

                        }
                    });
                }
                mLogoutDialog.show();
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
    public void showErrorMessage(int code, String title, String message) {
        // Any other code, including real server errors, goes to the base class's title-and-message
        // error display.
        if (code == 1) {//当前版本已最新
            if (null == mNoUpdateDialog) {
                mNoUpdateDialog = new HintDialog(mContext, null, "陛下，当前已是最新版本", new String[]{"确定"});
            }
            mNoUpdateDialog.show();
        } else {
            showErrorMsg(title, message);
        }

    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
