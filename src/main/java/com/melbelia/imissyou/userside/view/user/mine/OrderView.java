package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.OrderDto;
import com.norsarix.library.base.IView;

import java.util.List;

/**
 * Receives an order list and, after an operation, both a status code and an operation type code.
 */
public interface OrderView extends IView {
    void showOrders(List<OrderDto> data);

    void operateSuccess(int status, int operateType);
}
