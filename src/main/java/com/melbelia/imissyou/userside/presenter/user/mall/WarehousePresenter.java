/*
 * Loads the warehouse list and hands it to WarehouseView, forwarding failures with their code to
 * showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.user.mall;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mall.WarehouseView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class WarehousePresenter extends IPresenter {

    public void getWarehouseList() {
        mView.showProLoading();
        // The list comes from the generic getTypes call with argument 2, shown behind the loading
        // view. It reaches showWarehouseList through request code 1.
        request(1, ApiHelper.OTHER_API.getTypes(2), null);
    }

    @Override
    public <T> void onNext(int requestCode, T object, Object passObject) {
        super.onNext(requestCode, object, passObject);
        if (requestCode == 1) {
            ((WarehouseView) mView).showWarehouseList((List) object);
        }
    }

    @Override
    public void otherException(int requestCode, Object data, APIException apiException) {
        super.otherException(requestCode, data, apiException);
        mView.showErrorMessage(requestCode, apiException.getCode(), apiException.getDisplayMessage());
    }
}
