/*
 * Adds or removes a favorite for an item id and type, and pushes the resulting favorite state to
 * the web view screen. A tag 1 success marks the item favorited and a tag 2 success marks it not
 * favorited. Errors from either request are shown with their tag.
 */
package com.melbelia.imissyou.userside.presenter.user;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.main.MWebView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class MWebViewPresenter extends IPresenter {

    public void addToFav(int id,int type){
        request(1, ApiHelper.FIND_API.favoriteadd(id,type),null);
    }
    public void favoriteremove(int id,int type){
        request(2, ApiHelper.FIND_API.favoriteremove(id,type),null);
    }

    @Override
    public <T> void onNext(int tag, T response, Object object) {
        super.onNext(tag, response, object);
        switch (tag){
            case 1:
                ((MWebView) mView).isFav(true);
                break;
            case 2:
                ((MWebView) mView).isFav(false);
                break;
        }
    }

    @Override
    public void otherException(int tag, Object o, APIException apiException) {
        // Delegates to the base onError before showing the message.
        super.onError(tag, o, apiException);
        mView.showErrorMessage(tag, apiException.getCode(), apiException.getDisplayMessage());
    }
}
