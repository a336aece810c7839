/*
 * Shows the state of one after-sale request for a single order item. open packs the order number,
 * order goods id and goods bean into a Bundle, and onGetBundle reads them back. init then fills
 * the order number and goods header and asks the presenter for the detail by orderGoodsId. The
 * presenter answers with showDetail, which sets the status text and visible sections and fills in
 * the return address, the radio choices, the images and the payment lines; it also stores the
 * record id. The confirm button sends that id together with the typed express company and number,
 * and addExpressSuccess then locks those inputs.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.bean.SaleAfterDetailDto;
import com.melbelia.imissyou.userside.presenter.user.mine.AfterSaleStatusPresenter;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.ShowPicAdapter;
import com.melbelia.imissyou.userside.view.user.mine.AfterSaleStatusView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 售后状态
 */
public class AfterSaleStatusActivity extends MBaseActivity<AfterSaleStatusPresenter> implements AfterSaleStatusView {


    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_viewReason)
    TextView mTvViewReason;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.ll_reason)
    LinearLayout mLlReason;
    @BindView(R.id.et_company)
    EditText mEtCompany;
    @BindView(R.id.et_express_no)
    EditText mEtExpressNo;
    @BindView(R.id.tv_receiver_address)
    TextView mTvRecAddress;
    @BindView(R.id.tv_receiver_name)
    TextView mTvRecName;
    @BindView(R.id.tv_receiver_phone)
    TextView mTvRecPhone;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.ll_input)
    LinearLayout mLlInput;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.iv_goods)
    ImageView mIvGoods;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R.id.tv_goods_origin)
    TextView mTvGoodsOrigin;
    @BindView(R.id.rb_refund)
    RadioButton mRbRefund;
    @BindView(R.id.rb_return_all)
    RadioButton mRbReturnAll;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_earnest)
    RadioButton mRbEarnest;
    @BindView(R.id.rb_balance)
    RadioButton mRbBalance;
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.gv_pic)
    NGridView mGvPic;
    @BindView(R.id.btn_confirm)
    BGButton mBtnConfirm;
    @BindView(R.id.ll_bottomInform)
    LinearLayout ll_bottomInform;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_time)
    TextView tv_time;

    private ShowPicAdapter mAdapter;
    private List<String> mImgList;

    private String orderSn;
    private long orderGoodsId;
    private OrderDto.OrderGoodsBean mGoods;
    /**
     * Id of the after-sale record taken from showDetail; it holds 0 until showDetail has run, and
     * it is the value that confirm sends.
     */
    private long id;

    /**
     * The keys here must match the ones read in onGetBundle; the goods bean travels as a
     * Serializable extra.
     */
    public static void open(MBaseActivity activity, String orderSn, long orderGoodsId, OrderDto.OrderGoodsBean goodsBean) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderSn);
        bundle.putLong("orderGoodsId", orderGoodsId);
        bundle.putSerializable("goods", goodsBean);
        activity.startActivity(bundle, AfterSaleStatusActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        orderSn = bundle.getString("orderSn");
        orderGoodsId = bundle.getLong("orderGoodsId");
        // showGoodsInfo reads this bean without a null check, so a bundle without a "goods" entry
        // makes init throw.
        mGoods = (OrderDto.OrderGoodsBean) bundle.getSerializable("goods");
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_aftersale_status;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("售后状态");
        presenter.getAfterSaleDetail(orderGoodsId);
        // The order number and goods header come from the bundle, so they show before the detail
        // request answers.
        mTvOrderNo.setText(String.format(getString(R.string.order_number), orderSn));
        showGoodsInfo();
        mImgList = new ArrayList<>();
        mAdapter = new ShowPicAdapter(mContext, mImgList);
        mGvPic.setAdapter(mAdapter);
        // Keeps the picture grid from taking focus.
        mGvPic.setFocusable(false);
    }

    private void showGoodsInfo() {
        GlideUtil.loadPicture(mGoods.getGoodsImg(), mIvGoods);
        mTvGoodsName.setText(mGoods.getGoodsName());
        mTvGoodsPrice.setText(String.format(getString(R.string.money_with_unit), mGoods.getGoodsPrice()));
        mTvGoodsNum.setText(String.format(getString(R.string.num_with_unit), mGoods.getNumber()));
        // The original-price line is always hidden on this screen.
        mTvGoodsOrigin.setVisibility(View.GONE);
    }

    @Override
    public void showDetail(SaleAfterDetailDto saleAfterDetailDto) {
        id = saleAfterDetailDto.getId();
        // Each status code picks a status string. Only code 2 with type 2 shows the express input
        // and the confirm button; 3 fills in the reject reason and shows the link that reveals it;
        // 4 shows the input section without the button. Any other code leaves the status text as
        // laid out.
        switch (saleAfterDetailDto.getSaleAfterStatus()) {
            case 1:
                mTvStatus.setText(getString(R.string.aftersale_examining));
                break;
            case 2:
                // 1仅退款 2退货退款
                if (saleAfterDetailDto.getSaleAfterType() == 2) {
                    mLlInput.setVisibility(View.VISIBLE);
                    mBtnConfirm.setVisibility(View.VISIBLE);
                    mTvStatus.setText(getString(R.string.aftersale_pass2));
                } else {
                    mTvStatus.setText(getString(R.string.aftersale_pass1));
                }
                break;
            case 3:
                mTvStatus.setText(getString(R.string.aftersale_reject));
                mTvReason.setText(saleAfterDetailDto.getSaleAfterState());
                mTvViewReason.setVisibility(View.VISIBLE);
                break;
            case 4:
                mTvStatus.setText(getString(R.string.completed));
                mLlInput.setVisibility(View.VISIBLE);
                break;
        }
        // 已经填写快递单号显示
        if (!CheckUtil.isNull(saleAfterDetailDto.getExpressName()) && !CheckUtil.isNull(saleAfterDetailDto.getExpressSn())) {
            mEtCompany.setText(saleAfterDetailDto.getExpressName());
            mEtCompany.setEnabled(false);
            mEtExpressNo.setText(saleAfterDetailDto.getExpressSn());
            mEtExpressNo.setEnabled(false);
            mBtnConfirm.setVisibility(View.GONE);
        }

        mTvRecAddress.setText(saleAfterDetailDto.getRefundAddress());
        mTvRecName.setText(saleAfterDetailDto.getRefundUserName());
        mTvRecPhone.setText(saleAfterDetailDto.getRefundPhone());
        mTvOther.setText(saleAfterDetailDto.getRefundOther());
        // Type 1 checks the refund button and 2 the return button; any other value leaves both as
        // laid out.
        switch (saleAfterDetailDto.getSaleAfterType()) {
            case 1:
                mRbRefund.setChecked(true);
                break;
            case 2:
                mRbReturnAll.setChecked(true);
                break;
        }
        // Refund type 0 hides the whole radio group; 1, 2 and 3 check one button each; any other
        // value leaves the group visible as laid out.
        switch (saleAfterDetailDto.getRefundType()) {
            case 0:
                mRadioGroup.setVisibility(View.GONE);
                break;
            case 1:
                mRbEarnest.setChecked(true);
                break;
            case 2:
                mRbBalance.setChecked(true);
                break;
            case 3:
                mRbAll.setChecked(true);
                break;
        }
        mTvComment.setText(saleAfterDetailDto.getSaleAfterContent());
        // The image field is a comma-separated string: when it equals the empty string the grid is
        // hidden, otherwise e.g. "a.jpg,b.jpg" adds two entries to the list that the adapter
        // shares.
        if (CheckUtil.checkEqual(saleAfterDetailDto.getSaleAfterImgs(), "")) {
            mGvPic.setVisibility(View.GONE);
        } else {
            mImgList.addAll(Arrays.asList(saleAfterDetailDto.getSaleAfterImgs().split(",")));
            mAdapter.notifyDataSetChanged();
        }

        tv_number.setText(saleAfterDetailDto.getRefundSn());
        // The cash amount is shown with a currency sign prepended.
        tv_money.setText("￥" + saleAfterDetailDto.getOrderCashAmount());
        // Pay types 2 and 1 each map to a fixed label; any other value leaves the laid-out text.
        if (saleAfterDetailDto.getOrderPayType() == 2) {
            tv_paytype.setText("微信");
        } else if (saleAfterDetailDto.getOrderPayType() == 1) {
            tv_paytype.setText("支付宝");
        }
        // The create date is formatted to seconds; the time line is only set when formatting gives
        // a non-empty string.
        String time = DateUtil.parseToString(saleAfterDetailDto.getCreateDate(),"yyyy-MM-dd HH:mm:ss");
        if (!TextUtils.isEmpty(time)) {
            tv_time.setText(time);
        }
    }

    /**
     * Called once the presenter reports the express entry as saved; disabling the inputs and
     * hiding the button keeps the same entry from being sent again from this screen.
     */
    @Override
    public void addExpressSuccess() {
        showToast("快递单号提交成功");
        mEtCompany.setEnabled(false);
        mEtExpressNo.setEnabled(false);
        mBtnConfirm.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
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
    public void showErrorMessage(int status, String errCode, String errMsg) {
        // Unlike the list screen, there is no paging state here, so the error callbacks only show
        // the message or an error view.
        showErrorMsg(errCode, errMsg);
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
     * The reason link only reveals the block filled in for status 3. Confirm passes the stored
     * record id and the raw text of both inputs to the presenter as typed.
     */
    @OnClick({R.id.tv_viewReason, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_viewReason:
                mLlReason.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_confirm:
                presenter.addExpressSn(this, id, mEtCompany.getText().toString(), mEtExpressNo.getText().toString());
                break;
        }
    }
}
