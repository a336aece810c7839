/*
 * Loads the user's saved qualification record and shows it on QualificationDetailView.
 * getUserAptitude shows the loading indicator and sends the request under GET_USER_INFO. onNext
 * casts the result to UserAptitudeDto for showPtitude. Failures reach the view with request code,
 * error code and display message.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.UserAptitudeDto;
import com.melbelia.imissyou.userside.view.business.mine.QualificationDetailView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class QualificationDetailPresenter extends IPresenter {

    // 获取信息
    private static final int GET_USER_INFO = 1;

    /**
     * 获取信息
     * */
    public void getUserAptitude() {
        mView.showProLoading();
        request(GET_USER_INFO, ApiHelper.BUSINESS_API.getSUserAptitude(), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            // The result is a UserAptitudeDto here, unlike InfoExaminePresenter, whose showPtitude
            // takes a PtitudeDto.
            case GET_USER_INFO:
                ((QualificationDetailView)mView).showPtitude((UserAptitudeDto) data);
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
