package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.OrderDto;
import com.norsarix.library.base.IView;

/**
 * Shows one order's detail and reports a completed operation by its integer type code.
 */
public interface WaitSendView extends IView {
    void showOrderDetail(OrderDto data);

    void operateSuccess(int operateType);
}
