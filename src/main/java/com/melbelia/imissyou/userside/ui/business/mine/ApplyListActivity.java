/*
 * Shows a paged list of warehouse-entry applications, filtered by a status string passed in
 * through open. init and the refresh listener ask the presenter for a page, and the presenter
 * answers through showListDto or one of the error callbacks. pageNum advances only when a page
 * actually arrives, so a failed load-more can be retried with the same page number. Every response
 * path stops the refresh or load-more animation, and onLoad also decides whether more pages may be
 * requested. Tapping a row opens the detail screen for that item.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.ApplyProductDto;
import com.melbelia.imissyou.userside.presenter.business.mine.ApplyListPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.ApplyListAdapter;
import com.melbelia.imissyou.userside.view.business.mine.ApplyListView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 入仓申请列表
 */
public class ApplyListActivity extends MBaseActivity<ApplyListPresenter> implements ApplyListView {

    /**
     * Backing list shared with mAdapter; it is changed in place so the adapter sees each update
     * after notifyDataSetChanged.
     */
    private List<ApplyProductDto> datas;
    private ApplyListAdapter mAdapter;
    /**
     * Last page shown; starts at 1 and is overwritten only in showListDto.
     */
    private int pageNum = 1;
    private String status;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;

    @Override
    protected void onGetBundle(Bundle bundle) {
        status = bundle.getString("status");
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("入仓申请列表");
        datas = new ArrayList<>();
        mAdapter = new ApplyListAdapter(mContext,datas);
        mListView.setAdapter(mAdapter);

        // The first request depends on status from onGetBundle and on the adapter being attached
        // above.
        presenter.loadListData(status, pageNum);
    }

    public static void open(MBaseActivity activity,String status){
        Bundle bundle = new Bundle();
        bundle.putString("status",status);
        activity.startActivity(bundle,ApplyListActivity.class);
    }

    @Override
    protected void initListener() {
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter(){
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh resets to the first page, and showListDto then clears the old
                // rows because the page is 1.
                pageNum = 1;
                presenter.loadListData(status,pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Requests the next page without changing pageNum; with pageNum 2 this asks for
                // page 3, and pageNum becomes 3 only when showListDto receives it.
                presenter.loadListData(status, pageNum + 1);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WarehousingDetailActivity.open(mContext,datas.get(position));
            }
        });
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
    public void showErrorMessage(int type, String code, String msg) {
        showErrorMsg(code, msg);
        // The null check covers callbacks that arrive after the views were unbound.
        if (mRefLayout != null) mRefLayout.finishRefreshLoadingMore();

    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
        if (mRefLayout != null) mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showJsonParseError() {
        showDataEmptyView();
        showToast("数据异常");
        if (mRefLayout != null) mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        if (mRefLayout != null) mRefLayout.finishRefreshLoadingMore();
    }

    /**
     * A page with fewer than 10 rows is treated as the last one: 7 rows turns load-more off, while
     * 10 rows keeps it on.
     */
    public void onLoad(int size) {
        if(mRefLayout == null){
            return;
        }

        mRefLayout.finishRefreshLoadingMore();
        if (size < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }
    }

    @Override
    public void showListDto(List<ApplyProductDto> dto,int loadMore) {
        // The second argument is taken as the page just loaded; page 1 replaces the list and any
        // other page appends to it.
        pageNum = loadMore;
        if (loadMore == 1) {
            datas.clear();
        }
        datas.addAll(dto);
        mAdapter.notifyDataSetChanged();

        // The empty view is chosen from the whole list, so an empty later page still leaves
        // earlier rows visible.
        if(datas.size() == 0){
            showDataEmptyView();
        }else {
            showContent();
        }

        // Passes the size of this page, not of the whole list, to decide on load-more.
        onLoad(dto.size());
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isUseStatusView() {
        return true;
    }
}
