/*
 * Drives a purchase detail screen: the publisher's info, the detail record, paged comments,
 * favorite toggling and cancelling an offer. Each public method shows loading and sends its own
 * request code, from 1 to 6. onNext maps each code back to exactly one ProcurementDetailsView
 * call, so the codes in the request methods and the cases in the switch must stay paired. Any
 * failure goes to showErrorMessage with its code.
 */
package com.melbelia.imissyou.userside.presenter.business.home;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.IsellDetailsDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.view.business.home.ProcurementDetailsView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class ProcurementDetailsPresenter extends IPresenter {
    public void getUserInfo(int id) {
        mView.showProLoading();
        request(1, ApiHelper.HOME_API.getPurchaseUserInfo(id), null);
    }

    public void getDetails(int id) {
        mView.showProLoading();
        request(2, ApiHelper.HOME_API.getIsellDetails(id), null);
    }

    public void getCommentList(int pageNumber, int id) {
        mView.showProLoading();
        // The page size is fixed at 10, and the API receives the id before the page number.
        // pageNumber goes along as the extra object, so showComment gets it back next to the list.
        request(3, ApiHelper.HOME_API.getevaluationlist(id, pageNumber, 10), pageNumber);
    }

    public void removeFav(int type, int purchaseId) {
        mView.showProLoading();
        request(4, ApiHelper.HOME_API.favoriteremove(type, purchaseId), null);
    }

    public void addFav(int type, int purchaseId) {
        mView.showProLoading();
        request(5, ApiHelper.HOME_API.favoriteadd(type, purchaseId), null);
    }

    public void cancleOffer(int id) {
        mView.showProLoading();
        request(6, ApiHelper.HOME_API.cancelOffer(id), null);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((ProcurementDetailsView) mView).showUserInfo((UserInfoDto) t);
                break;
            case 2:
                ((ProcurementDetailsView) mView).showDetails((IsellDetailsDto) t);
                break;
            case 3:
                ((ProcurementDetailsView) mView).showComment((List) t, (Integer) object);
                break;
            // removeFav (code 4) and addFav (code 5) both end in favoriterStatus, with false and
            // true respectively. The view gets the new state only after the request succeeds.
            case 4:
                ((ProcurementDetailsView) mView).favoriterStatus(false);
                break;
            case 5:
                ((ProcurementDetailsView) mView).favoriterStatus(true);
                break;
            case 6:
                ((ProcurementDetailsView) mView).cancelOffer();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
