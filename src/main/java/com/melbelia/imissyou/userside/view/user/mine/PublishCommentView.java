package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.OrderDto;
import com.norsarix.library.base.IView;

/**
 * Shows the order to be commented on and signals a successful publish.
 */
public interface PublishCommentView extends IView {
    void showOrderInfo(OrderDto data);

    void publishSuccess();
}
