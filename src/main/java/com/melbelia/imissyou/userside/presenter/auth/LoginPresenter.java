/*
 * Handles phone-and-password login and third-party login. login checks the form fields locally
 * before requesting, while thirdLoin requests straight away. onNext sends the returned LoginDto
 * from either request to loginSuccess.
 */
package com.melbelia.imissyou.userside.presenter.auth;

import android.widget.EditText;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.LoginDto;
import com.melbelia.imissyou.userside.view.auth.LoginView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.StringUtil;

public class LoginPresenter extends IPresenter <LoginView>{
    private int wayType = 0;

    /**
     * Checks run in order: empty phone, phone format, empty password. The first that fails shows a
     * toast and returns before any loading state or request, so a form with both fields empty
     * reports only the phone.
     */
    public void login(MBaseActivity activity, EditText edtPhone, EditText edtPwd,int type){
        String phone = edtPhone.getText().toString();
        String pwd = edtPwd.getText().toString();
        if(CheckUtil.isNull(phone)){
            activity.showToast("请输入手机号");
            return;
        }
        if(!StringUtil.isMobile(phone)){
            activity.showToast("请输入正确的手机号");
            return;
        }
        if(CheckUtil.isNull(pwd)){
            activity.showToast("请输入密码");
            return;
        }
        mView.showProLoading();
        request(1, ApiHelper.AUTH_API.login(phone,pwd,type),null);
    }
    /**
     * No local checks; the name and type go straight to loginbythird.
     */
    public void thirdLoin(String name,int type){
        mView.showProLoading();
        request(2, ApiHelper.AUTH_API.loginbythird(name,type),null);
    }

    @Override
    public <T> void onNext(int reqCode, T pEntity, Object object1) {
        super.onNext(reqCode, pEntity, object1);
        // Both codes end in loginSuccess; keeping them distinct still lets showErrorMessage tell
        // password and third-party failures apart by reqCode.
        switch (reqCode)
        {
            case 1:
                mView.loginSuccess((LoginDto)pEntity);
                break;
            case 2:
                mView.loginSuccess((LoginDto)pEntity);
                break;
            default:
                break;
        }
    }

    @Override
    public void otherException(int reqCode, Object object1, APIException exception) {
        super.otherException(reqCode, object1, exception);
        mView.showErrorMessage(reqCode,exception.getCode(),exception.getDisplayMessage());
    }
}
