package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.HelpeCenterDto;
import com.norsarix.library.base.IView;

import java.util.List;

/**
 * A single callback that passes the help-center entries as a list.
 */
public interface HelpCenterView extends IView {
    void showList(List<HelpeCenterDto> data);
}
