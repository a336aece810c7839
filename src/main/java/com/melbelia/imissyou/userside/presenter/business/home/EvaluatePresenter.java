/*
 * Submits an evaluation of a purchase and tells the evaluate screen when it succeeds.
 * evaluationPurchase shows a loading indicator and sends request code 1. onNext then calls
 * evaluateSuccess, and failures go to the view's error display with their code.
 */
package com.melbelia.imissyou.userside.presenter.business.home;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.home.EvaluateView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class EvaluatePresenter extends IPresenter {
    public void evaluationGoods(int id, String content) {
        mView.showProLoading();

    }


    public void evaluationPurchase(int id, String content) {
        mView.showProLoading();
        request(1, ApiHelper.HOME_API.evaluation(id, content), null);
    }

    /**
     * There is no switch on requestCode here, so every successful result is reported to the view
     * as a finished evaluation.
     */
    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        ((EvaluateView) mView).evaluateSuccess();
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
