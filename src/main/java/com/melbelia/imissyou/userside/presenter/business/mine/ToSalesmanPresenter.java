/*
 * Submits an application form to the business API and tells the view when it succeeds. commit
 * packs the seven form values into a map under the server's field names and sends it as request
 * tag 1. onNext matches that tag to call applySuccess, and otherException passes any API failure's
 * code and display message to the view.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.ToSalesmanView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.Map;

public class ToSalesmanPresenter extends IPresenter {

    public void commit(String name, String phone, String company, String position, String remark, String cardPath, String cardBackPath) {
        // Keys are the server field names as they stand. Null arguments go into the map as null
        // values, since HashMap accepts them.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("company", company);
        map.put("jobPossion", position);
        map.put("remark", remark);
        map.put("idcardImgZm", cardPath);
        map.put("idcardImgBg", cardBackPath);
        request(1, ApiHelper.BUSINESS_API.helpersave(map), null);

    }

    @Override
    public <T> void onNext(int tag, T response, Object object) {
        super.onNext(tag, response, object);
        if (tag == 1) {
            ((ToSalesmanView) mView).applySuccess();
        }
    }

    @Override
    public void otherException(int tag, Object o, APIException apiException) {
        super.otherException(tag, o, apiException);
        mView.showErrorMessage(tag, apiException.getCode(), apiException.getDisplayMessage());
    }
}
