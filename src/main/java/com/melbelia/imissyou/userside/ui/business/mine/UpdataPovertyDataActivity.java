/*
 * Hub screen titled for the user's farm-assistance target. It receives a userId at open time and
 * forwards it to the business-info or goods screens when their buttons are clicked; the close icon
 * finishes it. Connection and parse errors also swap in the base class's error views along with a
 * toast.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.base.IView;

public class UpdataPovertyDataActivity extends MBaseActivity<IPresenter> implements IView {
    private int userId;

    /**
     * userId travels under the key "userId", which onGetBundle reads back.
     */
    public static void open(MBaseActivity activity, int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        activity.startActivity(bundle, UpdataPovertyDataActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_updata_poverty;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getInt returns 0 if the key is absent, so a missing id becomes 0 rather than an
        // error.
        userId = bundle.getInt("userId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的助农对象");
    }

    @Override
    protected void initListener() {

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
    public void showErrorMessage(int errorCode, String header, String message) {
        showErrorMsg(header, message);
    }

    @Override
    public void showConnenctError() {
        // Replaces the content with the network error view as well as showing a toast; the next
        // two callbacks do the same.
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
        showToast("网络异常");
        showNetworkErrorView();
    }


    @OnClick({R.id.btn_update_persondata, R.id.btn_relase_goods, R.id.iv_close})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_update_persondata:
                // The same userId received at open time is passed on unchanged; this screen never
                // checks it.
                BusinessInfoActivity.open(mContext, userId);
                break;
            case R.id.btn_relase_goods:
                MyGoodsActivity.open(mContext, userId);
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }
}
