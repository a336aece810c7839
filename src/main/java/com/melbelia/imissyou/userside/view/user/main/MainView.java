/*
 * Receives the red-point count for the main screen as a boxed Integer, so it may be null, and a
 * menu status object.
 */
package com.melbelia.imissyou.userside.view.user.main;

import com.melbelia.imissyou.userside.bean.MenuDto;
import com.norsarix.library.base.IView;

public interface MainView extends IView {
    void showRedPoint(Integer data);
    void showMenuStatus(MenuDto menu);
}
