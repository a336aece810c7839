/*
 * Backs the loan entry screen. It checks whether the user has applied before (code 1), fetches the
 * loan agreement (code 2), calls removeDot with "10" (code 3) and records a page view (code 4).
 * onNext maps each of the first three codes to a LoanView callback and passes only the StatusDto's
 * type for code 1. Code 4 has no case.
 */
package com.melbelia.imissyou.userside.presenter.user.loan;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.StatusDto;
import com.melbelia.imissyou.userside.view.user.loan.LoanView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class LoanPresenter extends IPresenter {

    /**
     * 验证用户是否申请过借款
     */
    public void isLoan(){
        request(1, ApiHelper.LOAN_API.isLoan(), null);
    }

    public void getArticle(){
        request(2, ApiHelper.LOAN_API.getLoanArticles(), null);
    }

    public void removeDot(){
        request(3, ApiHelper.OTHER_API.removeDot("10"), null);
    }

    public void addPageView(){
        // Records a view with the fixed arguments 2 and 1L rather than an object id from the
        // caller.
        request(4, ApiHelper.OTHER_API.addPageView(2, 1L), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object resultCode) {
        super.onNext(requestCode, data, resultCode);
        switch (requestCode){
            case 1:
                ((LoanView)mView).isLoan(((StatusDto)data).getType());
                break;
            case 2:
                ((LoanView)mView).showArticle((LoanArticleDto) data);
                break;
            case 3:
                ((LoanView)mView).removeSuccess();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object resultCode, APIException e) {
        super.otherException(requestCode, resultCode, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
