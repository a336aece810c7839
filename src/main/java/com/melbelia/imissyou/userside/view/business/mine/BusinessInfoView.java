/*
 * Business profile contract: shows a UserInfoDto, and receives a String-keyed map after a reset
 * succeeds.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.norsarix.library.base.IView;

import java.util.Map;

public interface BusinessInfoView extends IView {
    void showUserInfo(UserInfoDto userInfoDto);

    void resetUserInfoSuccess(Map<String,Object> data);
}
