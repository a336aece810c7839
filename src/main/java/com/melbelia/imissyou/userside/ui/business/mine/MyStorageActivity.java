/*
 * Shows a titled storage list and hands the adapter a list of five empty strings, without asking
 * the presenter for anything. The presenter's view callbacks have empty bodies, so loading and
 * error reports leave the screen unchanged. The refresh layout is bound but never configured here.
 * open starts the screen with no extras, which matches the empty onGetBundle.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.business.mine.MyStoragePresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.MyStorageAdapter;
import com.melbelia.imissyou.userside.view.business.mine.MyStorageView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MyStorageActivity extends MBaseActivity<MyStoragePresenter> implements MyStorageView {
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    private List<String> datas;
    private MyStorageAdapter mAdapter;

    @Override
    protected int getViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的仓储");
        datas = new ArrayList<>();
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        // Nothing else writes to datas after this, so these five empty entries are all the adapter
        // is given.
        mAdapter = new MyStorageAdapter(mContext, datas);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showErrorMessage(int code, String title, String content) {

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

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, MyStorageActivity.class);
    }
}
