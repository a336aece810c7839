/*
 * Submits a loan application with no local checks. applyLoan packs the fields into the same keys
 * that ApplyLoanPresenter uses, shows the progress indicator and sends the map as request code 1.
 * onNext reports success to ApplyResultView.commitSuccess. Field validation is left to the caller,
 * and API failures go to the view's error display.
 */
package com.melbelia.imissyou.userside.presenter.user.loan;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.loan.ApplyResultView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.Map;

public class ApplyResultPresenter extends IPresenter {

    public void applyLoan(String realName, String phone, String idCard,
                          double money, int type, String positive, String back, String date){
        Map<String, Object> map = new HashMap<>();
        map.put("name", realName);
        map.put("phone", phone);
        map.put("card", idCard);
        map.put("money", money);
        map.put("loansType", type);
        // The back image goes under cardImgLose and the front under cardImgJust, even though the
        // parameters list the front first.
        map.put("cardImgLose", back);
        map.put("cardImgJust", positive);
        map.put("loansDateStr", date);
        mView.showProLoading();
        request(1, ApiHelper.LOAN_API.applyLoan(map), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object resultCode) {
        super.onNext(requestCode, data, resultCode);
        switch (requestCode){
            case 1:
                ((ApplyResultView)mView).commitSuccess();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object resultCode, APIException e) {
        super.otherException(requestCode, resultCode, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
