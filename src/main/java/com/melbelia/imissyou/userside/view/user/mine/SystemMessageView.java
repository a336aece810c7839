package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.SystemMessageDto;
import com.norsarix.library.base.IView;

import java.util.List;

/**
 * Receives a page of system messages together with its page number.
 */
public interface SystemMessageView extends IView {
    void showData(List<SystemMessageDto> data, int pageNum);
}
