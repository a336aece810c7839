/*
 * Fetches one supplier's information by user id and passes it to SupplierDetailView, cast to
 * SupplierByNameDto.HelperBean.
 */
package com.melbelia.imissyou.userside.presenter.user.mall;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.SupplierByNameDto;
import com.melbelia.imissyou.userside.view.user.mall.SupplierDetailView;
import com.norsarix.library.base.IPresenter;

public class SupplierDetailPresenter extends IPresenter {

    public void getInfoById(int userId) {
        // No loading view is shown. This class has no otherException override, so failures are
        // left to the base IPresenter handling.
        request(1, ApiHelper.OTHER_API.getHelperInfoByUserId(userId), null);
    }

    @Override
    public <T> void onNext(int requestCode, T object, Object passObject) {
        super.onNext(requestCode, object, passObject);
        if (requestCode == 1) {
            ((SupplierDetailView) mView).showGetInfo((SupplierByNameDto.HelperBean) object);
        }
    }
}
