/*
 * Shows one supplier as a single-row list and opens the supplier detail screen when that row is
 * tapped. getInstance stores the supplier in the fragment arguments, and init wraps it in a
 * one-element list for ProviderAdapter. All loading and error callbacks from the view interface
 * are empty.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.presenter.user.mall.ZiZhiPresenter;
import com.melbelia.imissyou.userside.ui.user.mall.adapter.ProviderAdapter;
import com.melbelia.imissyou.userside.view.user.mall.ZiZhiView;
import com.norsarix.library.activity.MBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ZiZhiFragment extends MBaseFragment<ZiZhiPresenter> implements ZiZhiView {
    @BindView(R.id.listview)
    ListView mListView;
    private List<UserInfoDto> supplierInfo;

    /**
     * Create the fragment through this factory, because init reads the "supplier" argument without
     * checking whether any arguments were set.
     */
    public static ZiZhiFragment getInstance(UserInfoDto bean) {
        ZiZhiFragment mFg = new ZiZhiFragment();
        Bundle args = new Bundle();
        args.putSerializable("supplier", bean);
        mFg.setArguments(args);
        return mFg;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        supplierInfo = new ArrayList<>();
        // The list holds exactly this one entry, so the click handler's position can only be 0.
        supplierInfo.add((UserInfoDto) getArguments().getSerializable("supplier"));
        ProviderAdapter adapter = new ProviderAdapter(mContext, supplierInfo);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean comes from supplierInfo, the same list the adapter shows, so the tapped
                // row and the opened supplier match.
                UserInfoDto bean = supplierInfo.get(position);
                SupplierDetailActivity.open(mContext,bean,2);
            }
        });
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showErrorMessage(int code, String title, String message) {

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

    @Override
    protected int getViewId() {
        return R.layout.fragment_zizhi;
    }

}
