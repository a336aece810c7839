/*
 * Shows the user's after-sale orders in a paged, pull-to-refresh list and lets each row be opened
 * in B_AfterSaleOrderActivity, approved by going there, or refused with a typed reason. The
 * presenter loads a page and calls showData, which stores the page number it was given so that
 * load-more asks for the next one. After a refusal or approval reported through operationSuccess,
 * the list is reloaded from page 1. A broadcast receiver, registered in init and removed in
 * onDestroy, patches a single row's status when UPDATE_AFTER_ITEM_STATUS arrives with that row's
 * position.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.AfterSaleOrderDto;
import com.melbelia.imissyou.userside.presenter.business.mine.AfterSaleOrderListPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.AfterSaleOrderAdapter;
import com.melbelia.imissyou.userside.view.business.mine.AfterSaleOrderListView;
import com.melbelia.imissyou.userside.widget.RefuseDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后订单列表
 */
public class AfterSaleOrderListActivity extends MBaseActivity<AfterSaleOrderListPresenter> implements AfterSaleOrderListView {
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    /**
     * Last page the presenter reported through showData; starts at 1 for the first load.
     */
    private int pageNum = 1;
    private List<AfterSaleOrderDto> orderlist = new ArrayList<>();
    private AfterSaleOrderAdapter adapter;
    private RefuseDialog dialog;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("售后订单");
        myRegisterReceiver();
        adapter = new AfterSaleOrderAdapter(mContext, orderlist);
        mListview.setAdapter(adapter);
        loadOrderData();
    }


    private void loadOrderData() {
        presenter.loadData(pageNum);
    }


    @Override
    protected void initListener() {
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNum = 1;
                loadOrderData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // pageNum is not advanced here; it only changes when showData reports the page
                // that actually arrived, so a failed load-more asks for the same page again.
                presenter.loadData(pageNum + 1);
            }
        });

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                B_AfterSaleOrderActivity.open(mContext, orderlist.get(position),position);
            }
        });
        adapter.setOnClickItemButton(new AfterSaleOrderAdapter.onClickItemButton() {
            @Override
            public void agree(int position) {
                        showToast("请填写退货信息");
                        B_AfterSaleOrderActivity.open(mContext, orderlist.get(position),position);
            }

            @Override
            public void refuse(int position) {
                // The callback captures position and reads the order id only when the reason is
                // submitted, from whichever order sits at that position then.
                dialog = new RefuseDialog(mContext);
                dialog.setCallback(new RefuseDialog.Callback() {
                    @Override
                    public void callback(String RefuseReason) {
                        presenter.refuseSalse(RefuseReason, orderlist.get(position).getId());
                    }
                });
                dialog.show();

            }
        });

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

    @Override
    public void showProLoading() {
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorMessage(int code, String url, String errorMsg) {
        showErrorMsg(url, errorMsg);
        // Each error path ends the refresh or load-more animation, which showData otherwise ends
        // through onLoad.
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        mRefLayout.finishRefreshLoadingMore();
    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, AfterSaleOrderListActivity.class);
    }

    @Override
    public void showData(List<AfterSaleOrderDto> data, int pageNum) {
        this.pageNum = pageNum;
        // Page 1 replaces the list and later pages are appended; for example, a refresh that
        // returns 4 orders leaves exactly those 4 in the list.
        if (pageNum == 1) {
            orderlist.clear();
        }
        orderlist.addAll(data);
        adapter.notifyDataSetChanged();
        if (orderlist.size() == 0) {
            showDataEmptyView();
        }else{
            showContent();
        }
        onLoad(data.size());
    }

    @Override
    public void operationSuccess(int saleAfterType) {
        // Type 3 is treated as a refusal here; any other value is reported as approval.
        if (saleAfterType == 3) {
            //拒绝
            showToast("售后已拒绝");
        } else {
            showToast("售后已同意");
        }
        pageNum = 1;
        loadOrderData();
    }

    private void onLoad(int num) {
        mRefLayout.finishRefreshLoadingMore();
        // A page with fewer than 10 items is taken as the last one, so load-more is switched off;
        // e.g. 7 items disables it, while 10 keeps it on.
        if (num < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }
    }

    private void myRegisterReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATE_AFTER_ITEM_STATUS");
        // From Android 13 a receiver registered at runtime must declare whether it is exported;
        // not exported limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(myReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myReceiver, intentFilter);
        }
    }

    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("UPDATE_AFTER_ITEM_STATUS")) {
                // Missing extras fall back to position 0 and type 2, and an out-of-range position
                // is ignored so that a stale index cannot throw.
                int p = intent.getIntExtra("position", 0);
                if (p < 0 || p >= orderlist.size()) {
                    return;
                }
                orderlist.get(p).setSaleAfterType(intent.getIntExtra("type", 2));
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the receiver does not outlive the activity.
        unregisterReceiver(myReceiver);
    }

}
