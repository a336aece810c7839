/*
 * Pages through the user's favourite news items, with a page number and size chosen by the caller,
 * and passes each page's list to the view.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mine.NewsFavView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class NewsFavPresenter extends IPresenter {

    public void getNewsFavList(int pageNumber, int pageSize) {
        mView.showProLoading();
        // Request code 1 links this call to the list case in onNext and to any error reported
        // through otherException.
        request(1, ApiHelper.MINE_API.getNewsFavList(pageNumber, pageSize), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((NewsFavView) mView).showNewsFavList((List) data);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
