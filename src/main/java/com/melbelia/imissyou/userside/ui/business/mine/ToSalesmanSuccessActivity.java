/*
 * Screen whose title reports a successful submission. It has no presenter work. open() starts it
 * with no extras, and its single button only finishes the activity. The IView loading and error
 * callbacks are left empty, so any such call has no visible effect.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.base.IView;
import com.norsarix.library.widget.BGButton;

public class ToSalesmanSuccessActivity extends MBaseActivity<IPresenter> implements IView {
    @BindView(R.id.btn_commit)
    BGButton btnCommit;

    public static void open(MBaseActivity activity) {
        // Passes a null bundle, so there are no extras for onGetBundle to read.
        activity.startActivity(null, ToSalesmanSuccessActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_tosalesmansuccess;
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
        setTitle("提交成功");

    }

    @Override
    protected void initListener() {
        // btnCommit is set by ToSalesmanSuccessActivity_ViewBinding and stays null until that
        // binding has run.
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showErrorMessage(int errorCode,String header, String message) {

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
