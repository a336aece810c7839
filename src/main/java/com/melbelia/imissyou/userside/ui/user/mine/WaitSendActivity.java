/*
 * Shows the detail of one order awaiting shipment, found by the order number passed through
 * open(). init sets the fixed labels, attaches the goods list to an adapter over mGoodsList and
 * asks the presenter for the order. showOrderDetail then copies the order's fields into the views
 * and saves id and sellerId, which the cancel and remind buttons later send to the presenter.
 * operateSuccess, the loading calls and the error calls are the presenter's way back into the
 * screen, and a successful cancel closes it.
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
import com.melbelia.imissyou.userside.presenter.user.mine.WaitSendPresenter;
import com.melbelia.imissyou.userside.ui.user.mall.GoodsDetailActivity;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.OrderGoodsAdapter;
import com.melbelia.imissyou.userside.view.user.mine.WaitSendView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.HintDialog;
import com.norsarix.library.widget.NListView;

import java.util.ArrayList;
import java.util.List;

public class WaitSendActivity extends MBaseActivity<WaitSendPresenter> implements WaitSendView{

    @BindView(R.id.tv_order_no)     TextView mTvOrderNo;
    @BindView(R.id.tv_status)       TextView mTvStatus;
    @BindView(R.id.tv_receiver_name)          TextView mTvReceiverName;
    @BindView(R.id.tv_receiver_phone)          TextView mTvReceiverPhone;
    @BindView(R.id.tv_receiver_address)          TextView mTvReceiverAddress;
    @BindView(R.id.listview)       NListView       mListView;
    @BindView(R.id.tv_goods_sum)       TextView       mTvGoodsSum ;
    @BindView(R.id.tv_yunfei)       TextView       mTvYunfei ;
    @BindView(R.id.tv_insurance)       TextView       mTvInsurance ;
    @BindView(R.id.rl_earnest)       RelativeLayout       mRlEarnest ;
    @BindView(R.id.tv_earnest)       TextView       mTvEarnest ;
    @BindView(R.id.tv_tag_sum)       TextView       mTvTagSum ;
    @BindView(R.id.tv_sum)       TextView       mTvSum ;
    @BindView(R.id.tv_beizhu)       TextView       mTvBeizhu ;
    @BindView(R.id.tv_express)       TextView       mTvExpressType ;
    @BindView(R.id.tv_serial)       TextView       mTvSerial ;
    @BindView(R.id.tv_time)       TextView       mTvTime ;
    @BindView(R.id.btn_right)       BGButton       mBtnRight ;
    @BindView(R.id.btn_left)       BGButton       mBtnLeft ;

    private OrderGoodsAdapter mAdapter;
    /**
     * This screen owns the list and mAdapter is built over it; showOrderDetail refills it in
     * place, so a row position in the list view is also its index here.
     */
    private List<OrderDto.OrderGoodsBean> mGoodsList = new ArrayList<>();
    private String orderSn;
    /**
     * Both id and sellerId stay 0 until showOrderDetail runs, and the button handlers pass
     * whatever they hold at click time.
     */
    private long id;
    private long sellerId;
    /**
     * Created on the first cancel click and reused after that, so its callback is set only once.
     */
    private HintDialog mHintDialog;

    /**
     * The key "orderSn" must match the one read in onGetBundle, or orderSn arrives as null.
     */
    public static void open(MBaseActivity activity, String orderSn) {
        Bundle b = new Bundle();
        b.putString("orderSn",orderSn);
        activity.startActivity(b,WaitSendActivity.class);
    }
    @Override
    protected void onGetBundle(Bundle bundle) {
        orderSn = bundle.getString("orderSn");
    }
    @Override
    protected int getViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("待发货详情");
        mTvStatus.setText(getString(R.string.wait_send));
        mBtnLeft.setText(getString(R.string.cancel_order));
        mBtnRight.setText(getString(R.string.remind_send));

        mAdapter = new OrderGoodsAdapter(mContext,mGoodsList);
        mListView.setAdapter(mAdapter);
        mListView.setFocusable(false);
        // Only starts the load; the order reaches the views when showOrderDetail is called back.
        presenter.getOrder(orderSn);
    }
    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mGoodsList directly, which works because the adapter was built
                // over this same list.
                GoodsDetailActivity.open(mContext,mGoodsList.get(position).getGoodsId());
            }
        });
    }
    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:  // 取消订单
                if (mHintDialog == null) {
                    mHintDialog = new HintDialog(mContext,"取消订单","您确认取消订单吗？",new String[]{"取消","确定"});
                    mHintDialog.setCallback(new HintDialog.Callback() {
                        @Override
                        public void callback() {
                            // Runs only when the dialog is confirmed; cancle() is empty, so the
                            // other choice just closes the dialog and leaves the order alone.
                            presenter.cancelOrder(id);
                        }
                        @Override
                        public void cancle() {
                        }
                    });
                }
                mHintDialog.show();
                break;
            case R.id.btn_right:  // 提醒发货
                // Sends the order id, order number and seller id; success comes back as
                // operateSuccess with type 2.
                presenter.remindSend(id,orderSn,sellerId);
                break;
        }
    }

    @Override
    public void showOrderDetail(OrderDto dto) {
        id = dto.getId();
        sellerId = dto.getSellerId();
        mTvOrderNo.setText(String.format(getString(R.string.order_number),orderSn));
        mTvReceiverName.setText(String.format(getString(R.string.consignee),dto.getOrderConsigneeName()));
        mTvReceiverPhone.setText(dto.getOrderConsigneePhone());
        // Every space is removed, so "A Road 5" is shown as "ARoad5".
        mTvReceiverAddress.setText(dto.getOrderConsigneeAddress().replace(" ",""));

        // Clearing first makes a second load replace the rows instead of appending to them.
        mGoodsList.clear();
        mGoodsList.addAll(dto.getOrderGoods());
        mAdapter.notifyDataSetChanged();

        mTvGoodsSum.setText(String.format(getString(R.string.money_with_unit),dto.getOrderAmount()));
        // Any freight below 0.000001, zero or negative, shows the no-freight text; for example 0.0
        // gives no_freight, while 8.5 is formatted with money_with_unit.
        if (dto.getOrderFreight() - 0 < 0.000001) {
            mTvYunfei.setText(getString(R.string.no_freight));
        } else {
            mTvYunfei.setText(String.format(getString(R.string.money_with_unit),dto.getOrderFreight()));
        }
        mTvInsurance.setText(String.format(getString(R.string.money_with_unit),dto.getOrderInsurance()));

        // This class only ever makes the earnest row visible and never hides it, so other order
        // types keep the visibility the layout gives it.
        if (dto.getOrderSnType() == 2) {  // 2:预定
            mRlEarnest.setVisibility(View.VISIBLE);
            mTvEarnest.setText(String.format(getString(R.string.money_with_unit),dto.getEarnestAmount()));
        }

        mTvTagSum.setText(getString(R.string.real_pay));
        mTvSum.setText(String.format(getString(R.string.money_with_unit),dto.getOrderCashAmount()));
        mTvBeizhu.setText(String.format(getString(R.string.order_remark),dto.getOrderRemark()));
        // 1:快递，2:送货
        if (dto.getOrderDeliveryType() == 1) {
            mTvExpressType.setText(String.format(getString(R.string.express_type),getString(R.string.express_delivery)));
        } else if (dto.getOrderDeliveryType() == 2) {
            // A delivery type other than 1 or 2 matches neither branch and leaves the express text
            // unchanged.
            mTvExpressType.setText(String.format(getString(R.string.express_type),getString(R.string.storage_delivery)));
        }
        mTvSerial.setText(String.format(getString(R.string.paySn),dto.getPaySn()));
        mTvTime.setText(String.format(getString(R.string.create_order_time),dto.getCreateDate()));
    }

    @Override
    public void operateSuccess(int type) {
        // Type 1 is a completed cancellation and closes the screen, type 2 only shows a toast, and
        // any other value does nothing.
        if (type == 1) { // 取消订单
            showToast("订单已取消");
            finish();
        } else if (type == 2) { // 提醒发货
            showToast("提醒发货成功");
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
    public void showErrorMessage(int flag, String code ,String errorMsg) {
        // flag is not used; only code and errorMsg are shown.
        showErrorMsg(code,errorMsg);
    }

    @Override
    public void showConnenctError() {
        // Connection errors and network errors show the same error view and differ only in the
        // toast text.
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
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
