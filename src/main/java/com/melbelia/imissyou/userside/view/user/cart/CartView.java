/*
 * Callbacks for a cart screen: the cart item list, the result of an update as a string-keyed map,
 * a boxed count for the red point, and a boolean delete status.
 */
package com.melbelia.imissyou.userside.view.user.cart;

import com.melbelia.imissyou.userside.bean.CartDto;
import com.norsarix.library.base.IView;

import java.util.List;
import java.util.Map;

public interface CartView extends IView {
    void showShoppings(List<CartDto> data);
    void updateSuccess(Map<String,Object> map);
    void showRedPoint(Integer count); //是否显示红点
    void deleteSuccess(boolean status); //删除成功
}
