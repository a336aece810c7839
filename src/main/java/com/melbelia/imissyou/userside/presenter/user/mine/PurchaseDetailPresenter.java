/*
 * Drives the purchase-request detail screen with four calls, each sent through request under its
 * own code: the evaluation list is 1, the detail record is 2, the poster's user info is 3 and the
 * cancel is 4. onNext uses that code to pick the PurchaseDetailView callback and casts the result
 * to the type that callback expects, so each code must stay paired with its API call. A failure of
 * any of the four goes to showErrorMessage with the same code.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.IsellDetailsDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.view.user.mine.PurchaseDetailView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class PurchaseDetailPresenter extends IPresenter{

    public void getCommitList(int page, int rows, int buyerOfferId) {
        mView.showProLoading();
        request(1, ApiHelper.HOME_API.getevaluationlist(page, rows, buyerOfferId), null);
    }

    public void getIsellDetail(Integer buyerOfferId){
        request(2, ApiHelper.HOME_API.getIsellDetails(buyerOfferId), null);
    }

    public void getPurchaseUserInfo(Integer id){
        request(3, ApiHelper.HOME_API.getPurchaseUserInfo(id), null);
    }

    @Override
    public <T> void onNext(int reqCode, T result, Object params) {
        super.onNext(reqCode, result, params);
        switch (reqCode){
            case 1:
                ((PurchaseDetailView) mView).showCommitList((List) result);
                break;
            case 2:
                ((PurchaseDetailView) mView).showIsellDetailsDto((IsellDetailsDto) result);
                break;
            case 3:
                ((PurchaseDetailView) mView).showPurchaseUserInfo((UserInfoDto) result);
                break;
            case 4:
                ((PurchaseDetailView) mView).showCancelResult();
                break;
        }
    }

    @Override
    public void otherException(int reqCode, Object params, APIException apiException) {
        super.otherException(reqCode, params, apiException);
        mView.showErrorMessage(reqCode,apiException.getCode(),apiException.getDisplayMessage());
    }

    /**
     * 取消求购
     * @param buyerOfferId
     */
    public void cancleOffer(int buyerOfferId) {
        request(4, ApiHelper.HOME_API.cancelOffer(buyerOfferId), null);
    }

}
