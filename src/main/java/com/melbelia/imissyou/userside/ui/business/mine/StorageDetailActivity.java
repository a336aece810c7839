/*
 * Shows a storage details screen that only sets its title. It reads nothing from its bundle and
 * registers no listeners. Its loading and error callbacks have empty bodies, so reports from the
 * presenter leave the screen unchanged.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.business.mine.StorageDetailPresenter;
import com.melbelia.imissyou.userside.view.business.mine.StorageDetailView;
import com.norsarix.library.activity.MBaseActivity;

public class StorageDetailActivity extends MBaseActivity<StorageDetailPresenter> implements StorageDetailView {
    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("仓储详情");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * Empty, so no loading indicator appears while the presenter is working.
     */
    @Override
    public void showProLoading() {

    }

    /**
     * Starts the screen with a null bundle, matching onGetBundle, which reads nothing.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, StorageDetailActivity.class);
    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showErrorMessage(int code, String title, String msg) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_storage_detail;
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
