/*
 * Order detail contract: one OrderDto to display, plus separate data-less notices for the two
 * actions commented below.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.OrderDto;
import com.norsarix.library.base.IView;

public interface B_OrderDetailView extends IView {
    void showDeatil(OrderDto orderDto);

    void resetSuccess();//重新发布成功
    void cancelOrder();//取消订单成功
}
