/*
 * Shows an order's payment info and hands an untyped Object payload on to a third-party payment
 * step.
 */
package com.melbelia.imissyou.userside.view.user.mall;

import com.melbelia.imissyou.userside.bean.OrderDto;
import com.norsarix.library.base.IView;

public interface PayView extends IView {
    void showPayInfo(OrderDto payInfo);

    void openThirdPay(Object payInfo);
}
