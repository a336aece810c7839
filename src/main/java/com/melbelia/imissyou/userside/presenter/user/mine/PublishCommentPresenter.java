/*
 * Fetches the order being reviewed and publishes a comment on it once the text and three star
 * ratings pass checks. Rejected input is reported by toast, and nothing is sent.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.view.user.mine.PublishCommentView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;
import com.norsarix.library.utils.CheckUtil;

public class PublishCommentPresenter extends IPresenter {

    public void getOrder(String orderNumber) {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getSingleOrder(orderNumber), null);
    }

    public void publishComment(MBaseActivity activity, long orderId, String orderPayNumber,
                               String commentContent, int commentStatus, String commentImgs,
                               int commentStar, int storeServeStar, int logisticsServeStar) {
        // The checks run in a fixed order (content, then goods, store and logistics stars), so the
        // user sees only the first missing item.
        if (CheckUtil.isNull(commentContent)) {
            activity.showToast("请输入评价内容");
            return;
        }
        // A rating counts as given only when it is above zero; 0 or a negative value stops here
        // before loading starts.
        if (commentStar <= 0) {
            activity.showToast("请对商品描述评星");
            return;
        }
        if (storeServeStar <= 0) {
            activity.showToast("请对商家服务评星");
            return;
        }
        if (logisticsServeStar <= 0) {
            activity.showToast("请对物流服务评星");
            return;
        }
        mView.showProLoading();
        // commentStatus and commentImgs are passed without checks, and orderPayNumber is sent
        // alongside orderId.
        request(2, ApiHelper.MINE_API.publishComment(orderId, orderPayNumber, commentContent, commentStatus, commentImgs, commentStar, storeServeStar, logisticsServeStar), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            case 1:
                ((PublishCommentView) mView).showOrderInfo((OrderDto) data);
                break;
            // Publishing reports only success; the reply data is not used.
            case 2:
                ((PublishCommentView) mView).publishSuccess();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
