/*
 * Asks the server for the menu status and gives the resulting MenuDto to the business main screen.
 * getMenuStatus sends request code 1, and onNext routes that code to showMenuStatus.
 */
package com.melbelia.imissyou.userside.presenter.business;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.MenuDto;
import com.melbelia.imissyou.userside.view.business.main.BusinessMainView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class BusinessMainPresenter extends IPresenter {
    public void getMenuStatus() {
        // The string "10" is sent unchanged as the status argument, and code 1 is the key that
        // onNext matches on.
        request(1, ApiHelper.OTHER_API.getMenuStatus("10"), null);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((BusinessMainView) mView).showMenuStatus((MenuDto) t);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        // Only the inherited handling runs, so this class shows no error on the view.
        super.otherException(requestCode, object, e);
    }
}
