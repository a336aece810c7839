/*
 * Loads the friends list for the contact screen. loadData shows loading and sends code 1, and
 * onNext passes the raw List to showData. There is no otherException override, so failures get
 * only IPresenter's handling.
 */
package com.melbelia.imissyou.userside.presenter.business.message;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.message.ContactView;
import com.norsarix.library.base.IPresenter;

import java.util.List;

public class ContactPresenter extends IPresenter {
    public void loadData() {
        mView.showProLoading();
        request(1, ApiHelper.BUSINESS_API.getfriendslist(), null);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((ContactView) mView).showData((List) t);
                break;
        }
    }
}
