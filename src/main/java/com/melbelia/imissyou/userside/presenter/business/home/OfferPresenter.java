/*
 * Sends a price offer and reports success to the offer screen. offerNow shows loading and sends
 * request code 1 with the id, the price text and the validity in days. onNext calls onOfferSuccess
 * for that code, and errors are shown through showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.business.home;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.home.OfferView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class OfferPresenter extends IPresenter {
    public void offerNow(String id, String price, int validDays) {
        mView.showProLoading();
        // The price is forwarded as the caller's string and is not parsed here.
        request(1, ApiHelper.HOME_API.offer(id, price, validDays), null);

    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((OfferView) mView).onOfferSuccess();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
