/*
 * Loads the whole list of helped households and shows it on PovertyAlleviationView. loadData sends
 * getMyHelpedList under POVERTY_INDEX with no extra and without showing the loading indicator.
 * onNext casts the result to a List for showListData. Failures reach the view with request code,
 * error code and display message.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.PovertyAlleviationView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class PovertyAlleviationPresenter extends IPresenter {

    // 请求数据
    private static final int POVERTY_INDEX = 1;

    /**
     * 加载数据
     * */
    public void loadData() {
        // No page or size is sent, so the whole list arrives in one response.
        request(POVERTY_INDEX, ApiHelper.BUSINESS_API.getMyHelpedList(), null);
    }


    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case POVERTY_INDEX:
                ((PovertyAlleviationView)mView).showListData((List) data);
                break;

        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException exception) {
        super.otherException(requestCode, extra, exception);
        mView.showErrorMessage(requestCode, exception.getCode(),
                exception.getDisplayMessage());
    }
}
