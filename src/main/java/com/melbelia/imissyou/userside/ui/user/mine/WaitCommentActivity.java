/*
 * Shows the details of one order that is waiting for a review, looked up by the order number
 * passed in when the screen is opened. init sets the fixed status text and buttons, then asks the
 * presenter for the order. showOrderDetail fills every field and keeps the order's id and type. A
 * tap on a goods row uses those to open the after-sale screen, and the right button opens the
 * comment screen. The error callbacks map to the base activity's error views and toasts.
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
import com.melbelia.imissyou.userside.presenter.user.mine.WaitCommentPresenter;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.AfterSaleGoodsAdapter;
import com.melbelia.imissyou.userside.view.user.mine.WaitCommentView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NListView;

import java.util.ArrayList;
import java.util.List;

public class WaitCommentActivity extends MBaseActivity<WaitCommentPresenter> implements WaitCommentView {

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

    /**
     * Order number read back in onGetBundle. It is sent to the presenter, shown in the
     * order-number line and passed to both the after-sale and the comment screens.
     */
    private String orderSn;
    /**
     * Both id and orderSnType stay 0 until showOrderDetail copies them from the loaded order, so a
     * row tap before that passes 0 for each.
     */
    private long id;
    private int orderSnType;

    /**
     * The same list instance is handed to the adapter and later refilled in place, so row
     * positions in the click handler index this list directly.
     */
    private List<OrderDto.OrderGoodsBean> mGoodsList;
    private AfterSaleGoodsAdapter mAdapter;

    /**
     * Stores the order number under the key "orderSn", the key onGetBundle reads; renaming one
     * side alone leaves orderSn null.
     */
    public static void open(MBaseActivity activity, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderSn);
        activity.startActivity(bundle, WaitCommentActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        orderSn = bundle.getString("orderSn");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("待评价详情");
        mTvStatus.setText(getString(R.string.wait_comment));
        // Only the right button is used on this screen, so the left one is removed from the
        // layout.
        mBtnLeft.setVisibility(View.GONE);
        mBtnRight.setText(getString(R.string.go_comment));
        mGoodsList = new ArrayList<>();
        mAdapter = new AfterSaleGoodsAdapter(mContext, mGoodsList);
        mListView.setAdapter(mAdapter);
        mListView.setFocusable(false);
        // The request goes out last, after the adapter is attached, so when showOrderDetail runs
        // it refreshes a list that is already set up.
        presenter.getOrder(orderSn);
    }

    @Override
    protected void initListener() {
        // Reads mAdapter, so this depends on init having created it first.
        mAdapter.setOnCallBack(new AfterSaleGoodsAdapter.onCallBack() {
            @Override
            public void onClicked(int position) {
                AfterSaleActivity.open(mContext, orderSn, id, mGoodsList.get(position), orderSnType);
            }
        });
    }

    @OnClick(R.id.btn_right)
    public void onViewClicked() {
        PublishCommentActivity.open(mContext, orderSn);
    }

    @Override
    public void showOrderDetail(OrderDto dto) {
        id = dto.getId();
        orderSnType = dto.getOrderSnType();
        mTvOrderNo.setText(String.format(getString(R.string.order_number), orderSn));
        mTvReceiverName.setText(String.format(getString(R.string.consignee), dto.getOrderConsigneeName()));
        mTvReceiverPhone.setText(dto.getOrderConsigneePhone());
        // All spaces are removed from the address, so "A B C" is shown as "ABC".
        mTvReceiverAddress.setText(dto.getOrderConsigneeAddress().replace(" ", ""));
        // Clearing and refilling the existing list instead of replacing it keeps the adapter and
        // the click handler on the same data; notifyDataSetChanged then redraws the rows.
        mGoodsList.clear();
        mGoodsList.addAll(dto.getOrderGoods());
        mAdapter.notifyDataSetChanged();
        mTvGoodsSum.setText(String.format(getString(R.string.money_with_unit), dto.getOrderAmount()));
        // Any freight below 0.000001 shows the no-freight text: 0.0 gives that text, and 5.0 is
        // shown through money_with_unit.
        if (dto.getOrderFreight() - 0 < 0.000001) {
            mTvYunfei.setText(getString(R.string.no_freight));
        } else {
            mTvYunfei.setText(String.format(getString(R.string.money_with_unit), dto.getOrderFreight()));
        }
        mTvInsurance.setText(String.format(getString(R.string.money_with_unit), dto.getOrderInsurance()));
        // Only type 2 makes the earnest row visible; for other types its visibility is left as the
        // layout set it.
        if (dto.getOrderSnType() == 2) {
            mRlEarnest.setVisibility(View.VISIBLE);
            mTvEarnest.setText(String.format(getString(R.string.money_with_unit), dto.getEarnestAmount()));
        }
        mTvTagSum.setText(getString(R.string.real_pay));
        mTvSum.setText(String.format(getString(R.string.money_with_unit), dto.getOrderCashAmount()));
        mTvBeizhu.setText(String.format(getString(R.string.order_remark), dto.getOrderRemark()));
        // Delivery type 1 shows express and type 2 shows storage; any other value leaves this text
        // unchanged.
        if (dto.getOrderDeliveryType() == 1) {
            mTvExpressType.setText(String.format(getString(R.string.express_type), getString(R.string.express_delivery)));
        } else if (dto.getOrderDeliveryType() == 2) {
            mTvExpressType.setText(String.format(getString(R.string.express_type), getString(R.string.storage_delivery)));
        }
        mTvSerial.setText(String.format(getString(R.string.paySn), dto.getPaySn()));
        mTvTime.setText(String.format(getString(R.string.create_order_time), dto.getCreateDate()));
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
