/*
 * Lets the user enter or edit a referrer ID and hands it back to the caller. open starts the
 * screen for a result with request code 1003 and passes the current ID in the bundle under
 * recommendId. onGetBundle reads it back, and init prefills the field with the cursor at its end.
 * Save rejects an empty entry with a toast; otherwise it returns the text under the same
 * recommendId key through finishResult. No presenter call is made here, so the view callbacks do
 * nothing.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.business.mine.RefereeIdPresenter;
import com.melbelia.imissyou.userside.view.business.mine.RefereeIdView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.widget.BGButton;

public class RefereeIdActivity extends MBaseActivity<RefereeIdPresenter> implements RefereeIdView {


    @BindView(R.id.et_tuijianrenID)
    EditText mEtTuijianrenID;
    @BindView(R.id.btn_save)
    BGButton mBtnSave;

    /**
     * Incoming ID from the opener. It may be null or empty, in which case the field starts blank.
     */
    private String recommendId;

    @Override
    protected int getViewId() {
        return R.layout.activity_refereeid;
    }


    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
        recommendId=savedInstanceState.getString("recommendId");
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("推荐人ID");
        if(!CheckUtil.isNull(recommendId)){
            mEtTuijianrenID.setText(recommendId);
            // Places the cursor after the prefilled text so typing appends to it.
            mEtTuijianrenID.setSelection(recommendId.length());
        }
    }

    @Override
    protected void initListener() {
        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str= mEtTuijianrenID.getText().toString();
                // Empty input keeps the user on this screen; only a non-empty entry is returned.
                if(CheckUtil.isNull(str)){
                    showToast("请输入推荐人ID");
                    return;
                }
                    Bundle bundle=new Bundle();
                    bundle.putString("recommendId",str);
                    Intent intent=new Intent();
                    intent.putExtras(bundle);
                    finishResult(intent);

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
    public void showErrorMessage(int statusCode, String message, String url) {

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


    /**
     * The caller must handle request code 1003 to read the returned recommendId.
     */
    public static void open(MBaseActivity mBaseActivity ,String rocommendId){
        Bundle bundle=new Bundle();
        bundle.putString("recommendId",rocommendId);
        mBaseActivity.startForResult(bundle,1003,RefereeIdActivity.class);
    }
}
