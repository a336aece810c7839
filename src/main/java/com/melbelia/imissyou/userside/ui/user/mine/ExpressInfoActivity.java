/*
 * Shows shipment tracking for one order, taking the numeric id and order number from the launch
 * bundle. open packs both values under "id" and "orderSn", onGetBundle reads them into fields, and
 * init uses those fields to send two presenter requests: the order summary is fetched by order
 * number and the tracking steps by id. The results come back through showOrderInfo and
 * showExpressInfo. These fill the views and refill the list that the tracking adapter draws from.
 * The copy button puts the tracking number saved by showExpressInfo on the clipboard.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.ExpressDto;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.presenter.user.mine.ExpressInfoPresenter;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.ExpressAdapter;
import com.melbelia.imissyou.userside.view.user.mine.ExpressInfoView;
import com.melbelia.imissyou.userside.widget.ExpressDecoration;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpressInfoActivity extends MBaseActivity<ExpressInfoPresenter> implements ExpressInfoView {
    @BindView(R.id.rv_express)
    RecyclerView mRvExpress;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_receiver_name)
    TextView mTvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView mTvReceiverPhone;
    @BindView(R.id.tv_receiver_address)
    TextView mTvReceiverAddress;
    @BindView(R.id.iv_goods)
    ImageView mIvGoods;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_express_name)
    TextView mTvExpressName;
    @BindView(R.id.tv_express_number)
    TextView mTvExpressNumber;

    /**
     * Order id read from the bundle under "id". Only the express-info request uses it.
     */
    private long id;
    private String orderSn;
    /**
     * Tracking number from the last non-null express result. It stays null until showExpressInfo
     * has run, so the copy button copies whatever value is here at click time.
     */
    private String expressSn;
    private ClipboardManager mClipboardManager;

    private ExpressAdapter mAdapter;
    /**
     * The adapter is built over this list in initRv, so showExpressInfo clears and refills this
     * same instance rather than assigning a new one.
     */
    private List<ExpressDto.DataBean> mExpInfoList = new ArrayList<>();

    public static void open(MBaseActivity activity, long id, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putString("orderSn", orderSn);
        activity.startActivity(bundle, ExpressInfoActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        id = bundle.getLong("id");
        orderSn = bundle.getString("orderSn");
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle(getString(R.string.view_express));
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The order number is shown straight from the bundle value, before any request returns.
        mTvOrderNo.setText(String.format(getString(R.string.order_number), orderSn));
        presenter.getOrder(orderSn);
        presenter.getExpressInfo(id);
        initRv();
    }

    private void initRv() {
        mAdapter = new ExpressAdapter(mExpInfoList);
        // Vertical scrolling of the list itself is turned off; its rows move only with the
        // surrounding layout.
        mRvExpress.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvExpress.addItemDecoration(new ExpressDecoration());
        mRvExpress.setAdapter(mAdapter);

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.btn_copy)
    public void onViewClicked() {
        // The clip label is "expressSn" and its text is the number saved by the latest
        // showExpressInfo call.
        ClipData data = ClipData.newPlainText("expressSn", expressSn);
        mClipboardManager.setPrimaryClip(data);
        showToast("复制成功");
    }

    @Override
    public void showOrderInfo(OrderDto dto) {
        // A null result leaves the consignee and goods views unchanged.
        if (dto == null)
            return;
        mTvReceiverName.setText(String.format(getString(R.string.consignee), dto.getOrderConsigneeName()));
        mTvReceiverPhone.setText(dto.getOrderConsigneePhone());
        mTvReceiverAddress.setText(dto.getOrderConsigneeAddress());

        // Only the first ordered item is shown, so the order is expected to carry at least one
        // goods entry.
        OrderDto.OrderGoodsBean goodsBean = dto.getOrderGoods().get(0);
        GlideUtil.loadPicture(goodsBean.getGoodsImg(), mIvGoods);
        mTvName.setText(goodsBean.getGoodsName());
    }

    @Override
    public void showExpressInfo(ExpressDto dto) {
        // On a null result, the carrier views and expressSn keep their previous values.
        if (dto == null)
            return;
        expressSn = dto.getExpressSn();
        mTvExpressName.setText(dto.getExpressName());
        mTvExpressNumber.setText(String.format(getString(R.string.express_number), expressSn));

        List<ExpressDto.DataBean> list = dto.getData();
        // A missing or empty step list returns after the carrier name and number are already set,
        // and leaves any earlier rows in place.
        if (list == null || list.size() <= 0) {
            return;
        }
        mExpInfoList.clear();
        mExpInfoList.addAll(list);
        // The adapter redraws from mExpInfoList, which now holds exactly the steps from this
        // result.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_express_info;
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
     * Connection and network failures show the same network-error view and differ only in the
     * toast text.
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
