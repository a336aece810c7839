/*
 * Fetches the main screen's menu status and the cart count for the red-point badge, dispatching
 * each response to the view by its tag.
 */
package com.melbelia.imissyou.userside.presenter.user;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.MenuDto;
import com.melbelia.imissyou.userside.view.user.main.MainView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class MainPresenter extends IPresenter {

    public void getMenuStatus() {
        request(1, ApiHelper.OTHER_API.getMenuStatus("10"), null);
    }

    public void getRedPoint() {
        request(2, ApiHelper.CART_API.countShopping(), null);
    }

    @Override
    public <T> void onNext(int tag, T response, Object object) {
        super.onNext(tag, response, object);
        switch (tag) {
            case 1:
                ((MainView) mView).showMenuStatus((MenuDto) response);
                break;
            // The tag 2 response is cast to Integer, so the count must arrive as a boxed integer.
            case 2:
                ((MainView) mView).showRedPoint((Integer) response);
                break;
        }
    }

    @Override
    public void otherException(int tag, Object o, APIException apiException) {
        // Only the base handling runs here; unlike the other presenters, no error message is shown
        // to the view.
        super.otherException(tag, o, apiException);
    }
}
