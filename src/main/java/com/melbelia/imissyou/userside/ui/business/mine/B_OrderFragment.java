/*
 * Shows a paged list of orders for one status, taken from the "orderStatus" argument. Pages of 10
 * are requested through the presenter, which answers through the B_OrderView callbacks. pageNumber
 * and loadingMore are shared by the refresh listeners, the broadcast receiver and those callbacks:
 * page 1 replaces the list, later pages append, and a failed load-more rolls the page back. Row
 * buttons cancel an order after confirmation, show its shipping info or open a send screen whose
 * result marks it shipped. Each local status change either removes the row or re-sorts the list,
 * depending on the tab.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.presenter.business.mine.B_OrderPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.B_OrderAdapter;
import com.melbelia.imissyou.userside.ui.user.mine.ExpressInfoActivity;
import com.melbelia.imissyou.userside.view.business.mine.B_OrderView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;
import com.norsarix.library.widget.HintDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class B_OrderFragment extends MBaseFragment<B_OrderPresenter> implements B_OrderView {
    /**
     * The only request code onActivityResult acts on; any other result is ignored.
     */
    private static final int REQUEST_SEND = 1001;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    private List<OrderDto> mOrderList = new ArrayList<>();
    private B_OrderAdapter adapter;
    /**
     * 1-based page index; reset to 1 by pull-to-refresh and the reset broadcast, raised by
     * load-more.
     */
    private int pageNumber = 1;
    /**
     * True while a load-more request is pending; restorePage uses it to decide whether to undo the
     * page increment.
     */
    private boolean loadingMore;
    private HintDialog hintDialog;

    /**
     * Every request reads the status back with getArguments().getInt("orderStatus"), so the
     * fragment must be built through this factory.
     */
    public static B_OrderFragment getInstance(int orderStatus) {
        B_OrderFragment fragment = new B_OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", orderStatus);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle bundle) {
        // The adapter wraps mOrderList itself, so later changes to the list appear after
        // notifyDataSetChanged.
        adapter = new B_OrderAdapter(mContext, mOrderList);
        mListview.setAdapter(adapter);
        // Requests the first page at once; the adapter is already attached, so showOrders can fill
        // it.
        presenter.getOrderList(getArguments().getInt("orderStatus"), pageNumber, 10);
        registerBroadcast();
    }

    @Override
    protected void firstInit(Bundle bundle) {

    }

    @Override
    protected void initListener() {
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Going back to page 1 makes showOrders clear the list instead of appending.
                pageNumber = 1;
                presenter.getOrderList(getArguments().getInt("orderStatus"), pageNumber, 10);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request; if the request fails, restorePage moves
                // it back.
                pageNumber++;
                loadingMore = true;
                presenter.getOrderList(getArguments().getInt("orderStatus"), pageNumber, 10);
            }
        });

        adapter.setOnClickButtonItem(new B_OrderAdapter.onClickButtonItem() {
            @Override
            public void onCancel(final int position) {
                hintDialog = new HintDialog(mContext, "取消订单",
                        "您确认取消订单吗？",
                        new String[]{"取消", "确定"});
                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        // The position captured when the dialog opened is sent to the presenter
                        // and comes back to cancelOrder(position).
                        presenter.cancelOrder(mOrderList.get(position).getId(), position);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();
            }

            @Override
            public void onViewExpress(int position) {
                OrderDto dto = mOrderList.get(position);
                ExpressInfoActivity.open(mContext, dto.getId(), dto.getOrderSn());
            }

            @Override
            public void onSend(int position) {
                OrderDto dto = mOrderList.get(position);
                // Passes the fragment so the result reaches onActivityResult, where the row is
                // found again from the "position" extra.
                SendOrderActivity.open(B_OrderFragment.this, dto.getId(), position);
            }
        });

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                B_OrderDetailActivity.open(mContext, mOrderList.get(position).getId(),
                        mOrderList.get(position).getOrderSn());
            }
        });

    }

    /**
     * A short page means the end of the data. For example, 7 rows disable load-more. Exactly 10
     * keep it enabled, and if no rows remain, the next fetch returns 0 and disables it.
     */
    private void onLoad(int size) {
        mRefLayout.finishRefreshLoadingMore();
        if (size < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }
    }

    /**
     * For example, a load-more that moved page 2 to 3 and failed goes back to 2, so the next
     * attempt asks for page 3 again. A failed refresh leaves page 1 as it is.
     */
    private void restorePage() {
        if (loadingMore && pageNumber > 1) {
            pageNumber--;
        }
        loadingMore = false;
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
    public void showErrorMessage(int code, String message, String url) {
        showErrorMsg(message, url);
        // Like the other error callbacks, this undoes a pending page step and stops the refresh or
        // load-more spinner.
        restorePage();
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
        restorePage();
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
        restorePage();
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        restorePage();
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showOrders(List<OrderDto> orders) {
        // Cleared first because the request has succeeded, so restorePage must not roll this page
        // back later.
        loadingMore = false;
        if (pageNumber == 1) {
            mOrderList.clear();
        }
        mOrderList.addAll(orders);
        adapter.notifyDataSetChanged();
        // Uses this page's size, not the total, to decide whether more pages exist.
        onLoad(orders.size());

        // The empty view appears only when the whole list is empty, for example when page 1
        // returns nothing.
        if (mOrderList.size() == 0) {
            showDataEmptyView();
        } else {
            showContent();
        }
    }

    @Override
    public void cancelOrder(int position) {
        showToast("订单已取消");
        // 6: cancelled
        mOrderList.get(position).setOrderStatus(6);
        // Tabs 1 and 2 drop the cancelled order. Other tabs keep it and sort ascending by status
        // code, so status 6 moves below lower codes; the stable sort keeps equal codes in their
        // order.
        if (getArguments().getInt("orderStatus") != 1
                && getArguments().getInt("orderStatus") != 2) {
            Collections.sort(mOrderList, new Comparator<OrderDto>() {
                @Override
                public int compare(OrderDto o1, OrderDto o2) {
                    return Integer.compare(o1.getOrderStatus(), o2.getOrderStatus());
                }
            });
        } else {
            mOrderList.remove(position);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled send screen, leaves the list
        // unchanged.
        if (resultCode != getActivity().RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_SEND) {
            // Falls back to row 0 if the extra is missing.
            int position = data.getIntExtra("position", 0);
            showToast("订单已发货");
            // 3: shipped
            mOrderList.get(position).setOrderStatus(3);
            // Only tab 2 removes the shipped order; the other tabs sort by status so that code 3
            // moves among the others.
            if (getArguments().getInt("orderStatus") == 2) {
                mOrderList.remove(position);
            } else {
                Collections.sort(mOrderList, new Comparator<OrderDto>() {
                    @Override
                    public int compare(OrderDto o1, OrderDto o2) {
                        return Integer.compare(o1.getOrderStatus(), o2.getOrderStatus());
                    }
                });
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads page 1 on the reset broadcast, replacing the list when showOrders runs.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("RESET_ORDER_LIST")) {
                pageNumber = 1;
                presenter.getOrderList(getArguments().getInt("orderStatus"), pageNumber, 10);
            }
        }
    };

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RESET_ORDER_LIST");
        // Registered on the host activity; onDestroy removes it from the same activity.
        getActivity().registerReceiver(receiver, intentFilter);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_order;
    }

    @Override
    protected boolean isUseStatusView() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerBroadcast in init, so the receiver does not outlive the fragment.
        getActivity().unregisterReceiver(receiver);
    }
}
