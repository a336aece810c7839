/*
 * Loads the help center question list and hands it to the view.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mine.HelpCenterView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class HelpCenterPresenter extends IPresenter {

    public void getQuesstionList() {
        mView.showProLoading();
        // The call takes no arguments, so no page number or size is sent.
        request(1, ApiHelper.MINE_API.helpConter(), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((HelpCenterView) mView).showList((List) data);
                break;
        }
    }

    /**
     * Errors are forwarded with code 1 so the view can tell that the list load failed.
     */
    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
