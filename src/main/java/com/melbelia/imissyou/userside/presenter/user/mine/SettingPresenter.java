/*
 * Checks for an app update by sending the current version number under request code 1. onNext
 * hands the returned VersionDto to SettingView.hasNewVersion, and a failure goes to
 * showErrorMessage with the same code.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.VersionDto;
import com.melbelia.imissyou.userside.view.user.mine.SettingView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class SettingPresenter extends IPresenter {

    public void checkUpdate(int currentVersion) {
        mView.showProLoading();
        // The first argument to updateVersion is fixed at 2 for every check, and only the version
        // number varies.
        request(1, ApiHelper.AUTH_API.updateVersion(2, currentVersion), null);
    }


    @Override
    public <T> void onNext(int reqCode, T result, Object params) {
        super.onNext(reqCode, result, params);
        switch (reqCode) {
            case 1:
                ((SettingView) mView).hasNewVersion((VersionDto) result);
                break;
        }
    }

    @Override
    public void otherException(int reqCode, Object params, APIException apiException) {
        super.otherException(reqCode, params, apiException);
        mView.showErrorMessage(reqCode, apiException.getCode(), apiException.getDisplayMessage());
    }
}
