/*
 * Backs the register and forgot-password screens: getCheckCode requests a verification code,
 * register creates an account and resetPwd sets a new password. Each method reads its EditTexts
 * and validates them in a fixed order that stops at the first failure with a toast from the
 * activity. Only then does it show loading and send request with code 1, 2 or 3. onNext maps those
 * codes to showGetCodeSuccess, registerSuccess and resetPwdSuccess, and every failure goes to
 * showErrorMessage with its code.
 */
package com.melbelia.imissyou.userside.presenter.auth;

import android.widget.EditText;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.LoginDto;
import com.melbelia.imissyou.userside.view.auth.RegOrForgetView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class RegOrForgetPresenter extends IPresenter <RegOrForgetView>{

    /**
     * Only the phone is checked, empty first and then format; type and bizType pass through to
     * getCode unchanged.
     */
    public void getCheckCode(MBaseActivity activity, EditText edtPhone,int type,int bizType){
        String phone = edtPhone.getText().toString();
        if(CheckUtil.isNull(phone)){
            activity.showToast("请输入手机号");
            return;
        }
        if(!StringUtil.isMobile(phone)){
            activity.showToast("请输入正确的手机号");
            return;
        }
        mView.showProLoading();
        request(1, ApiHelper.AUTH_API.getCode(phone,type,bizType),null);
    }
    /**
     * Six checks run in order: empty phone, phone format, empty code, empty password, passwords
     * equal, length. Because the equality check comes before the length check, a mismatched short
     * pair gets the mismatch toast.
     */
    public void register(MBaseActivity activity, EditText edtPhone,EditText edtCode, EditText edtPwd, EditText edtPwdAgn,int type){
        String phone = edtPhone.getText().toString();
        String code = edtCode.getText().toString();
        String pwd = edtPwd.getText().toString();
        String pwdAgn = edtPwdAgn.getText().toString();
        if(CheckUtil.isNull(phone)){
            activity.showToast("请输入手机号");
            return;
        }
        if(!StringUtil.isMobile(phone)){
            activity.showToast("请输入正确的手机号");
            return;
        }
        if(CheckUtil.isNull(code)){
            activity.showToast("请输入验证码");
            return;
        }
        if(CheckUtil.isNull(pwd)){
            activity.showToast("请输入密码");
            return;
        }

        if(!CheckUtil.checkEqual(pwd,pwdAgn)){
            activity.showToast("两次输入密码不一致");
            return;
        }
        // Only pwd's length is tested; for example 12345 has length 5 and is rejected, while
        // 123456 passes.
        if(pwd.length()<6){
            activity.showToast("密码不可少于6位数");
            return;
        }
        mView.showProLoading();
        Map<String,Object> params = new HashMap<>();
        params.put("phone",phone);
        params.put("password",pwd);
        // Registration sends the code under the key vCode, unlike the binding presenters, which
        // use code.
        params.put("vCode",code);
        params.put("type",type);
        request(2, ApiHelper.AUTH_API.register(params),null);
    }
    /**
     * Runs the same six checks as register, in the same order, before anything is sent.
     */
    public void resetPwd(MBaseActivity activity, EditText edtPhone,EditText edtCode, EditText edtPwd, EditText edtPwdAgn,int type){
        String phone = edtPhone.getText().toString();
        String code = edtCode.getText().toString();
        String pwd = edtPwd.getText().toString();
        String pwdAgn = edtPwdAgn.getText().toString();
        if(CheckUtil.isNull(phone)){
            activity.showToast("请输入手机号");
            return;
        }
        if(!StringUtil.isMobile(phone)){
            activity.showToast("请输入正确的手机号");
            return;
        }
        if(CheckUtil.isNull(code)){
            activity.showToast("请输入验证码");
            return;
        }
        if(CheckUtil.isNull(pwd)){
            activity.showToast("请输入密码");
            return;
        }

        if(!CheckUtil.checkEqual(pwd,pwdAgn)){
            activity.showToast("两次输入密码不一致");
            return;
        }
        if(pwd.length()<6){
            activity.showToast("密码不可少于6位数");
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("phone",phone);
        params.put("code",code);
        params.put("password",pwd);
        mView.showProLoading();
        // The phone, code, password and type go to resetPassword as separate arguments.
        request(3, ApiHelper.AUTH_API.resetPassword(phone,code,pwd,type),null);
    }
    @Override
    public <T> void onNext(int reqCode, T pEntity, Object object1) {
        super.onNext(reqCode, pEntity, object1);
        // No success case needs the extra argument; all three requests pass null.
        switch (reqCode)
        {
            case 1:
                mView.showGetCodeSuccess();
                break;
            case 2:
                mView.registerSuccess((LoginDto)pEntity);
                break;
            case 3:
                mView.resetPwdSuccess();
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
