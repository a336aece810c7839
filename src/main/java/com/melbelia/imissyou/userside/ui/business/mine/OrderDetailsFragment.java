/*
 * Shows a paged, pull-to-refresh list of order records. init builds the adapter over the shared
 * datas list and asks the presenter for page 1. The refresh layout's callbacks then request page 1
 * again, or the page after pageNum, and the presenter answers through the OrderDetailsView
 * callbacks. showDatas is the only place pageNum changes, so it tracks the last page actually
 * delivered rather than the last one requested. Every result and error callback first stops both
 * the refresh and load-more spinners.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderWaterDto;
import com.melbelia.imissyou.userside.presenter.business.mine.OrderDetailsPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.OrderDetailsAdapter;
import com.melbelia.imissyou.userside.view.business.mine.OrderDetailsView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;
import com.norsarix.library.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsFragment extends MBaseFragment<OrderDetailsPresenter> implements OrderDetailsView {


    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    /**
     * Last page shown. It starts at 1 and is overwritten by showDatas with the page number the
     * presenter reports.
     */
    private int pageNum=1;
    private OrderDetailsAdapter adapter;
    /**
     * Held both by this fragment and by the adapter, so it is changed in place and never
     * reassigned; a new list here would leave the adapter showing the old one.
     */
    private  List<OrderWaterDto> datas;

    @Override
    protected void init(Bundle savedInstanceState) {
        mList.setLayoutManager(new LinearLayoutManager(mContext));
        mList.addItemDecoration(new RecycleViewDivider(mContext,20));
        datas=new ArrayList<>();
        adapter=new OrderDetailsAdapter(datas);
        mList.setAdapter(adapter);
        presenter.loadData(pageNum);
    }

    @Override
    protected void initListener() {
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter(){
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNum=1;
                presenter.loadData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Requests the next page without touching pageNum. If the request fails, pageNum
                // stays put and the next pull-up retries the same page.
                presenter.loadData(pageNum + 1);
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
    public void showErrorMessage(int statusCode, String message, String url) {
        finishRefresh();
        showErrorMsg(message,url);
    }

    @Override
    public void showConnenctError() {
        finishRefresh();
        showNetworkErrorView();
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        finishRefresh();
        showDataErrorView();
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        finishRefresh();
        showNetworkErrorView();
        showToast("网络异常");
    }

    @Override
    public void showDatas(List<OrderWaterDto> consumables, int currentPage) {
        finishRefresh();
        pageNum = currentPage;
        if(currentPage==1){
            datas.clear();
        }
        datas.addAll(consumables);
        adapter.notifyDataSetChanged();
        if(datas.size()==0){
            showDataEmptyView();
        }else {
            showContent();
        }


    }

    /**
     * Ends both animations because the callback cannot tell whether a refresh or a load-more
     * started the request.
     */
    private void finishRefresh() {
        mRefLayout.finishRefreshing();
        mRefLayout.finishLoadmore();
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected boolean isUseStatusView() {
        return true;
    }

}
