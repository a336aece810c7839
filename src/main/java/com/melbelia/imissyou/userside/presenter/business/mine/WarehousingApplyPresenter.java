/*
 * Loads the data a warehousing application screen needs and submits the application. Each method
 * shows the progress indicator and then fires a request under its own tag, from 1 to 5. onNext
 * casts the response by tag and hands it to the matching view method, and errors reach the view
 * with the tag so it can tell which call failed.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.view.business.mine.WarehousingApplyView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;
import java.util.Map;

public class WarehousingApplyPresenter extends IPresenter {


    public void loadRule() {
        mView.showProLoading();
        request(1, ApiHelper.BUSINESS_API.getVerifyFee(), null);
    }

    public void loadApplyGoods() {
        mView.showProLoading();
        request(2, ApiHelper.BUSINESS_API.getGoodss(), null);
    }

    public void getTypes() {
        mView.showProLoading();
        request(3, ApiHelper.OTHER_API.getTypes(2), null);
    }

    /**
     * The map is sent as given, so the caller must build it with the keys the server expects.
     */
    public void apply(Map<String, Object> map) {
        mView.showProLoading();
        request(4, ApiHelper.BUSINESS_API.applyInStorage(map), null);
    }

    public void loadArticle() {
        mView.showProLoading();
        // Fetches one fixed article by id; its response goes to loadXieYi as an ArticleDto.
        request(5, ApiHelper.OTHER_API.getArticle(54L), null);
    }

    @Override
    public <T> void onNext(int tag, T response, Object object) {
        super.onNext(tag, response, object);
        switch (tag) {
            // Lists arrive unchecked as a raw List, so the element type must match what each view
            // method expects, or a ClassCastException surfaces where the elements are read.
            case 1:
                ((WarehousingApplyView) mView).showRule((List) response);
                break;
            case 2:
                ((WarehousingApplyView) mView).showGoods((List) response);
                break;
            case 3:
                ((WarehousingApplyView) mView).showWareHouse((List) response);
                break;
            case 4:
                ((WarehousingApplyView) mView).applySuccess();
                break;
            case 5:
                ((WarehousingApplyView) mView).loadXieYi((ArticleDto) response);
                break;
        }
    }

    @Override
    public void otherException(int tag, Object o, APIException apiException) {
        super.otherException(tag, o, apiException);
        mView.showErrorMessage(tag, apiException.getCode(), apiException.getDisplayMessage());

    }
}
