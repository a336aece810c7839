/*
 * Shows the details of an order that has already been reviewed, reusing the order-detail layout.
 * Only the order number arrives in the bundle. init sets the fixed header state and the goods
 * adapter, then asks the presenter for the order. showOrderDetail fills every section and stores
 * the order's id and type. The goods-item callback and the right button read those stored values
 * to open the after-sale page or the comment page, so their results depend on the order having
 * loaded first.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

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
import com.melbelia.imissyou.userside.presenter.user.mine.FinishCommentPresenter;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.AfterSaleGoodsAdapter;
import com.melbelia.imissyou.userside.view.user.mine.FinishCommentView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NListView;

import java.util.ArrayList;
import java.util.List;

public class FinishCommentActivity extends MBaseActivity<FinishCommentPresenter> implements FinishCommentView {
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
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.rl_earnest)
    RelativeLayout mRlEarnest;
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
    @BindView(R.id.btn_left)
    BGButton mBtnLeft;
    @BindView(R.id.btn_right)
    BGButton mBtnRight;
    @BindView(R.id.tv_earnest)
    TextView mTvEarnest;
    @BindView(R.id.tv_goods_sum)
    TextView mTvGoodsSum;
    @BindView(R.id.tv_yunfei)
    TextView mTvYunfei;
    @BindView(R.id.tv_insurance)
    TextView mTvInsurance;
    @BindView(R.id.ll_receiver_info)
    LinearLayout mLlReceiverInfo;
    @BindView(R.id.iv_address)
    ImageView mIvAddress;
    /**
     * The id and orderSnType fields stay 0 until showOrderDetail runs, and clicks made before then
     * pass 0 on.
     */
    private long id;
    private String orderSn;
    private int orderSnType;

    private AfterSaleGoodsAdapter mAdapter;
    private List<OrderDto.OrderGoodsBean> mGoodsList = new ArrayList<>();

    public static void open(MBaseActivity activity, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderSn);
        activity.startActivity(bundle, FinishCommentActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        orderSn = bundle.getString("orderSn");
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("已评价详情");
        mTvStatus.setText(getString(R.string.is_comment));
        // The left action is hidden, leaving only the view-comment button on this page.
        mBtnLeft.setVisibility(View.GONE);
        mBtnRight.setText(getString(R.string.view_comment));

        // The adapter is created here because initListener calls setOnCallBack on it, so it must
        // exist before listeners are attached.
        mAdapter = new AfterSaleGoodsAdapter(mContext, mGoodsList);
        mListView.setAdapter(mAdapter);
        // The embedded list is kept from taking focus so it does not pull focus from the rest of
        // the page.
        mListView.setFocusable(false);
        presenter.getOrder(orderSn);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnCallBack(new AfterSaleGoodsAdapter.onCallBack() {
            @Override
            public void onClicked(int position) {
                // Opens the after-sale page for the tapped goods item, together with the order
                // number, id and order type stored from the loaded order.
                AfterSaleActivity.open(mContext, orderSn, id, mGoodsList.get(position),orderSnType);
            }
        });
    }

    @OnClick(R.id.btn_right)
    public void onViewClicked() {
        CommentDetailActivity.open(mContext, id, orderSn);
    }

    @Override
    public void showOrderDetail(OrderDto dto) {
        // Unlike the other result callbacks, this one does not check dto for null before reading
        // it.
        this.id = dto.getId();
        this.orderSnType = dto.getOrderSnType();
        mTvOrderNo.setText(String.format(getString(R.string.order_number), orderSn));

        mTvReceiverName.setText(String.format(getString(R.string.consignee),
                dto.getOrderConsigneeName()));
        mTvReceiverPhone.setText(dto.getOrderConsigneePhone());
        mTvReceiverAddress.setText(dto.getOrderConsigneeAddress());

        // The list is refilled in place because the adapter was built over this instance in init.
        mGoodsList.clear();
        mGoodsList.addAll(dto.getOrderGoods());
        mAdapter.notifyDataSetChanged();


        mTvGoodsSum.setText(String.format(getString(R.string.money_with_unit),
                dto.getOrderAmount()));
        // Any freight below 0.000001, including zero or a negative value, shows the no-freight
        // text; for example, 0.0 shows that text and 8.0 shows the formatted amount.
        if (dto.getOrderFreight() - 0 < 0.000001) {
            mTvYunfei.setText(getString(R.string.no_freight));
        } else {
            mTvYunfei.setText(String.format(getString(R.string.money_with_unit),
                    dto.getOrderFreight()));
        }
        mTvInsurance.setText(String.format(getString(R.string.money_with_unit),
                dto.getOrderInsurance()));

        // Only order type 2 reveals the earnest row; for other types the row keeps its layout
        // visibility.
        if (dto.getOrderSnType() == 2) {
            mRlEarnest.setVisibility(View.VISIBLE);
            mTvEarnest.setText(String.format(getString(R.string.money_with_unit),
                    dto.getEarnestAmount()));
        }
        // The total line is labelled as the amount actually paid and shows the cash amount, not
        // the order amount.
        mTvTagSum.setText(getString(R.string.real_pay));
        mTvSum.setText(String.format(getString(R.string.money_with_unit),
                dto.getOrderCashAmount()));
        mTvBeizhu.setText(String.format(getString(R.string.order_remark), dto.getOrderRemark()));

        // Delivery type 1 shows express delivery and type 2 shows storage delivery. Any other
        // value leaves this text as the layout set it.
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
        // Shares the general order-detail layout; the reviewed state comes from the text and
        // button changes made in init.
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
    public void showErrorMessage(int code, String msg, String detail) {
        showErrorMsg(msg, detail);
    }

    /**
     * Connection and network failures both show the network-error view and differ only in the
     * toast.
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
}
