package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.MenuDto;
import com.norsarix.library.base.IView;

/**
 * Receives the system menu status, plus a parameterless signal when a removal succeeds.
 */
public interface MessageView extends IView {
    void showSystemMenuStatus(MenuDto menu);

    void removeSuccess();
}
