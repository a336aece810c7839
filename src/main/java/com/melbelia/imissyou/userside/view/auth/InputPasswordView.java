/*
 * Password-entry view contract with one callback that delivers a LoginDto.
 */
package com.melbelia.imissyou.userside.view.auth;

import com.melbelia.imissyou.userside.bean.LoginDto;
import com.norsarix.library.base.IView;

public interface InputPasswordView extends IView {

    void bindSuccess(LoginDto loginDto);//登录成功
}
