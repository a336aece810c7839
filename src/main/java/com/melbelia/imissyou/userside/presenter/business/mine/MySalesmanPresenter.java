/*
 * Loads the list of helper relations and changes a single relation: cancel, agree, refuse or
 * delete. Each call shows the loading indicator and sends one request under its own code. A list
 * result goes to showSalesList; all four relation actions end in one callback, operation, which
 * gets the request code so the view can tell which action succeeded. Failures reach the view with
 * request code, error code and display message.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.business.mine.MySalesmanView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class MySalesmanPresenter extends IPresenter {

    // 请求数据
    private static final int PAGE_ONE_INDEX = 1;

    //以下操作
    private static final int CANCEL_RELATION = 2;

    /**
     * Codes 2 to 5 are handed to MySalesmanView.operation, so changing their values changes what
     * the view receives.
     */
    private static final int AGREE_RELATION = 3;

    private static final int REFUSE_RELATION = 4;

    private static final int DELETE_RELATION = 5;

    /**
     * 加载数据
     * */
    public void loadSalesManList() {
        mView.showProLoading();
        request(PAGE_ONE_INDEX, ApiHelper.BUSINESS_API.getMyHelperInfo(), null);
    }


    /**
     * 取消关系
     * */
    public void cancelRelation(int id) {
        mView.showProLoading();
        request(CANCEL_RELATION, ApiHelper.BUSINESS_API.cancelRelation(id), null);
    }

    /**
     * 同意关系
     * */
    public void agreeRelation(int id) {
        mView.showProLoading();
        request(AGREE_RELATION, ApiHelper.BUSINESS_API.agreeRelation(id), null);
    }

    /**
     * 拒绝关系
     * */
    public void refuseRelation(int id) {
        mView.showProLoading();
        request(REFUSE_RELATION, ApiHelper.BUSINESS_API.refuseRelation(id), null);
    }

    /**
     * 删除关系
     * */
    public void deleteRelation(int id) {
        mView.showProLoading();
        // The relation id is not echoed in the callback, so after success the view needs its own
        // record of which row it acted on, e.g. to reload with loadSalesManList.
        request(DELETE_RELATION, ApiHelper.BUSINESS_API.deleteRelation(id), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case PAGE_ONE_INDEX:
                ((MySalesmanView)mView).showSalesList((List) data);
                break;

            // The case labels fall through to one call; e.g. a successful refuseRelation ends in
            // operation(4).
            case CANCEL_RELATION:
            case AGREE_RELATION:
            case REFUSE_RELATION:
            case DELETE_RELATION:
                ((MySalesmanView)mView).operation(requestCode);
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException exception) {
        super.otherException(requestCode, extra, exception);
        mView.showErrorMessage(requestCode, exception.getCode(),
                exception.getDisplayMessage());
    }
}
