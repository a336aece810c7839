/*
 * Contact list contract; showData delivers the whole UserInfoDto list in one unpaged call.
 */
package com.melbelia.imissyou.userside.view.business.message;

import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface ContactView extends IView {
    void showData(List<UserInfoDto> data);
}
