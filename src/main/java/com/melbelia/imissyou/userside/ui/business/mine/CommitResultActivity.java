/*
 * The result shown after an application has been submitted (the warehousing apply screen opens it
 * on success). open() passes no extras; the single button closes the screen.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.business.mine.CommitResultPresenter;
import com.melbelia.imissyou.userside.view.business.mine.CommitResultView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

/**
 * A static result screen that takes no input. It shows the base title bar and a single button that
 * closes it.
 */
public class CommitResultActivity extends MBaseActivity<CommitResultPresenter> implements CommitResultView {

    @BindView(R.id.btn_commit)
    BGButton btnCommit;

    /**
     * Passes a null bundle, which is why onGetBundle has nothing to read.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, CommitResultActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_commit_result;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the title is set here; the rest of the content comes from the layout.
        setTitle("提交成功");
    }

    @Override
    protected void initListener() {
        // Finishing returns to whichever screen is below in the back stack, and nothing is
        // reported back to the caller.
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This and the view callbacks below are left empty, so loading and error notifications from
     * the presenter have no visible effect on this screen.
     */
    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showErrorMessage(int errorCode, String header, String message) {

    }

    @Override
    public void showConnenctError() {

    }

    @Override
    public void showJsonParseError() {

    }

    @Override
    public void showNetError() {

    }
}
