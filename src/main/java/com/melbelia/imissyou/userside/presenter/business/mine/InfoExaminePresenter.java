/*
 * Loads the user's qualification information and shows it on InfoExamineView. loadPtitude shows
 * the loading indicator and sends getPtitude under GET_S_PTITUDE. onNext casts the result to
 * PtitudeDto for showPtitude. Failures reach the view with request code, error code and display
 * message.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.PtitudeDto;
import com.melbelia.imissyou.userside.view.business.mine.InfoExamineView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class InfoExaminePresenter extends IPresenter {

    // 获取信息
    private static final int GET_S_PTITUDE = 1;

    /**
     * 获取信息
     * */
    public void loadPtitude() {
        mView.showProLoading();
        request(GET_S_PTITUDE, ApiHelper.BUSINESS_API.getPtitude(), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            // A code other than GET_S_PTITUDE reaches no case and gets no view callback.
            case GET_S_PTITUDE:
                ((InfoExamineView)mView).showPtitude((PtitudeDto) data);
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
