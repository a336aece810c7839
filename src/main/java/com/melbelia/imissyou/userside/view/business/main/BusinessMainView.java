/*
 * Business main screen contract that receives its menu status as one MenuDto.
 */
package com.melbelia.imissyou.userside.view.business.main;

import com.melbelia.imissyou.userside.bean.MenuDto;
import com.norsarix.library.base.IView;

public interface BusinessMainView extends IView {
    void showMenuStatus(MenuDto menuDto);
}
