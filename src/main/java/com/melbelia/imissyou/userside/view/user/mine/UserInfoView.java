package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.norsarix.library.base.IView;

import java.util.Map;

/**
 * Shows user info and, after an update, receives a string-keyed map of values.
 */
public interface UserInfoView extends IView {
    void showUserInfo(UserInfoDto userInfo);

    void updateSuccess(Map<String,Object> param); //修改成功
}
