/*
 * Shows one order's details on the merchant side and drives its price, shipping, cancel and
 * warehousing actions. The bundle written by open() supplies the order id and order number; init()
 * binds the goods adapter, registers a broadcast receiver and asks the presenter to load the order
 * by its number. The presenter answers through showDeatil(), which fills the views, keeps the
 * order and its status in fields, and wires the bottom buttons, whose labels and visibility come
 * from showBottomStatus(). Later presenter callbacks and the shipping screen's result either
 * reload the order or patch the status text and buttons in place. The status number is shared by
 * the status text, the left button's switch and resetSuccess().
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.presenter.business.mine.B_OrderDetailPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.B_OrderDetailAdapter;
import com.melbelia.imissyou.userside.ui.user.mine.ExpressInfoActivity;
import com.melbelia.imissyou.userside.view.business.mine.B_OrderDetailView;
import com.melbelia.imissyou.userside.widget.ResetPriceDialog;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.HintDialog;
import com.norsarix.library.widget.NListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家端-订单详情
 */
public class B_OrderDetailActivity extends MBaseActivity<B_OrderDetailPresenter> implements B_OrderDetailView {

    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_receiver_name)
    TextView mTvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView mTvReceiverPhone;
    @BindView(R.id.tv_receiver_address)
    TextView mTvReceiverAddress;
    @BindView(R.id.item_receiver)
    LinearLayout mItemReceiver;
    @BindView(R.id.listview)
    NListView mListview;
    @BindView(R.id.tv_goods_sum)
    TextView mTvGoodsSum;
    @BindView(R.id.tv_yunfei)
    TextView mTvYunfei;
    @BindView(R.id.tv_payType)
    TextView mTvPayType;
    @BindView(R.id.tv_realpay)
    TextView mTvRealpay;
    @BindView(R.id.tv_beizhu)
    TextView mTvBeizhu;
    @BindView(R.id.tv_liushui)
    TextView mTvLiushui;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_express)
    TextView mTvExpress;
    @BindView(R.id.btn_left)
    BGButton mBtnLeft;
    @BindView(R.id.btn_right)
    BGButton mBtnRight;
    @BindView(R.id.btn_center)
    BGButton mBtnCenter;
    @BindView(R.id.rl_Bottom)
    LinearLayout mRlBottom;
    @BindView(R.id.iv_address)
    ImageView mIvAddress;
    @BindView(R.id.tv_no_default)
    TextView mTvNoDefault;
    @BindView(R.id.ll_receiver_info)
    LinearLayout mLlReceiverInfo;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.rl_yue)
    RelativeLayout rl_yue;

    /**
     * Id from the launch bundle. Deposit and balance price changes are sent with this id, while
     * cancel, ship and express use the id of the loaded order.
     */
    private Long orderId;
    /**
     * Order number from the launch bundle. The presenter loads the order by this number, and the
     * header shows it.
     */
    private String orderSn;
    private B_OrderDetailAdapter adapter;
    /**
     * The same list instance is handed to the adapter in init(), so showDeatil() refills it in
     * place rather than replacing it.
     */
    private List<OrderDto.OrderGoodsBean> goodslist = new ArrayList<>();
    /**
     * Null until the first showDeatil() call. Click handlers, cancelOrder() and onActivityResult()
     * read it, so they expect a load to have finished.
     */
    private OrderDto orderDto;
    /**
     * Holds only the most recent dialog. Each action builds a new one and overwrites this
     * reference.
     */
    private HintDialog hintDialog;
    private ResetPriceDialog resetDialog;
    /**
     * Copy of the loaded status. onActivityResult() can set it to 3 after shipping, and both the
     * left button's switch and resetSuccess() read this field rather than the order object.
     */
    private int orderStatus;

    /**
     * Reads the keys written by open(). getLong returns 0 and getString returns null when a key is
     * absent.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        orderId = bundle.getLong("orderId");
        orderSn = bundle.getString("orderSn");
    }

    /**
     * The receiver registered here is released in onDestroy(). The load at the end results in
     * showDeatil() filling the screen.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("订单详情");
        adapter = new B_OrderDetailAdapter(mContext, goodslist);
        mListview.setAdapter(adapter);
        registerBroadcast();
        loadDetail();
    }

    /**
     * Loads by order number, not id. Also used after a successful price change to refresh the
     * whole screen.
     */
    private void loadDetail() {//加载详情
        presenter.loadData(orderSn);
    }

    /**
     * Per-item price change. goodslist holds the same elements in the same order as
     * orderDto.getOrderGoods(), so the adapter position picks the matching goods id, which is sent
     * with type 1. The deposit and balance changes below use types 2 and 3.
     */
    @Override
    protected void initListener() {
        adapter.setOnClickItemResetPrice(new B_OrderDetailAdapter.onClickItemResetPrice() {
            @Override
            public void onReset(final int position) {
                resetDialog = new ResetPriceDialog(mContext);
                // Two steps: the price dialog collects a value, then a confirm dialog repeats it.
                // Only the confirm callback reaches the presenter; the cancel callback does
                // nothing.
                resetDialog.setCallback(new ResetPriceDialog.Callback() {
                    @Override
                    public void callback(final String price) {
                        hintDialog = new HintDialog(mContext, "修改商品金额", "您确认修改价格金额为" + price + "元吗？", new String[]{"取消", "确定"});
                        hintDialog.setCallback(new HintDialog.Callback() {
                            @Override
                            public void callback() {
                                //点击确定执行接口
                                presenter.resetPrice(orderDto.getOrderGoods().get(position).getId(), 1, price);
                            }

                            @Override
                            public void cancle() {

                            }
                        });
                        hintDialog.show();
                    }
                });
                resetDialog.show();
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

    /**
     * The code argument is not used; only the title and message are shown.
     */
    @Override
    public void showErrorMessage(int code, String title, String message) {
        showErrorMsg(title, message);
    }

    /**
     * Connection and network failures share the network error view and differ only in toast text.
     * Parse failures use the data error view instead.
     */
    @Override
    public void showConnenctError() {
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
        return R.layout.activity_order_detail_b;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * The bundle keys here must match those read in onGetBundle().
     */
    public static void open(MBaseActivity activity, long orderId, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", orderId);
        bundle.putString("orderSn", orderSn);
        activity.startActivity(bundle, B_OrderDetailActivity.class);
    }

    /**
     * Butter Knife installs this listener when views are bound. showDeatil() later calls
     * setOnClickListener on the same two buttons, which replaces it, so after a load their clicks
     * go to those listeners.
     */
    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                break;
            case R.id.btn_right:
                break;
        }
    }

    @Override
    public void showDeatil(final OrderDto result) {
        showContent();
        orderDto = result;
        mTvOrderNo.setText(String.format(getString(R.string.order_number), orderSn));
        String[] stringArray = mContext.getResources().getStringArray(R.array.order_status);
        // Status n selects array entry n-1, so status 1 reads entry 0. The awaiting-review entry
        // is shown with the completed text instead.
        mTvStatus.setText(stringArray[result.getOrderStatus() - 1].equals("待评价") ? "已完成" : stringArray[result.getOrderStatus() - 1]);

        mTvReceiverName.setText(String.format(getString(R.string.consignee), result.getOrderConsigneeName()));
        mTvReceiverPhone.setText(result.getOrderConsigneePhone());
        mTvReceiverAddress.setText(result.getOrderConsigneeAddress());

        // Clear then addAll keeps the adapter's list reference. The adapter also receives type and
        // status before notifyDataSetChanged() redraws the rows.
        goodslist.clear();
        goodslist.addAll(result.getOrderGoods());
        adapter.orderSnType = result.getOrderSnType();
        adapter.orderStatus = result.getOrderStatus();
        adapter.notifyDataSetChanged();

        mTvGoodsSum.setText(String.format(getString(R.string.money_with_unit), result.getOrderAmount()));
        // Freight counts as none when it is below 1e-6, negatives included. For example, 0.0 shows
        // the no-freight text, while 8.5 is formatted with the money unit.
        if ((result.getOrderFreight() - 0.) < 1e-6) {
            mTvYunfei.setText(getString(R.string.no_freight));
        } else {
            mTvYunfei.setText(String.format(getString(R.string.money_with_unit), result.getOrderFreight()));
        }

        // Order type 1 shows the cash amount paid. Any other type shows the deposit amount under
        // the deposit label.
        if (result.getOrderSnType() == 1) {
            mTvPayType.setText("实付款");
            mTvRealpay.setText(String.format(getString(R.string.money_with_unit), result.getOrderCashAmount()));
        } else {
            mTvPayType.setText("定金");
            mTvRealpay.setText(String.format(getString(R.string.money_with_unit), result.getEarnestAmount()));
        }

        mTvBeizhu.setText(String.format(getString(R.string.order_remark), result.getOrderRemark()));
        mTvLiushui.setText(String.format(getString(R.string.paySn), result.getPaySn()));
        mTvTime.setText(String.format(getString(R.string.create_order_time), result.getCreateDate()));

        // Delivery type 1 is shown as courier; any other value is shown as warehouse delivery.
        if (result.getOrderDeliveryType() == 1) {
            mTvExpress.setText("物流方式：快递");
        } else {
            mTvExpress.setText("物流方式：仓储配送");
        }
        //判断显示的按钮
        orderStatus = result.getOrderStatus();
        // The balance total is filled only for status 7, the only case in showBottomStatus() that
        // makes its row visible.
        if (orderStatus == 7) {
            tv_sum.setText("￥" + result.getRetainageAmount());
        }
        showBottomStatus(orderStatus, result.getOrderDeliveryType());
        // Listeners are rebuilt on each load. This one reads the orderStatus field at click time,
        // so a status changed by onActivityResult() selects the new case. Statuses without a case
        // do nothing.
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (orderStatus) {
                    case 1:
                        // Status 1 changes the deposit: type 2 with the launch orderId.
                        resetDialog = new ResetPriceDialog(mContext);
                        resetDialog.setCallback(new ResetPriceDialog.Callback() {
                            @Override
                            public void callback(final String price) {
                                hintDialog = new HintDialog(mContext, "修改定金金额", "您确认修改定金金额为" + price + "元吗？", new String[]{"取消", "确定"});
                                hintDialog.setCallback(new HintDialog.Callback() {
                                    @Override
                                    public void callback() {
                                        //点击确定执行接口
                                        presenter.resetPrice(orderId, 2, price);
                                    }

                                    @Override
                                    public void cancle() {

                                    }
                                });
                                hintDialog.show();
                            }
                        });
                        resetDialog.show();
                        break;
                    case 2:
                        // Statuses 2 and 3 open the shipping and express screens, using the loaded
                        // order's id.
                        SendOrderActivity.open(mContext, orderDto.getId(), -1);
                        break;
                    case 3:
                        ExpressInfoActivity.open(mContext, orderDto.getId(), orderDto.getOrderSn());
                        break;
                    case 7:
                        // Status 7 changes the balance: type 3. resetSuccess() later picks its
                        // toast from the same status.
                        resetDialog = new ResetPriceDialog(mContext);
                        resetDialog.setCallback(new ResetPriceDialog.Callback() {
                            @Override
                            public void callback(final String price) {
                                hintDialog = new HintDialog(mContext, "修改余款金额", "您确认修改余款金额为" + price + "元吗？", new String[]{"取消", "确定"});
                                hintDialog.setCallback(new HintDialog.Callback() {
                                    @Override
                                    public void callback() {
                                        //点击确定执行接口
                                        presenter.resetPrice(orderId, 3, price);
                                    }

                                    @Override
                                    public void cancle() {

                                    }
                                });
                                hintDialog.show();
                            }
                        });
                        resetDialog.show();
                        break;
                }

            }
        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is visible only for statuses 1, 2 and 7. A successful cancel comes back
                // through cancelOrder().
                hintDialog = new HintDialog(mContext, "取消订单", "您确认取消订单吗？", new String[]{"取消", "确定"});
                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        presenter.cancelOrder(orderDto.getId());
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();
            }
        });
        // Reads isStorage from the order captured at this load. A value of 0 opens the apply
        // screen with the order number; any other value opens the apply list with an empty string.
        // The button is visible only for status 2 when the delivery type is not 1.
        mBtnCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //入库申请0 1
                if (result.getIsStorage() == 0) {
                    //未加入库
                    WarehousingApplyActivity.open(mContext, orderDto.getOrderSn());
                } else {
                    //已加入库
                    ApplyListActivity.open(mContext, "");
                }
            }
        });
    }

    /**
     * Hides the balance row first, then sets the bottom container and three buttons for each
     * status. Statuses outside 1 to 7 leave the buttons as they were. Status 1 reads orderDto, so
     * an order must already be loaded.
     */
    private void showBottomStatus(int status, int orderDeliveryType) {
        rl_yue.setVisibility(View.GONE);
        switch (status) {
            case 1://未付款
                mRlBottom.setVisibility(View.VISIBLE);
                if (orderDeliveryType == 1) {
                    mBtnCenter.setVisibility(View.GONE);
                } else {
                    mBtnCenter.setVisibility(View.GONE);
                }
                mBtnLeft.setVisibility(View.VISIBLE);
                mBtnRight.setVisibility(View.VISIBLE);
                mBtnRight.setText(mContext.getString(R.string.cancel_order));
                // Order type 1 hides the left button, leaving only cancel. Other types offer the
                // deposit change.
                if (orderDto.getOrderSnType() == 1) {
                    mBtnLeft.setVisibility(View.GONE);
                } else {
                    mBtnLeft.setVisibility(View.VISIBLE);
                    mBtnLeft.setText(mContext.getString(R.string.reset_price));
                }
                break;
            case 2://待发货
                if (orderDeliveryType == 1) {
                    mBtnCenter.setVisibility(View.GONE);
                } else {
                    mBtnCenter.setVisibility(View.VISIBLE);
                }
                mBtnCenter.setText("入仓申请");
                mRlBottom.setVisibility(View.VISIBLE);
                mBtnLeft.setVisibility(View.VISIBLE);
                mBtnRight.setVisibility(View.VISIBLE);
                mBtnLeft.setText(mContext.getString(R.string.send));
                mBtnRight.setText(mContext.getString(R.string.cancel_order));
                break;
            case 3: //待收货
                mBtnCenter.setVisibility(View.GONE);
                mRlBottom.setVisibility(View.VISIBLE);
                mBtnLeft.setVisibility(View.VISIBLE);
                mBtnRight.setVisibility(View.VISIBLE);
                mBtnLeft.setText(mContext.getString(R.string.view_express));
                // The right button is hidden after being made visible above, so status 3 offers
                // only the express view.
                mBtnRight.setVisibility(View.GONE);
                break;
            case 4: //待评价
            case 5: //已完成
            case 6:
                mBtnCenter.setVisibility(View.GONE);
                mRlBottom.setVisibility(View.GONE);
                mBtnLeft.setVisibility(View.GONE);
                mBtnRight.setVisibility(View.GONE);
                break;
            case 7: //待付余款
                rl_yue.setVisibility(View.VISIBLE);
                mRlBottom.setVisibility(View.VISIBLE);
                mBtnCenter.setVisibility(View.GONE);
                mBtnLeft.setVisibility(View.VISIBLE);
                mBtnLeft.setText(mContext.getString(R.string.reset_price));
                mBtnRight.setVisibility(View.VISIBLE);
                mBtnRight.setText(mContext.getString(R.string.cancel_order));
                break;
        }
    }


    /**
     * 取消订单,成功才执行此返回
     */
    @Override
    public void cancelOrder() {
        // Updates the screen without reloading. Entry 5 of the status array is the text for status
        // 6, and showBottomStatus(6) hides the whole bottom bar. The orderStatus field keeps its
        // old value.
        showToast("成功订单取消");
        String[] stringArray = mContext.getResources().getStringArray(R.array.order_status);
        mTvStatus.setText(stringArray[5]);
        showBottomStatus(6, orderDto.getOrderDeliveryType());
    }

    @Override
    public void resetSuccess() {
        // Both branches reload the order and differ only in the toast, chosen by the stored
        // status: 7 gives the balance message, any other status the deposit message.
        if (orderStatus == 7) {
            showToast("成功修改余款金额");
            loadDetail();
        } else {
            showToast("成功修改定金金额");
            loadDetail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a back press giving RESULT_CANCELED, change
        // nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 1001 moves the screen to status 3 without reloading. Array entry 2 is status 3's
        // text, and the field update makes the left button open express info. RESET_ORDER_LIST is
        // broadcast to any receiver registered for it.
        if (requestCode == 1001) {//物流发货
            showToast("订单已发货");
            String[] stringArray = mContext.getResources().getStringArray(R.array.order_status);
            mTvStatus.setText(stringArray[2]);
            orderStatus = 3;
            showBottomStatus(orderStatus, orderDto.getOrderDeliveryType());
            sendBroadcast(new Intent("RESET_ORDER_LIST"));
        }
    }

    /**
     * 注册广播
     */
    private void registerBroadcast() {
        // Only the AREADY_APPLY action is filtered. The receiver field is set by its initializer
        // when the activity is constructed, so it is non-null here.
        IntentFilter filter = new IntentFilter();
        filter.addAction("AREADY_APPLY");//已经申请入仓了
        registerReceiver(receiver, filter);
    }

    /**
     * 广播接收
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("AREADY_APPLY")) {//已经申请入仓了
            }
        }
    };

    /**
     * Pairs with registerReceiver in registerBroadcast(). Skipping it would leave the receiver
     * registered after the activity is gone, which Android reports as a leaked receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
