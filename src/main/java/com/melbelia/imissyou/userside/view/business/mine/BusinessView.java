/*
 * Business page contract, fed separately with the user's info and with order numbers in an
 * OrderMenuDto.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.OrderMenuDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.norsarix.library.base.IView;

public interface BusinessView extends IView {
    void showUserInfo(UserInfoDto userInfoDto);

    void showOrderNum(OrderMenuDto orderMenuDto);
}
