/*
 * Lets a merchant edit the main business text. The current value arrives in the bundle under
 * mainBusiness and fills the edit box; on done, a non-empty value goes back to the caller under
 * the same key. open starts the screen for a result with request code 1002, and the presenter
 * callbacks do nothing here.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.business.mine.MainBusinessPresenter;
import com.melbelia.imissyou.userside.view.business.mine.MainBusinessView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.widget.BGButton;

/**
 * @Title MainBusinessActivity
 * @Description 商户账户信息--- 修改主营
 */

public class MainBusinessActivity extends MBaseActivity<MainBusinessPresenter> implements MainBusinessView{
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.btn_done)
    BGButton mBtnDone;

    /**
     * Value passed in by open; it is null if the bundle holds no such key or the caller passed
     * null.
     */
    private String mainBusiness;
    @Override
    protected void onGetBundle(Bundle bundle) {
        mainBusiness=bundle.getString("mainBusiness");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("主营");
        mEtNickname.setHint("请输入主营产品");
        // Prefills only when CheckUtil.isNull does not flag the value, and puts the cursor after
        // the last character, for example at position 4 for a four-character text.
        if(!CheckUtil.isNull(mainBusiness)){
            mEtNickname.setText(mainBusiness);
            mEtNickname.setSelection(mainBusiness.length());
        }
    }

    @Override
    protected void initListener() {
        mBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is read at click time; an input flagged by CheckUtil.isNull shows a hint
                // toast and keeps the screen open.
                String mainBusines=mEtNickname.getText().toString();
                if(CheckUtil.isNull(mainBusines)){
                    showToast("请输入主营产品");
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putString("mainBusiness",mainBusines);
                Intent intent=new Intent();
                intent.putExtras(bundle);
                // finishResult ends the screen with the intent carrying the new value under
                // mainBusiness.
                finishResult(intent);
            }
        });
    }

    public static void open(MBaseActivity activity,String mainBusiness){
        Bundle bundle=new Bundle();
        bundle.putString("mainBusiness",mainBusiness);
        activity.startForResult(bundle,1002,MainBusinessActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        // Reuses the nickname edit layout; its ids et_nickname, iv_clear and btn_done are the ones
        // bound here.
        return R.layout.activity_update_nickname;
    }

    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showErrorMessage(int messageCode, String message, String responseString) {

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
