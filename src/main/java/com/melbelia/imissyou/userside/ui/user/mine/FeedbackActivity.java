/*
 * Lets the user write free-text feedback and submit it, using its own header instead of the base
 * title bar. init sets the header text and shows 140 as the starting counter. initListener updates
 * the counter after every edit, and the header's right-hand text acts as the submit button,
 * passing the current text to the presenter. When the presenter reports success through
 * commitSuccess, the page shows a toast and closes. Loading and error callbacks map onto the base
 * activity's helpers.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.user.mine.FeedbackPresenter;
import com.melbelia.imissyou.userside.view.user.mine.FeedbackView;
import com.norsarix.library.activity.MBaseActivity;

public class FeedbackActivity extends MBaseActivity<FeedbackPresenter> implements FeedbackView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.et_feedback)
    EditText mEtFeedback;
    @BindView(R.id.tv_input_num)
    TextView mTvInputNum;


    /**
     * No extras are passed, so onGetBundle has nothing to read.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, FeedbackActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        mTvTitle.setText("意见反馈");
        mTvRight.setText("提交");
        // The counter starts at the full 140 because the field is empty when the page opens.
        mTvInputNum.setText(String.format(getString(R.string.input_num), 140));
    }

    @Override
    protected void initListener() {
        mEtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After each edit the counter shows 140 minus the current length; for example, 25
                // characters displays 115.
                int length = s.length();
                mTvInputNum.setText(String.format(getString(R.string.input_num), 140 - length));
                // The limit toast fires only when the length lands exactly on 140, not on every
                // later edit.
                if (length == 140) {
                    showToast(getString(R.string.limit140));
                }
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // The raw text goes to the presenter untrimmed, and no empty check is done here.
        presenter.feedback(mContext, mEtFeedback.getText().toString());
    }

    @Override
    public void commitSuccess() {
        showToast("反馈提交成功");
        // The page closes only after the presenter reports success; failures leave the typed text
        // in place.
        finish();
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
    public void showErrorMessage(int code, String msg, String detail) {
        showErrorMsg(msg, detail);
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
    }
}
