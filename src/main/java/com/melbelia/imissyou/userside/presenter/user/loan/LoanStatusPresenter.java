/*
 * Shows the detail of a loan. getLoanDetail shows the progress indicator and requests the detail
 * as code 1, which onNext passes as a LoanDto to showLoanDetail. getContract fetches the agreement
 * as code 2 for viewContract, without a progress indicator. Failures of either request go to the
 * view's error display with the API code and message.
 */
package com.melbelia.imissyou.userside.presenter.user.loan;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.LoanDto;
import com.melbelia.imissyou.userside.view.user.loan.LoanStatusView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class LoanStatusPresenter extends IPresenter {

    public void getLoanDetail(){
        mView.showProLoading();
        request(1, ApiHelper.LOAN_API.getLoanDetail(), null);
    }

    public void getContract(){
        request(2, ApiHelper.LOAN_API.getLoanArticles(), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object resultCode) {
        super.onNext(requestCode, data, resultCode);
        switch (requestCode){
            case 1:
                ((LoanStatusView)mView).showLoanDetail((LoanDto) data);
                break;
            case 2:
                ((LoanStatusView)mView).viewContract((LoanArticleDto) data);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object resultCode, APIException e) {
        super.otherException(requestCode, resultCode, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
