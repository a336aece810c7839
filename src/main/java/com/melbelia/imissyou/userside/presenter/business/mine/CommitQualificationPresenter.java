/*
 * Drives the qualification application screen: it loads the list of qualification types and an
 * agreement article, and submits an application, each through request with its own code. Each of
 * the three calls shows the loading indicator on the view before sending. onNext then routes the
 * result by code to CommitQualificationView: the raw data becomes a List for the types, an
 * ArticleDto for the article, and a submit calls applySuccess with no data. A failure of any of
 * them goes to otherException, which passes the request code, error code and display message to
 * the view.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.view.business.mine.CommitQualificationView;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;

import java.util.List;

public class CommitQualificationPresenter extends IPresenter {

    // 请求资质
    private static final int LOAD_ZIZHI = 1;

    // 请求申请
    private static final int COMMIT_APPLY = 2;

    //协议
    private static final int LOAD_XIEYI = 3;

    /**
     * 加载资质类型
     * */
    public void loadZiZhi() {
        mView.showProLoading();
        request(LOAD_ZIZHI, ApiHelper.OTHER_API.getTypes(4), null);
    }

    /**
     * 提交申请
     * */
    public void commitApply(String fullName, String legalPersonStr,
                            int aptitudeTypeId, String attachment) {
        mView.showProLoading();
        // The four arguments go to the endpoint unchanged, in the order given, with no check here
        // for null or empty strings.
        request(COMMIT_APPLY, ApiHelper.BUSINESS_API.addSUserAptitude(fullName, legalPersonStr,
                aptitudeTypeId, attachment), null);
    }

    /**
     * 获取协议
     */
    public void loadArticle() {
        mView.showProLoading();
        request(LOAD_XIEYI, ApiHelper.OTHER_API.getArticle(49L), null);
    }

    @Override
    public <T> void onNext(int requestCode, T data, Object extra) {
        super.onNext(requestCode, data, extra);
        // A code with no case is ignored after super.onNext; the casts are unchecked, so a
        // response of another shape fails at the cast.
        switch (requestCode) {
            case LOAD_ZIZHI:
                ((CommitQualificationView) mView).showZiZhi((List) data);
                break;
            case LOAD_XIEYI:
                ((CommitQualificationView) mView).loadXieYi((ArticleDto) data);
                break;
            case COMMIT_APPLY:
                ((CommitQualificationView) mView).applySuccess();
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
