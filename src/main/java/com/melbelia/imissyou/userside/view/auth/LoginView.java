/*
 * Login screen contract; loginSuccess hands the view the resulting LoginDto.
 */
package com.melbelia.imissyou.userside.view.auth;

import com.melbelia.imissyou.userside.bean.LoginDto;
import com.norsarix.library.base.IView;

public interface LoginView extends IView {
    void loginSuccess(LoginDto loginDto);
}
