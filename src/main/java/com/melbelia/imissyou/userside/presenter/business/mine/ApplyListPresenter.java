/*
 * Loads the storage application list for ApplyListView, with an optional search term and 10 rows
 * per page. onNext returns the list and the page number to showListDto, and errors go to
 * showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.ApplyListView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;
import com.norsarix.library.utils.CheckUtil;

import java.util.List;

public class ApplyListPresenter extends IPresenter {
    public void loadListData(String searchStr, int pageNumber) {
        mView.showProLoading();
        // A search string that CheckUtil.isNull flags is replaced with an empty string, so the API
        // receives "" in its place.
        request(1, ApiHelper.BUSINESS_API.getSInStorages(CheckUtil.isNull(searchStr) ? "" : searchStr, pageNumber, 10),
                pageNumber);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((ApplyListView) mView).showListDto((List) t, (Integer) object);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
