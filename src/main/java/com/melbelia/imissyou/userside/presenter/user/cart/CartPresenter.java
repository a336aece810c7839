/*
 * Manages the shopping cart list: loading items, fetching the item count for the red point,
 * deleting items and changing quantities. Delete and update pass extra data through request so
 * onNext can hand it back to the view, since those responses are not read.
 */
package com.melbelia.imissyou.userside.presenter.user.cart;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.cart.CartView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartPresenter extends IPresenter {

    public void getShoppings() {
        mView.showProLoading();
        request(1, ApiHelper.CART_API.getShoppings(), null);
    }

    public void getRedPoint() {
        request(4, ApiHelper.CART_API.countShopping(), null);
    }

    public void deleteShopping(List<Long> ids, boolean isOnlyInvalid) {
        // Joins the ids with commas and no trailing comma; for example, [5, 8, 9] gives "5,8,9".
        // An empty list gives an empty string.
        StringBuilder shoppingIds = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            shoppingIds.append(ids.get(i));
            if (i != ids.size() - 1) {
                shoppingIds.append(",");
            }
        }

        mView.showProLoading();
        // isOnlyInvalid rides along as the request's extra object and comes back to deleteSuccess
        // in onNext.
        request(2, ApiHelper.CART_API.deleteShopping(shoppingIds.toString()), isOnlyInvalid);
    }

    public void updateShopping(long shoppingId, int number) {

        Map<String, Object> map = new HashMap<>();
        map.put("shoppingId", shoppingId);
        map.put("number", number);

        mView.showProLoading();
        // The same map serves as the request body and the extra object, so updateSuccess receives
        // the shoppingId and number that were sent.
        request(3, ApiHelper.CART_API.updateShopping(map), map);

    }

    @Override
    public <T> void onNext(int tag, T response, Object object) {
        super.onNext(tag, response, object);
        switch (tag) {
            case 1:
                ((CartView) mView).showShoppings((List) response);
                break;
            case 2:
                ((CartView) mView).deleteSuccess((Boolean) object);
                break;
            case 3:
                ((CartView) mView).updateSuccess((Map<String, Object>) object);
                break;
            case 4:
                ((CartView) mView).showRedPoint((Integer) response);
                break;
        }
    }

    @Override
    public void otherException(int tag, Object o, APIException apiException) {
        super.otherException(tag, o, apiException);
        mView.showErrorMessage(tag, apiException.getCode(), apiException.getDisplayMessage());
    }
}
