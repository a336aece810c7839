/*
 * Shows the details of one order awaiting payment and lets the user pay for it or cancel it. init
 * labels the screen and requests the order by its number. showOrderDetail stores the order's id
 * and status and picks the button texts and total to show from the status and order type.
 * onViewClicked then uses the stored id and status to open the payment screen or confirm a cancel.
 * cancelSuccess closes the screen once the presenter reports the cancel.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.presenter.user.mine.WaitPayPresenter;
import com.melbelia.imissyou.userside.ui.user.mall.GoodsDetailActivity;
import com.melbelia.imissyou.userside.ui.user.mall.PayActivity;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.OrderGoodsAdapter;
import com.melbelia.imissyou.userside.view.user.mine.WaitPayView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.HintDialog;
import com.norsarix.library.widget.NListView;

import java.util.ArrayList;
import java.util.List;

public class WaitPayActivity extends MBaseActivity<WaitPayPresenter> implements WaitPayView {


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
    @BindView(R.id.listview)
    NListView mListView;
    @BindView(R.id.tv_goods_sum)
    TextView mTvGoodsSum;
    @BindView(R.id.tv_yunfei)
    TextView mTvYunfei;
    @BindView(R.id.tv_insurance)
    TextView mTvInsurance;
    @BindView(R.id.rl_earnest)
    RelativeLayout mRlEarnest;
    @BindView(R.id.tv_earnest)
    TextView mTvEarnest;
    @BindView(R.id.tv_sum)
    TextView mTvSum;
    @BindView(R.id.tv_beizhu)
    TextView mTvBeizhu;
    @BindView(R.id.tv_express)
    TextView mTvExpressType;
    @BindView(R.id.tv_serial)
    TextView mTvSerial;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.btn_right)
    BGButton mBtnRight;
    @BindView(R.id.btn_left)
    BGButton mBtnLeft;
    @BindView(R.id.tv_tag_sum)
    TextView mtvTagSum;

    /**
     * The list is created with the field and refilled in place by showOrderDetail, so row taps
     * index the same data the adapter was given.
     */
    private List<OrderDto.OrderGoodsBean> mGoodsList = new ArrayList<>();
    private OrderGoodsAdapter mAdapter;
    private String orderSn;

    private HintDialog mHintDialog;
    private long id;
    /**
     * Stays 0 until the order loads, and the right button does nothing for 0, so paying is only
     * possible after showOrderDetail has run.
     */
    private int orderStatus;

    public static void open(MBaseActivity activity, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderSn);
        activity.startActivity(bundle, WaitPayActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        orderSn = bundle.getString("orderSn");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("待付款详情");
        mTvStatus.setText(getString(R.string.wait_pay));
        // The left button becomes the cancel button here; showOrderDetail hides it again when the
        // status is 7.
        mBtnLeft.setText(getString(R.string.cancel_order));
        mAdapter = new OrderGoodsAdapter(mContext, mGoodsList);
        mListView.setAdapter(mAdapter);
        mListView.setFocusable(false);
        // The order request is sent after the adapter is attached, so showOrderDetail refreshes a
        // list that is already set up.
        presenter.getOrder(orderSn);
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the goods detail screen for the tapped row's goods id, which depends on
                // the list being in the order shown.
                GoodsDetailActivity.open(mContext, mGoodsList.get(position).getGoodsId());
            }
        });
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // The confirm dialog is built on the first tap and reused for later ones, so its
                // callback is registered only once.
                if (mHintDialog == null) {
                    mHintDialog = new HintDialog(mContext, "取消订单", "您确认取消订单吗？", new String[]{"取消", "确定"});
                    mHintDialog.setCallback(new HintDialog.Callback() {
                        @Override
                        public void callback() {
                            // The callback reads the id field when the user confirms, not when the
                            // dialog was built, so it always cancels the most recently loaded
                            // order.
                            presenter.cancelOrder(id);
                        }

                        @Override
                        public void cancle() {

                        }
                    });
                }
                mHintDialog.show();
                break;
            case R.id.btn_right:
                // Status 1 opens payment with code 1002, status 7 with code 1003, and any other
                // status leaves the tap without effect.
                if (orderStatus == 1) {
                    PayActivity.open(mContext, 1002, id, orderSn);
                } else if (orderStatus == 7) {
                    PayActivity.open(mContext, 1003, id, orderSn);
                }
                break;
        }
    }

    @Override
    public void showOrderDetail(OrderDto dto) {
        id = dto.getId();
        orderStatus = dto.getOrderStatus();
        // For status 7 the cancel button is hidden, so the order can no longer be cancelled from
        // this screen.
        if (orderStatus == 7) {
            mBtnLeft.setVisibility(View.GONE);
        }
        mTvOrderNo.setText(String.format(getString(R.string.order_number), orderSn));
        mTvReceiverName.setText(String.format(getString(R.string.consignee), dto.getOrderConsigneeName()));
        mTvReceiverPhone.setText(dto.getOrderConsigneePhone());
        mTvReceiverAddress.setText(dto.getOrderConsigneeAddress().replace(" ", ""));
        mGoodsList.clear();
        mGoodsList.addAll(dto.getOrderGoods());
        mAdapter.notifyDataSetChanged();
        // Type 1 or status 7 shows the pay-now text, type 2 with any other status shows the
        // pay-earnest text, and other combinations keep the layout's text.
        if (dto.getOrderSnType() == 1 || orderStatus == 7) {
            mBtnRight.setText(getString(R.string.pay_now));
        } else if (dto.getOrderSnType() == 2) {
            mBtnRight.setText(getString(R.string.pay_earnest));
        }
        mTvGoodsSum.setText(String.format(getString(R.string.money_with_unit), dto.getOrderAmount()));
        // Freight below 0.000001, including 0.0, shows the no-freight text instead of an amount.
        if (dto.getOrderFreight() - 0 < 0.000001) {
            mTvYunfei.setText(getString(R.string.no_freight));
        } else {
            mTvYunfei.setText(String.format(getString(R.string.money_with_unit), dto.getOrderFreight()));
        }
        mTvInsurance.setText(String.format(getString(R.string.money_with_unit), dto.getOrderInsurance()));
        if (dto.getOrderSnType() == 2) {
            mRlEarnest.setVisibility(View.VISIBLE);
            mTvEarnest.setText(String.format(getString(R.string.money_with_unit), dto.getEarnestAmount()));
        }
        // Status 7 shows the balance label and the remaining amount after a plain currency sign.
        // Other statuses add goods, freight and insurance, so 100 + 10 + 2 is shown as 112 through
        // money_with_unit.
        if (orderStatus == 7) {
            mtvTagSum.setText(getString(R.string.balance));
            mTvSum.setText("￥" + dto.getRetainageAmount());
        } else {
            double sum = dto.getOrderAmount() + dto.getOrderFreight() + dto.getOrderInsurance();
            mTvSum.setText(String.format(getString(R.string.money_with_unit), sum));
        }
        mTvBeizhu.setText(String.format(getString(R.string.order_remark), dto.getOrderRemark()));
        if (dto.getOrderDeliveryType() == 1) {
            mTvExpressType.setText(String.format(getString(R.string.express_type), getString(R.string.express_delivery)));
        } else if (dto.getOrderDeliveryType() == 2) {
            mTvExpressType.setText(String.format(getString(R.string.express_type), getString(R.string.storage_delivery)));
        }
        mTvSerial.setText(String.format(getString(R.string.paySn), dto.getPaySn()));
        mTvTime.setText(String.format(getString(R.string.create_order_time), dto.getCreateDate()));
    }

    @Override
    public void cancelSuccess() {
        showToast("订单已取消");
        // The screen closes once the cancel succeeds, so the user goes back to where they came
        // from.
        finish();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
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
    public void showErrorMessage(int code, String errMessage, String cause) {
        showErrorMsg(errMessage, cause);
    }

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
}
