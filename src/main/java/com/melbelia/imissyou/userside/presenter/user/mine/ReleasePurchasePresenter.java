/*
 * Submits a new purchase request under request code 1, sending its category, price, remarks,
 * title, captcha code, phone and address. On success it calls
 * ReleasePurchaseView.showReleaseResult, which takes no payload, and errors go to showErrorMessage
 * with the same code.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mine.ReleasePurchaseView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class ReleasePurchasePresenter extends IPresenter {

    public void releaserPurchase(int categoryId, int price, String remarks, String title, String captchaCode, String phone, String adders) {
        // The loading indicator is raised before the save call is issued. The view then reacts in
        // either its success callback or its error callback.
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.purchasesave(categoryId, price, remarks, title, captchaCode,phone,adders), null);
    }

    @Override
    public <T> void onNext(int reqCode, T result, Object params) {
        super.onNext(reqCode, result, params);
        switch (reqCode) {
            case 1:
                //发布求购成功
                ((ReleasePurchaseView) mView).showReleaseResult();
                break;
        }
    }

    @Override
    public void otherException(int reqCode, Object params, APIException apiException) {
        super.otherException(reqCode, params, apiException);
        mView.showErrorMessage(reqCode, apiException.getCode(), apiException.getDisplayMessage());
    }
}
