package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.OrderMenuDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.norsarix.library.base.IView;

/**
 * Callbacks for the user profile screen: the order menu counts in an OrderMenuDto, and the user's
 * info.
 */
public interface UserView extends IView {
    void showOrderMenuCount(OrderMenuDto orderMenu);
    void showUserInfo(UserInfoDto userInfoDto);
}
