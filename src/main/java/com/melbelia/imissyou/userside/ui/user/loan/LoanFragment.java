/*
 * Loan tab page that shows an HTML article and routes the apply button and agreement link.
 * firstInit hides the back icon, sets the title and asks the presenter for addPageView, getArticle
 * and removeDot. The results come back through showArticle, isLoan and removeSuccess. mArticle
 * caches the last article so the agreement link can open its pact. A tap before any article has
 * arrived requests the article again instead of opening anything.
 */
package com.melbelia.imissyou.userside.ui.user.loan;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.presenter.user.loan.LoanPresenter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.utils.MyImageGetter;
import com.melbelia.imissyou.userside.view.user.loan.LoanView;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.utils.CheckUtil;

/**
 * 贷款
 */
public class LoanFragment extends MBaseFragment<LoanPresenter> implements LoanView {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    /**
     * This is null until showArticle runs, and stays null if the presenter delivers none; tapping
     * tv_xieyi then fetches again.
     */
    private LoanArticleDto mArticle;

    @Override
    protected int getViewId() {
        return R.layout.fragment_loan;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
        // The back icon is hidden and the title text set here, once, because firstInit holds the
        // page's setup.
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("贷款");
        presenter.addPageView();
        presenter.getArticle();
        presenter.removeDot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // removeDot also runs each time the fragment becomes visible again, not only on first
        // init.
        if (!hidden) {
            presenter.removeDot();
        }
    }

    @OnClick({R.id.btn_apply, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                //先查询是否已申请过，再决定进入申请页或申请状态页
                presenter.isLoan();
                break;
            case R.id.tv_xieyi:
                if (mArticle == null) {
                    presenter.getArticle();
                } else {
                    // -1 is passed for both numeric arguments of WebViewActivity.open, and the URL
                    // comes from the cached article's pact.
                    WebViewActivity.open(mContext, -1, "借款协议", mArticle.getPact(), -1, true);
                }
                break;
        }
    }

    @Override
    public void showArticle(LoanArticleDto articleDto) {
        mArticle = articleDto;
        // The article is stored before this check, so an article with empty content still lets the
        // agreement link work while the body text stays unchanged.
        if (articleDto == null || CheckUtil.isNull(articleDto.getContent())) {
            return;
        }
        // MyImageGetter gets the target TextView so that img tags in the HTML can be turned into
        // drawables for it.
        mTvContent.setText(Html.fromHtml(articleDto.getContent(), new MyImageGetter(mContext, mTvContent), null));
    }

    /**
     * @param status 0 未申请过借款，其他为已申请
     */
    @Override
    public void isLoan(int status) {
        // Only 0 leads to the application form; any other value, including negatives, opens the
        // status page.
        if (status == 0) {
            ApplyLoanActivity.open(mContext);
        } else {
            LoanStatusActivity.open(mContext);
        }
    }

    /**
     * 贷款菜单的小红点已清除，底部标签恢复普通图标
     */
    @Override
    public void removeSuccess() {
        // The tab button is looked up in the host activity's view tree; if the host has no
        // rb_loan, nothing changes.
        RadioButton radioButton = mContext.findViewById(R.id.rb_loan);
        if (radioButton != null) {
            Drawable drawable = getResources().getDrawable(R.drawable.selector_tab_loan);
            // The selector drawable is placed on top, with nothing on the other sides.
            radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    @Override
    public void showProLoading() {
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorMessage(int code, String title, String message) {
        // The code is ignored; only title and message reach the dialog or toast of the base class.
        showErrorMsg(title, message);
    }

    @Override
    public void showConnenctError() {
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showToast("网络异常");
    }
}
