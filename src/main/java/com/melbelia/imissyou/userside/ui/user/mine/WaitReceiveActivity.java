/*
 * Shows one order that is waiting for delivery and lets the user view its shipping or confirm
 * receipt. open packs the order number into a bundle, onGetBundle reads it back, and init sets the
 * fixed labels and the list adapter before asking the presenter for the order by that number. The
 * presenter answers through showOrderDetail, which fills the views and stores the order's id and
 * type. The buttons and onConfirm rely on those stored values, which stay 0 until the detail
 * arrives. Receipt is confirmed through a dialog, and onConfirm either closes the screen or sends
 * the user on to pay the balance.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.presenter.user.mine.WaitReceivePresenter;
import com.melbelia.imissyou.userside.ui.user.mall.PayActivity;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.OrderGoodsAdapter;
import com.melbelia.imissyou.userside.view.user.mine.WaitReceiveView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.HintDialog;
import com.norsarix.library.widget.NListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 待收货的订单详情
 */
public class WaitReceiveActivity extends MBaseActivity<WaitReceivePresenter> implements WaitReceiveView {

    /**
     * Order number from the launch bundle; used for the fetch, the order number text and the
     * shipping and pay screens.
     */
    private String orderSn;

    public static void open(MBaseActivity activity, String orderSn) {
        Bundle bundle = new Bundle();
        // The key "orderSn" must match the one onGetBundle reads.
        bundle.putString("orderSn", orderSn);
        activity.startActivity(bundle, WaitReceiveActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        orderSn = bundle.getString("orderSn");
    }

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
    @BindView(R.id.tv_tag_sum)
    TextView mTvTagSum;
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

    @Override
    protected int getViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    private OrderGoodsAdapter mAdapter;
    /**
     * The adapter keeps this same list instance, so updates must change its contents, never
     * replace it.
     */
    private List<OrderDto.OrderGoodsBean> mGoodsList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("待收货详情");

        // Status and button labels are fixed for this screen; the fetched order fills only the
        // other views.
        mTvStatus.setText(getString(R.string.wait_receive));
        mBtnLeft.setText(getString(R.string.view_express));
        mBtnRight.setText(getString(R.string.confirm_receive));


        mAdapter = new OrderGoodsAdapter(mContext, mGoodsList);
        mListView.setAdapter(mAdapter);
        mListView.setFocusable(false);

        // The result arrives later through showOrderDetail.
        presenter.getOrder(orderSn);
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                //查看物流
                ExpressInfoActivity.open(mContext, id, orderSn);
                break;
            case R.id.btn_right:
                //确认收货
                if(mHintDialog==null){
                    mHintDialog = new HintDialog(mContext,"确认收货","您确认已经收到货物了吗？",new String[]{"取消","确定"});
                    mHintDialog.setCallback(new HintDialog.Callback() {
                        @Override
                        public void callback() {
                            // The presenter reports success through onConfirm.
                            presenter.confirmReceive(id);
                        }

                        @Override
                        public void cancle() {

                        }
                    });
                }
                mHintDialog.show();

                break;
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
    public void showErrorMessage(int status, String error, String message) {
        // The status code is not used; only the error and the message are shown.
        showErrorMsg(error,message);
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

    /**
     * id and orderSnType are set only in showOrderDetail; until then both keep the default 0.
     */
    private long id;
    private int orderSnType;
    private HintDialog mHintDialog;


    @Override
    public void showOrderDetail(OrderDto model) {
        this.id = model.getId();
        orderSnType = model.getOrderSnType();
        mTvOrderNo.setText(String.format(getString(R.string.order_number), orderSn));
        mTvReceiverName.setText(String.format(getString(R.string.consignee), model.getOrderConsigneeName()));
        mTvReceiverPhone.setText(model.getOrderConsigneePhone());
        // Removes every plain space, so "12 Main St" shows as "12MainSt".
        mTvReceiverAddress.setText(model.getOrderConsigneeAddress().replace(" ", ""));

        // Clearing before adding stops a repeated fetch from duplicating goods; notify redraws
        // from the shared list.
        mGoodsList.clear();
        mGoodsList.addAll(model.getOrderGoods());
        mAdapter.notifyDataSetChanged();

        mTvGoodsSum.setText(String.format(getString(R.string.money_with_unit), model.getOrderAmount()));
        // Any freight under 0.000001, including 0 and negative values, shows the free-freight
        // text; 5.0 takes the else branch and is formatted as money.
        if (model.getOrderFreight() - 0.0 < 1e-6) {
            //免运费
            mTvYunfei.setText(getString(R.string.no_freight));
        } else {
            mTvYunfei.setText(String.format(getString(R.string.money_with_unit), model.getOrderFreight()));
        }
        mTvInsurance.setText(String.format(getString(R.string.money_with_unit), model.getOrderInsurance()));

        // Type 2 shows the earnest row; this method never hides it, so other types keep the
        // layout's own visibility.
        if (model.getOrderSnType() == 2) {
            //预订单
            mRlEarnest.setVisibility(View.VISIBLE);
            mTvEarnest.setText(String.format(getString(R.string.money_with_unit), model.getEarnestAmount()));
        }
        mTvTagSum.setText(getString(R.string.real_pay));
        mTvSum.setText(String.format(getString(R.string.money_with_unit), model.getOrderCashAmount()));
        mTvBeizhu.setText(String.format(getString(R.string.order_remark), model.getOrderRemark()));

        // Delivery types 1 and 2 each pick a label; any other value leaves the text as the layout
        // set it.
        if (model.getOrderDeliveryType() == 1) {
            mTvExpressType.setText(String.format(getString(R.string.express_type), getString(R.string.express_delivery)));
        } else if (model.getOrderDeliveryType() == 2) {
            mTvExpressType.setText(String.format(getString(R.string.express_type), getString(R.string.storage_delivery)));
        }

        mTvSerial.setText(String.format(getString(R.string.paySn), model.getPaySn()));
        mTvTime.setText(String.format(getString(R.string.create_order_time), model.getCreateDate()));

    }

    @Override
    public void onConfirm() {
        // Type 1 posts a refresh and closes; type 2 opens PayActivity with 1003, the id and the
        // order number, then closes; any other type leaves the screen open with no message.
        if (orderSnType == 1) {
            //普通订单
            showToast("确认收货成功");
            // Posts the string "refreshOrderList" on the default EventBus, where any subscriber
            // for String events receives it.
            EventBus.getDefault().post("refreshOrderList");
            finish();
        } else if (orderSnType == 2) {
            //预订单 跳转到支付页面
            showToast("请支付余款");
            PayActivity.open(mContext, 1003, id, orderSn);
            finish();
        }
    }
}
