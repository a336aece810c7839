/*
 * Delivers an order and its express shipping info through two separate callbacks.
 */
package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.ExpressDto;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.norsarix.library.base.IView;

public interface ExpressInfoView extends IView {
    void showOrderInfo(OrderDto data);

    void showExpressInfo(ExpressDto express);
}
