/*
 * Reads the status of one menu entry and clears its dot marker, both under the fixed key "20", and
 * reports each result to the view. Neither call shows a loading indicator.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.MenuDto;
import com.melbelia.imissyou.userside.view.user.mine.MessageView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class MessagePresenter extends IPresenter {

    public void getSystemMenuStatus() {
        // removeDot uses the same key "20", so the two must change together.
        request(1, ApiHelper.OTHER_API.getMenuStatus("20"), null);
    }

    public void removeDot() {
        request(2, ApiHelper.OTHER_API.removeDot("20"), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((MessageView) mView).showSystemMenuStatus((MenuDto) data);
                break;
            // removeSuccess receives no data; the reply body is not read.
            case 2:
                ((MessageView) mView).removeSuccess();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
