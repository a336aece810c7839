/*
 * Signals address saves: adding hands back the new UserAddressDto, while editing passes nothing to
 * the implementation.
 */
package com.melbelia.imissyou.userside.view.user.mall;

import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.norsarix.library.base.IView;

public interface AddAddressView extends IView {
    void addSuccess(UserAddressDto userAddressDto);

    void editSuccess();
}
