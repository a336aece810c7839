/*
 * Backs a comment detail screen with three independent calls: the order by its number (code 1),
 * one comment by id (code 2), and deleting that comment (code 3). Each call shows the loading
 * indicator first, and onNext casts the reply to the type its code expects.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.OrderCommentDto;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.view.user.mine.CommentDetailView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

public class CommentDetailPresenter extends IPresenter {

    public void getOrder(String orderNumber) {
        mView.showProLoading();
        request(1, ApiHelper.MINE_API.getSingleOrder(orderNumber), null);
    }

    public void getComment(long orderCommentId) {
        mView.showProLoading();
        request(2, ApiHelper.MINE_API.viewComment(orderCommentId), null);
    }

    /**
     * Deletion returns nothing the view uses; onDelete is only told that the call succeeded.
     */
    public void deleteComment(long orderCommentId) {
        mView.showProLoading();
        request(3, ApiHelper.MINE_API.deleteComment(orderCommentId), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            // A mismatched cast here would throw, so each code must stay paired with the API call
            // that returns that DTO.
            case 1:
                ((CommentDetailView) mView).showOrder((OrderDto) data);
                break;
            case 2:
                ((CommentDetailView) mView).showComment((OrderCommentDto) data);
                break;
            case 3:
                ((CommentDetailView) mView).onDelete();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
