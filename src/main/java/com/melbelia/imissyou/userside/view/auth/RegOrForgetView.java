/*
 * Shared contract for registration and password reset: a code-sent notice, then either a LoginDto
 * after registering or a data-less reset notice.
 */
package com.melbelia.imissyou.userside.view.auth;

import com.melbelia.imissyou.userside.bean.LoginDto;
import com.norsarix.library.base.IView;

public interface RegOrForgetView extends IView {
    void showGetCodeSuccess();
    void registerSuccess(LoginDto loginDto);
    void resetPwdSuccess();
}
