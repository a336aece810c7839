/*
 * Lists the user's orders for one order status taken from the arguments, 10 per page, and handles
 * the actions on each row. Those actions are cancel, pay deposit or balance, remind the seller,
 * view delivery, confirm receipt and comment, and tapping a row opens a screen chosen by the row's
 * status. init registers with EventBus and fetches page 1. Pull-to-refresh and a
 * "refreshOrderList" message reload page 1, while load-more asks for the next page. showOrders
 * replaces or appends rows, and operateSuccess updates the local list once the presenter reports
 * an action by type code and row position. mLoadingMore marks a pending load-more so that only
 * that kind of failure rolls the page back.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.presenter.user.mine.OrderPresenter;
import com.melbelia.imissyou.userside.ui.user.mall.PayActivity;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.OrderAdapter;
import com.melbelia.imissyou.userside.view.user.mine.OrderView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.utils.LogUtil;
import com.norsarix.library.widget.CoustomRefreshView;
import com.norsarix.library.widget.HintDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends MBaseFragment<OrderPresenter> implements OrderView {
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;

    private OrderAdapter mAdapter;
    private List<OrderDto> mOrderList = new ArrayList<>();
    /**
     * A 1-based page index holding the page most recently requested.
     */
    private int pageNumber = 1;
    // Whether a load-more request is pending
    private boolean mLoadingMore;

    /**
     * Only the exact text "refreshOrderList" reloads. It does not set mLoadingMore, so a failure
     * here never changes the page, and showOrders clears the list because the page is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String msg) {

        if (msg.equals("refreshOrderList")) {
            pageNumber = 1;
            presenter.getOrderList(orderStatus, pageNumber, 10);

        }
    }

    /**
     * Read from the arguments in init. It filters every list request and decides in operateSuccess
     * whether a changed order leaves this tab.
     */
    private int orderStatus;
    /**
     * Each dialog is built on first use and then reused, so its callback reads the stored position
     * fields rather than the parameter captured at creation.
     */
    private HintDialog mCancelDialog, mConfirmDialog;
    // Item the reused dialogs currently act on
    private int mCancelPosition, mConfirmPosition;

    public static OrderFragment getInstance(String title, int orderStatus) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("orderStatus", orderStatus);
        fragment.setArguments(args);
        return fragment;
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
    protected void init(Bundle savedInstanceState) {
        // orderStatus must be read before the first getOrderList, otherwise the request would
        // carry the default 0.
        EventBus.getDefault().register(this);
        mAdapter = new OrderAdapter(mContext, mOrderList);
        mListView.setAdapter(mAdapter);

        orderStatus = getArguments().getInt("orderStatus");
        presenter.getOrderList(orderStatus, pageNumber, 10);

    }

    @Override
    public void onDestroyView() {
        LogUtil.e("onDestroyView");
        // Unregistering here stops later bus posts from reaching a fragment whose views are being
        // destroyed.
        EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNumber = 1;
                presenter.getOrderList(orderStatus, pageNumber, 10);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mLoadingMore = true;
                // The pre-increment makes the request ask for the next page; from page 1 it asks
                // for page 2. The flag is set first so a failure can undo the increment.
                presenter.getOrderList(orderStatus, ++pageNumber, 10);
            }
        });

        mAdapter.setCallBack(new OrderAdapter.OnCallBack() {
            @Override
            public void onCancel(final int position) {
                // The position is stored on every tap because the callback is created only once
                // and would otherwise act on the first row tapped.
                mCancelPosition = position;
                if (mCancelDialog == null) {
                    mCancelDialog = new HintDialog(mContext, "取消订单", "您确认取消订单吗？", new String[]{"取消", "确定"});
                    mCancelDialog.setCallback(new HintDialog.Callback() {
                        @Override
                        public void callback() {
                            // The position is passed on so the presenter can hand it back to
                            // operateSuccess with type 2.
                            presenter.cancelOrder(mOrderList.get(mCancelPosition).getId(), mCancelPosition);
                        }

                        @Override
                        public void cancle() {

                        }
                    });
                }

                mCancelDialog.show();
            }

            @Override
            public void onPay(int position) {
                OrderDto item = mOrderList.get(position);

                // Status 1 opens payment with code 1002 and status 7 with code 1003. Any other
                // status does nothing.
                if (item.getOrderStatus() == 1){// 支付订金
                    PayActivity.open(mContext, 1002, item.getId(), item.getOrderSn());
                }else if(item.getOrderStatus() == 7){// 支付余款
                    PayActivity.open(mContext, 1003, item.getId(), item.getOrderSn());
                }
            }

            @Override
            public void onRemindSend(int position) {
                OrderDto item = mOrderList.get(position);
                // The position is passed through so operateSuccess can show the result for type 1.
                presenter.remindSend(item.getId(), item.getOrderSn(), item.getSellerId(), position);
            }

            @Override
            public void onViewExpress(int position) {
                OrderDto item = mOrderList.get(position);
                ExpressInfoActivity.open(mContext, item.getId(), item.getOrderSn());
            }

            @Override
            public void onConfirmReceive(final int position) {
                // Uses the same stored-position scheme as cancel, for the same reason.
                mConfirmPosition = position;
                if (mConfirmDialog == null) {
                    mConfirmDialog = new HintDialog(mContext, "确认收货", "您确认已经收到货物了吗？", new String[]{"取消", "确定"});
                    mConfirmDialog.setCallback(new HintDialog.Callback() {
                        @Override
                        public void callback() {
                            // The presenter hands mConfirmPosition back to operateSuccess with
                            // type 3.
                            presenter.confirmReceive(mOrderList.get(mConfirmPosition).getId(), mConfirmPosition);
                        }

                        @Override
                        public void cancle() {

                        }
                    });
                }
                mConfirmDialog.show();
            }

            @Override
            public void onComment(int position) {
                PublishCommentActivity.open(mContext, mOrderList.get(position).getOrderSn());
            }

            @Override
            public void onViewComment(int position) {
                OrderDto item = mOrderList.get(position);
                CommentDetailActivity.open(mContext, item.getId(), item.getOrderSn());
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String orderSn = mOrderList.get(position).getOrderSn();
                // Case 1 falls through to case 7, so both open WaitPayActivity. Statuses with no
                // case, such as 6 set after a cancel, open nothing.
                switch (mOrderList.get(position).getOrderStatus()) {
                    case 1:// 待付订金

                    case 7:// 待付余款
                        WaitPayActivity.open(mContext, orderSn);
                        break;
                    case 2:// 待发货
                        WaitSendActivity.open(mContext, orderSn);
                        break;
                    case 3:// 待收货
                        WaitReceiveActivity.open(mContext, orderSn);
                        break;
                    case 4:// 待评价
                        WaitCommentActivity.open(mContext, orderSn);
                        break;
                    case 5:// 已完成
                        FinishCommentActivity.open(mContext, orderSn);

                        break;
                }
            }
        });

    }

    @Override
    public void showOrders(List<OrderDto> orderList) {
        // A first-page reply replaces the rows; later pages append.
        if (pageNumber == 1) {
            mOrderList.clear();
        }

        mOrderList.addAll(orderList);
        // Cleared only after the rows are merged, so the next failure is not mistaken for a
        // load-more failure.
        mLoadingMore = false;

        mAdapter.notifyDataSetChanged();
        // A page shorter than 10 turns load-more off. For example, 4 orders disables it and 10
        // enables it.
        onLoad(orderList.size());

        if (mOrderList.size() == 0) {
            showDataEmptyView();
        } else {
            showContent();
        }
    }

    @Override
    public void operateSuccess(int operateType, int position) {
        switch (operateType) {
            case 1:
                showToast("提醒发货成功");
                break;
            case 2:
                showToast("订单已取消");
                // The row is marked 6. On the status 1 and 2 tabs it is removed. On other tabs the
                // list is sorted by status, ascending; the sort is stable, so [6,7,3] becomes
                // [3,6,7].
                mOrderList.get(position).setOrderStatus(6);
                if (orderStatus == 1 || orderStatus == 2){// 如果是待付款和待发货状态
                    mOrderList.remove(position);
                }else {// 其它页面直接排序
                    Collections.sort(mOrderList, new Comparator<OrderDto>() {
                        @Override
                        public int compare(OrderDto o1, OrderDto o2) {
                            return Integer.compare(o1.getOrderStatus(), o2.getOrderStatus());
                        }
                    });
                }

                mAdapter.notifyDataSetChanged();
                break;
            case 3:
                OrderDto item = mOrderList.get(position);
                // Type 1 marks the order 4 and removes it from the status 3 tab. Type 2 leaves the
                // status unchanged and opens balance payment with code 1003, the same code onPay
                // uses for status 7.
                if (item.getOrderSnType() == 1){
                    showToast("确认收货成功");
                    mOrderList.get(position).setOrderStatus(4);
                    if (orderStatus == 3){// 如果是待收货页面
                        mOrderList.remove(position);
                    }

                    mAdapter.notifyDataSetChanged();
                }else if(item.getOrderSnType() == 2){
                    showToast("请支付余款");
                    PayActivity.open(mContext, 1003, item.getId(), item.getOrderSn());
                }
                break;
        }
    }

    /**
     * A page shorter than 10 is treated as the last page.
     */
    private void onLoad(int size) {
        mRefLayout.finishRefreshLoadingMore();
        if (size < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }
    }

    private void onLoadFailed() {
        mRefLayout.finishRefreshLoadingMore();
        // Only a failed load-more steps the page back, so from page 3 it returns to 2. A failed
        // refresh keeps page 1.
        if (mLoadingMore && pageNumber > 1) {
            pageNumber--;
        }
        mLoadingMore = false;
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
    public void showErrorMessage(int errcode, String errmsg, String url) {
        showErrorMsg(errmsg, url);
        // Each error handler ends the refresh animation and restores the page through
        // onLoadFailed.
        onLoadFailed();
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
        onLoadFailed();

    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
        onLoadFailed();
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        onLoadFailed();
    }
}
