package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.business.mine.UpDatePwdSecondPresenter;
import com.melbelia.imissyou.userside.ui.auth.ChooseLoginTypeActivity;
import com.melbelia.imissyou.userside.view.business.mine.UpDatePwdSecondView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.utils.AppManager;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.widget.BGButton;

/**
 * Second step of a password change. It takes the phone and verification code from the first
 * screen, reads a new password, checks its length and hands all three to the presenter. On
 * resetSuccess it clears the stored login state and returns the app to the login-type chooser, so
 * the user must sign in again with the new password.
 */
public class UpDatePwdSecondActivity extends MBaseActivity<UpDatePwdSecondPresenter> implements UpDatePwdSecondView {
    @BindView(R.id.et_newpwd)
    EditText mEtNewpwd;
    @BindView(R.id.Btn_comfir)
    BGButton mBtnComfir;
    private String phone;
    private String code;

    /**
     * The keys "phone" and "code" must match the ones onGetBundle reads.
     */
    public static void open(MBaseActivity activity, String phone, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        activity.startActivity(bundle, UpDatePwdSecondActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_update_pwd_second;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        phone = bundle.getString("phone");
        code = bundle.getString("code");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("设置密码");
    }

    @Override
    protected void initListener() {
        mBtnComfir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = mEtNewpwd.getText().toString();
                // Accepts 6 to 16 characters inclusive. For example, a 5-character entry is
                // rejected, 16 is accepted and 17 is rejected. Any failure shows the same string
                // resource.
                if (CheckUtil.isNull(password) || password.length() > 16 || password.length() < 6) {
                    showToast(getString(R.string.please_enter_a_6_12_bit_password));
                    return;
                }
                resetPassword(password);
            }
        });
    }

    private void resetPassword(String password) {

        // Argument order is phone, password, code; phone and code come unchanged from the extras.
        presenter.resetPassword(phone, password, code);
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
    public void resetSuccess() {
        showToast(getString(R.string.the_modification_succeeded_please_login_with_the_new_password));
        // Clears the in-memory token and every persisted login key, so no later request or restart
        // carries the old session.
        HttpHelper.authentication = "";
        Hawk.delete("authentication");
        Hawk.delete("phone");
        Hawk.delete("is_login");
        Hawk.delete("avatar");
        Hawk.delete("supplierId");
        Hawk.delete("login_type");
        // The chooser is started first. AppManager then finishes the other tracked activities,
        // leaving only that class on the stack.
        ChooseLoginTypeActivity.open(mContext);
        AppManager.get().finishActivitiesWithoutTarget(ChooseLoginTypeActivity.class);

    }
}
