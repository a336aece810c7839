/*
 * Callback contract for phone binding: a code-sent notice, then the bound LoginDto together with
 * its token.
 */
package com.melbelia.imissyou.userside.view.auth;

import com.melbelia.imissyou.userside.bean.LoginDto;
import com.norsarix.library.base.IView;

public interface BindPhoneView extends IView {
    void sendCodeSuccess();//发送成功
    void bindSuccess(LoginDto loginDto,String token);//绑定成功
}
