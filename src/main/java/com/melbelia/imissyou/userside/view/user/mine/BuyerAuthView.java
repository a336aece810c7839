/*
 * Receives stored authentication info for display, plus a parameterless signal once the info is
 * saved.
 */
package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.AuthenticationInfoDto;
import com.norsarix.library.base.IView;

public interface BuyerAuthView extends IView {
    void saveAuthInfo();

    void showAuthInfo(AuthenticationInfoDto infoDto);
}
