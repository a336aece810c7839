/*
 * Loads the news category list for the view and routes the reply by request code. loadCate shows
 * the progress indicator and issues request code 1. onNext passes the list for that code to
 * AllNewsView.showCate, and otherException forwards any API failure's code and display message to
 * the view.
 */
package com.melbelia.imissyou.userside.presenter.user.find;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.find.AllNewsView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class AllNewsPresenter extends IPresenter {

    public void loadCate(){
        mView.showProLoading();
        request(1, ApiHelper.FIND_API.getNewsCateList(), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object resultCode) {
        super.onNext(requestCode, data, resultCode);
        switch (requestCode){
            case 1:
                ((AllNewsView)mView).showCate((List) data);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object resultCode, APIException e) {
        super.otherException(requestCode, resultCode, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
