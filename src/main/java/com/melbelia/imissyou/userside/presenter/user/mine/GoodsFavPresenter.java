/*
 * Pages through the user's favourite goods and checks one goods item, remembering which list row
 * started the check.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mine.GoodsFavView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class GoodsFavPresenter extends IPresenter {

    public void getGoodsFavList(int pageNumber, int pageSize) {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getGoodsFavList(pageNumber, pageSize), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((GoodsFavView) mView).showGoodsFavList((List) data);
                break;
            // For code 2 the reply data is not read; the view gets back the row position that
            // checkGoods passed as extra.
            case 2:
                ((GoodsFavView) mView).showCheckResult((Integer) extra);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }

    /**
     * No loading indicator is shown here. The position travels as the request's extra so the
     * result can be matched to its row, e.g. checkGoods(42, 3) ends in showCheckResult(3).
     */
    public void checkGoods(int goodsId, int position) {
        request(2, ApiHelper.MINE_API.checkGoods(goodsId), position);
    }
}
