/*
 * Shows a list of warehouses, lets the user pick one and returns the choice to the calling screen.
 * The presenter loads the list after init has attached the adapter. showWarehouseList then copies
 * the result into the list that the adapter reads, and a row tap sends that row's id and name back
 * through finishResult. The remaining view callbacks map the presenter's loading and error states
 * to the base activity's status views and toasts.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.TypeDto;
import com.melbelia.imissyou.userside.presenter.user.mall.WarehousePresenter;
import com.melbelia.imissyou.userside.ui.user.mall.adapter.WarehouseAdapter;
import com.melbelia.imissyou.userside.view.user.mall.WarehouseView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

public class WarehouseActivity extends MBaseActivity<WarehousePresenter> implements WarehouseView {
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    /**
     * Owned by this activity and shared by reference with the adapter, so it is refilled in place
     * and never replaced.
     */
    private List<TypeDto> mWarehouseList = new ArrayList<>();
    private WarehouseAdapter mAdapter;

    /**
     * Starts this screen with no extras; the caller gets the picked id and name in its result for
     * the given request code.
     */
    public static void open(MBaseActivity activity, int requestCode) {
        activity.startForResult(null, requestCode, WarehouseActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.warehouse_list));
        // The list is loaded once in init, and this class has no refresh or paging path, so both
        // gestures are switched off.
        mRefLayout.enabelRefresh(false);
        mRefLayout.enableLoadMore(false);
        mAdapter = new WarehouseAdapter(mContext, mWarehouseList);
        mListView.setAdapter(mAdapter);
        mListView.setDividerHeight(3);
        // Must come after the adapter is attached, because showWarehouseList only notifies the
        // existing adapter.
        presenter.getWarehouseList();
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // The position indexes mWarehouseList directly; this matches the adapter rows because
            // both use the same list object.
            intent.putExtra("id", mWarehouseList.get(position).getId());
            intent.putExtra("name", mWarehouseList.get(position).getName());
            finishResult(intent);
        });
    }

    @Override
    public void showWarehouseList(List<TypeDto> list) {
        // An empty result shows the empty view and leaves the held rows as they were; otherwise
        // the list is replaced in place and the adapter is told to redraw.
        if (list.size() < 1) {
            showDataEmptyView();
        } else {
            mWarehouseList.clear();
            mWarehouseList.addAll(list);
            mAdapter.notifyDataSetChanged();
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
        showErrorMsg(title, message);
    }

    @Override
    public void showConnenctError() {
        // Connection failures and network failures share the network error view and differ only in
        // the toast text.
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

    @Override
    protected int getViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected boolean isUseStatusView() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
