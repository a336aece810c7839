/*
 * Shows one after-sale request to the seller and lets them approve or refuse it. open passes the
 * order summary and its row position; init asks the presenter for details by order goods id, and
 * showDetails fills the screen from both the summary and the returned details. The agree button
 * validates the return-address fields for return-and-refund requests before calling the presenter,
 * and refuse collects a reason through a dialog. After either succeeds, operationSuccess
 * broadcasts the new state with the row position and reloads the details, so the status-dependent
 * views are redrawn.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.AfterSaleOrderDto;
import com.melbelia.imissyou.userside.bean.SaleAfterDetailDto;
import com.melbelia.imissyou.userside.presenter.business.mine.B_AfterSaleOrderPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.GoodsImgAdapter;
import com.melbelia.imissyou.userside.view.business.mine.B_AfterSaleOrderView;
import com.melbelia.imissyou.userside.widget.ChildClickableLinearLayout;
import com.melbelia.imissyou.userside.widget.RefuseDialog;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.NGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class B_AfterSaleOrderActivity extends MBaseActivity<B_AfterSaleOrderPresenter> implements B_AfterSaleOrderView{

    @BindView(R.id.iv_goods)
    ImageView mIvGoods;
    @BindView(R.id.tv_goods_origin)
    TextView mTvGoodsOrigin;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_aftersale_type)
    TextView mTvAftersaleType;
    @BindView(R.id.tv_aftersale_reason)
    TextView mTvAftersaleReason;
    @BindView(R.id.tv_after_status)
    TextView mTvAfterStatus;
    @BindView(R.id.gv_image)
    NGridView mGvImage;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_express_no)
    TextView mTvExpressNo;
    @BindView(R.id.ll_express)
    LinearLayout mLlExpress;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout mLlBottomBtn;
    @BindView(R.id.tv_refuse_reseon)
    TextView mTvRefuseReseon;
    @BindView(R.id.ll_refuse_reseon)
    LinearLayout mLlRefuseReseon;
    @BindView(R.id.ll_return_remark)
    ChildClickableLinearLayout mLlReturnRemark;
    /**
     * Read from the bundle; supplies the goods picture, name, price and quantity plus the ids used
     * for loading and for agree or refuse.
     */
    private AfterSaleOrderDto orderDto;

    @BindView(R.id.ll_bottomInform)
    LinearLayout ll_bottomInform;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Set only by showDetails; the agree handler reads its after-sale type, so the details must
     * have loaded before agreeing.
     */
    private SaleAfterDetailDto detailDto;

    private GoodsImgAdapter adapter;
    /**
     * Row index in the calling list, sent back in each broadcast so that list can update the
     * matching row.
     */
    private int position;
    /**
     * Shared with adapter and replaced in place before notifyDataSetChanged.
     */
    private List<String> urls = new ArrayList<>();

    @BindView(R.id.tv_tuihuo_address)
    EditText mTvTuihuoAddress;
    @BindView(R.id.tv_receiver_name)
    EditText mTvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    EditText mTvReceiverPhone;
    @BindView(R.id.tv_other)
    EditText mTvOther;

    private RefuseDialog dialog;

    @Override
    protected void onGetBundle(Bundle bundle) {
        orderDto = (AfterSaleOrderDto) bundle.getSerializable("orderDto");
        position = bundle.getInt("position");
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("售后订单");

        adapter = new GoodsImgAdapter(mContext,urls);
        mGvImage.setAdapter(adapter);

        // Details are fetched by the order goods id, while agree and refuse below use
        // orderDto.getId().
        presenter.getAfterSaleDetail(orderDto.getOrderGoodsId());

    }

    @Override
    protected void initListener() {
        mIvGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the goods picture sends the refresh broadcast with only the position and
                // no type extra.
                sendBroadcast(new Intent("UPDATE_AFTER_ITEM_STATUS").putExtra("position",position));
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

    @Override
    public void showErrorMessage(int type, String code, String msg) {
        showErrorMsg(code, msg);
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

    @Override
    public void showDetails(SaleAfterDetailDto dto) {
        detailDto = dto;

        // The express block appears only when both the company name and the tracking number are
        // present; either one missing hides it.
        if(!CheckUtil.isNull(detailDto.getExpressName()) && !CheckUtil.isNull(detailDto.getExpressSn())){
            mLlExpress.setVisibility(View.VISIBLE);
            mTvCompany.setText(detailDto.getExpressName());
            mTvExpressNo.setText(detailDto.getExpressSn());
        }else {
            mLlExpress.setVisibility(View.GONE);
        }

        mTvTuihuoAddress.setText(detailDto.getRefundAddress());
        mTvReceiverName.setText(detailDto.getRefundUserName());
        mTvReceiverPhone.setText(detailDto.getRefundPhone());
        mTvOther.setText(detailDto.getRefundOther());

        // Type 1 is a plain refund and hides the return-address fields; type 2 is
        // return-and-refund and shows them. Any other value leaves both the type text and the
        // fields untouched.
        if(detailDto.getSaleAfterType()==1){
            mTvAftersaleType.setText("退款");
            mLlReturnRemark.setVisibility(View.GONE);
        }else if(detailDto.getSaleAfterType()==2){
            mTvAftersaleType.setText("退货退款");
            mLlReturnRemark.setVisibility(View.VISIBLE);
        }
        mTvAftersaleReason.setText(detailDto.getSaleAfterContent());

        // Status 1, pending review, is the only state that shows the agree and refuse buttons and
        // lets the return-address fields be edited; statuses 2 to 4 hide the buttons and lock the
        // fields, and status 3 also shows the refusal reason.
        if(detailDto.getSaleAfterStatus()==1){
            mLlBottomBtn.setVisibility(View.VISIBLE);
            mTvAfterStatus.setText("待审核");
            mLlReturnRemark.setChildClickable(true);
        }else if(detailDto.getSaleAfterStatus()==2){
            mLlBottomBtn.setVisibility(View.GONE);
            mTvAfterStatus.setText("已通过");
            mLlReturnRemark.setChildClickable(false);
        }else if(detailDto.getSaleAfterStatus()==3){
            mLlBottomBtn.setVisibility(View.GONE);
            mTvAfterStatus.setText("已拒绝");
            mLlRefuseReseon.setVisibility(View.VISIBLE);
            mTvRefuseReseon.setText(detailDto.getSaleAfterState());
            mLlReturnRemark.setChildClickable(false);
        }else if(detailDto.getSaleAfterStatus()==4){
            mLlBottomBtn.setVisibility(View.GONE);
            mTvAfterStatus.setText("已完成");
            mLlReturnRemark.setChildClickable(false);
        }

        mTvOrderNo.setText(String.format(getString(R.string.order_number),detailDto.getRefundSn()));

        GlideUtil.loadPicture(orderDto.getGoodsImg(),mIvGoods);
        mTvGoodsName.setText(orderDto.getGoodsName());
        mTvGoodsPrice.setText(String.format(mContext.getString(R.string.money_with_unit),orderDto.getGoodsPrice()));
        mTvGoodsNum.setText(String.format(mContext.getString(R.string.num_with_unit),orderDto.getNumber()));

        // For example "a.jpg,b.jpg" becomes two grid images; a null or empty value leaves the
        // previous images in place.
        if(!CheckUtil.isNull(detailDto.getSaleAfterImgs())){
            String[] imgs = detailDto.getSaleAfterImgs().split(",");
            urls.clear();
            urls.addAll(Arrays.asList(imgs));
            adapter.notifyDataSetChanged();
        }

        tv_number.setText(detailDto.getRefundSn());
        tv_money.setText("￥"+detailDto.getOrderCashAmount());
        // Pay type 2 shows WeChat and 1 shows Alipay; any other value keeps the previous text.
        if(detailDto.getOrderPayType()==2){
            tv_paytype.setText("微信");
        }else if(detailDto.getOrderPayType()==1){
            tv_paytype.setText("支付宝");
        }

        // The time view is set only when formatting yields text, so a missing date keeps whatever
        // the view already shows.
        String time = DateUtil.parseToString(detailDto.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
        if (!TextUtils.isEmpty(time)) {
            tv_time.setText(time);
        }
    }

    @Override
    public void operationSuccess(int type) {

        // Type 3 means refused; every other value is reported as agreed.
        if(type == 3){
            showToast("售后已拒绝");
        }else {
            showToast("售后已同意");
        }

        // Carries both the row position and the operation type so the list can show the new
        // status.
        sendBroadcast(new Intent("UPDATE_AFTER_ITEM_STATUS").putExtra("position",position).putExtra("type",type));

        // Reloading redraws status, buttons and editability for the new state.
        presenter.getAfterSaleDetail(orderDto.getOrderGoodsId());
    }

    public static void open(MBaseActivity activity, AfterSaleOrderDto orderDto,int position){
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderDto",orderDto);
        bundle.putInt("position",position);
        activity.startActivity(bundle,B_AfterSaleOrderActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_b_aftersale_order;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isUseStatusView() {
        return true;
    }

    @OnClick({R.id.btn_agree, R.id.btn_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:

                String address = mTvTuihuoAddress.getText().toString();
                String receiverName = mTvReceiverName.getText().toString();
                String receiverPhone = mTvReceiverPhone.getText().toString();
                String other = mTvOther.getText().toString();

                // Return-and-refund needs a return address, a receiver name and a phone that
                // passes StringUtil.isMobile; the first failed check shows its message and stops.
                // Plain refunds skip all checks and send whatever the fields hold, even empty
                // text.
                if(detailDto.getSaleAfterType() == 2){
                    if(CheckUtil.isNull(address)){
                        showToast("请填写退货地址");
                        return;
                    }else if(CheckUtil.isNull(receiverName)){
                        showToast("请填写收货人姓名");
                        return;
                    }else if(CheckUtil.isNull(receiverPhone)){
                        showToast("请填写收货人手机号码");
                        return;
                    }else if(!StringUtil.isMobile(receiverPhone)){
                        showToast("请填正确写收货人手机号码");
                        return;
                    }
                }


                presenter.agreeSalse(address,receiverName,receiverPhone,other,orderDto.getId(),detailDto.getSaleAfterType());
                break;
            case R.id.btn_refuse:
                // A new dialog is built on each tap, and the refusal is sent only when the dialog
                // calls back with a reason.
                dialog = new RefuseDialog(mContext);
                dialog.setCallback(new RefuseDialog.Callback() {
                    @Override
                    public void callback(String reseon) {
                        presenter.refuseSalse(reseon,orderDto.getId());
                    }
                });
                dialog.show();
                break;
        }
    }
}
