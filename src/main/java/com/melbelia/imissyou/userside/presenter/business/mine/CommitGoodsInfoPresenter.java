/*
 * Submits goods information for review and loads an article shown with the form. commitApply (code
 * 1) ends in commitSuccess, and loadArticle (code 2) passes the ArticleDto to loadXieYi. Failures
 * go to showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.view.business.mine.CommitGoodsInfoView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class CommitGoodsInfoPresenter extends IPresenter {


    public void commitApply(String address, String origin, String specs, String sellerName, String img, String content) {
        mView.showProLoading();
        // The API takes origin, specs, content, address, sellerName and img, which is not the
        // order of this method's parameters. Keep both lists in step when editing either one.
        request(1, ApiHelper.BUSINESS_API.addSGoodsAudit(origin, specs, content, address, sellerName, img), null);
    }

    public void loadArticle() {
        mView.showProLoading();
        // The article id is the fixed value 49L.
        request(2, ApiHelper.OTHER_API.getArticle(49L), null);
    }

    @Override
    public <T> void onNext(int requestCode, T t, Object object) {
        super.onNext(requestCode, t, object);
        switch (requestCode) {
            case 1:
                ((CommitGoodsInfoView) mView).commitSuccess();
                break;
            case 2:
                ((CommitGoodsInfoView) mView).loadXieYi((ArticleDto) t);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object object, APIException e) {
        super.otherException(requestCode, object, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
