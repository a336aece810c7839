/*
 * Pages through the news list and records views of single items. loadNewslist sends the caller's
 * query map as request 1 and carries pageNo along as the extra argument. onNext casts it back to
 * Integer and passes it with the list to showNewslist. addPageView uses code 2, which has no
 * onNext case, and errors go to the view.
 */
package com.melbelia.imissyou.userside.presenter.user.find;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.find.NewsView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;
import java.util.Map;

public class NewsPresenter extends IPresenter {

    public void loadNewslist(Map<String, Object> data, int pageNo){
        mView.showProLoading();
        request(1, ApiHelper.FIND_API.getNewsList(data), pageNo);
    }

    public void addPageView(long objId){
        // Passes the same first argument, 4, that FindPresenter.addPageView uses, with the
        // caller's item id.
        request(2, ApiHelper.OTHER_API.addPageView(4, objId), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object resultCode) {
        super.onNext(requestCode, data, resultCode);
        switch (requestCode){
            case 1:
                ((NewsView)mView).showNewslist((List) data, (Integer) resultCode);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object resultCode, APIException e) {
        super.otherException(requestCode, resultCode, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
