/*
 * Order list contract; cancelOrder reports the list position of the order that was cancelled.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.OrderDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface B_OrderView extends IView {
    void showOrders(List<OrderDto> orders);
    void cancelOrder(int position);
}
