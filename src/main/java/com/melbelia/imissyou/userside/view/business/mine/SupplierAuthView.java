/*
 * Supplier authentication contract: shows an AuthenticationInfoDto, while saveAuthInfo is a save
 * notice that carries no data.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.AuthenticationInfoDto;
import com.norsarix.library.base.IView;

public interface SupplierAuthView extends IView {

    void showAuthInfo(AuthenticationInfoDto authenticationInfoDto);

    void saveAuthInfo();
}
