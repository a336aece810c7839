/*
 * Fetches the audit status of the seller's goods and shows it on ExamineGoodsView. getSGoodsAudit
 * shows the loading indicator and sends the request under GET_S_PTITUDE. onNext casts the result
 * to SGoodsAuditDto for showPtitude. Any failure is passed to the view with its request code,
 * error code and display message.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.SGoodsAuditDto;
import com.melbelia.imissyou.userside.view.business.mine.ExamineGoodsView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class ExamineGoodsPresenter extends IPresenter {

    // 获取信息
    private static final int GET_S_PTITUDE = 1;

    /**
     * 获取商品审核状态
     * */
    public void getSGoodsAudit() {
        mView.showProLoading();
        request(GET_S_PTITUDE, ApiHelper.BUSINESS_API.getSGoodsAudit(), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            // This is the only code the class sends, so every successful response here ends in
            // showPtitude.
            case GET_S_PTITUDE:
                ((ExamineGoodsView)mView).showPtitude((SGoodsAuditDto) data);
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
