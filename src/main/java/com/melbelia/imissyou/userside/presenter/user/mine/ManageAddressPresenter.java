/*
 * Lists, deletes and sets the default among the user's saved addresses. The delete and set-default
 * calls carry list positions as extra data, so the view learns which rows each reply concerns.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mine.ManageAddressView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageAddressPresenter extends IPresenter {

    public void getUserAddress() {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getUserAddress(), null);
    }

    /**
     * position is not sent to the server; it rides along as the extra and comes back in onNext for
     * deleteAddress.
     */
    public void deleteUserAddress(long id, int position) {
        mView.showProLoading();
        request(2, ApiHelper.MINE_API.deleteUserAddress(id), position);
    }

    public void setDefaultUserAddress(long id, int lastCheck, int position) {
        mView.showProLoading();
        // Only id goes to the server. The map carries both the previously checked row and the new
        // one, e.g. lastCheck 0 and position 2, so the view receives both rows.
        Map<String, Object> map = new HashMap<>();
        map.put("lastCheck", lastCheck);
        map.put("position", position);
        request(3, ApiHelper.MINE_API.setDefaultUserAddress(id), map);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((ManageAddressView) mView).showAddress((List) data);
                break;
            case 2:
                ((ManageAddressView) mView).deleteAddress((Integer) extra);
                break;
            // The extra map was declared with Object values but holds only boxed ints, so this
            // cast to Map<String, Integer> holds.
            case 3:
                ((ManageAddressView) mView).setDefault((Map<String, Integer>) extra);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
