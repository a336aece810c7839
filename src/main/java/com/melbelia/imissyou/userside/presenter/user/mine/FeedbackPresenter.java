/*
 * Sends a feedback text after checking that it is present, then tells the view the submission
 * succeeded.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.view.user.mine.FeedbackView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;
import com.norsarix.library.utils.CheckUtil;

public class FeedbackPresenter extends IPresenter {

    public void feedback(MBaseActivity activity, String content) {
        // Absent content gets a toast prompt and returns before loading starts, so no request is
        // made.
        if (CheckUtil.isNull(content)) {
            activity.showToast("请输入反馈内容");
            return;
        }
        mView.showProLoading();
        // Uses OTHER_API rather than MINE_API, and the content is sent unchanged.
        request(1, ApiHelper.OTHER_API.feedback(content), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        switch (requestCode) {
            // The reply data is ignored; only success reaches the view.
            case 1:
                ((FeedbackView) mView).commitSuccess();
                break;
        }
    }

    @Override
    public void otherException(int requestCode, Object extra, APIException e) {
        super.otherException(requestCode, extra, e);
        mView.showErrorMessage(requestCode, e.getCode(), e.getDisplayMessage());
    }
}
