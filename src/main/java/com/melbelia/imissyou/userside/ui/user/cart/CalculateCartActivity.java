/*
 * Checkout screen for a list of cart entries, one per merchant, passed in through the bundle
 * written by open and read back in onGetBundle. init asks the presenter for the default address
 * and for the deposit percentage, and that second reply drives showPayInfo, which totals goods,
 * freight, insurance and deposit into shared fields. The insurance checkbox and the payment-type
 * picker then adjust sum from those totals, while the delivery picker and the activity result fill
 * in warehouseId and addressId. The pay button hands all of this state to the presenter, whose
 * reply reaches goToPay to open the payment screen with either sum or a deposit-based amount.
 */
package com.melbelia.imissyou.userside.ui.user.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.bean.CartDto;
import com.melbelia.imissyou.userside.bean.CreateOrderDto;
import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.SettingDto;
import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.melbelia.imissyou.userside.presenter.user.cart.CalculateCartPresenter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.ui.user.cart.adapter.MerchantAdapter;
import com.melbelia.imissyou.userside.ui.user.mall.PayActivity;
import com.melbelia.imissyou.userside.ui.user.mall.WarehouseActivity;
import com.melbelia.imissyou.userside.utils.BigDecimalUtil;
import com.melbelia.imissyou.userside.utils.PickerUtils;
import com.melbelia.imissyou.userside.view.user.cart.CalculateCartView;
import com.melbelia.imissyou.userside.widget.ChooseAddressDialog;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.Dp2PxUtil;
import com.norsarix.library.widget.RecycleViewDivider;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车结算
 */
public class CalculateCartActivity extends MBaseActivity<CalculateCartPresenter> implements CalculateCartView {

    /**
     * Request codes matched in onActivityResult; REQUEST_WAREHOUSE is the one passed to
     * WarehouseActivity.open in the delivery picker.
     */
    private static final int REQUEST_ADDRESS = 1001;
    private static final int REQUEST_WAREHOUSE = 1002;

    @BindView(R.id.tv_no_default)
    TextView mTvNoDefault;
    @BindView(R.id.ll_receiver_info)
    LinearLayout mLlReceiverInfo;
    @BindView(R.id.tv_receiver_name)
    TextView mTvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView mTvReceiverPhone;
    @BindView(R.id.tv_receiver_address)
    TextView mTvReceiverAddress;
    @BindView(R.id.rv_merchant)
    RecyclerView mRvMerchant;
    @BindView(R.id.tv_insurance)
    TextView mTvInsurance;
    @BindView(R.id.cb_insurance)
    CheckBox mCbInsurance;
    @BindView(R.id.tv_delivery_type)
    TextView mTvDeliveryType;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_goods_sum)
    TextView mTvGoodsSum;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.tv_earnest)
    TextView mTvEarnest;
    @BindView(R.id.tv_pay_sum)
    TextView mTvPaySum;
    @BindView(R.id.tv_sum)
    TextView mTvSum;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.cb_view)
    CheckBox mCbView;
    @BindView(R.id.ll_insurance_explain)
    LinearLayout mLlInsExp;
    @BindView(R.id.tv_dingjin)
    TextView mTvDingjin;
    @BindView(R.id.rl_earnest)
    RelativeLayout mRlEarnest;
    @BindView(R.id.tv_tag_sum)
    TextView mTvTagSum;

    private String consigneeName;//收货人姓名
    private String consigneePhone;//收货人电话
    private String consigneeAddress;//收货人地址
    private long addressId = -1;//地址id
    private int warehouseId = -1;//仓库id

    /**
     * Running payable amount: showPayInfo and the payment-type picker assign it from the totals,
     * while the insurance checkbox adds or subtracts totalInsurance in place, and goToPay sends it
     * unchanged for full payment.
     */
    private double sum;//合计

    private ChooseAddressDialog addressDialog;//地址对话框

    private MerchantAdapter mAdapter;
    private List<CartDto> mCartList;

    /**
     * showPayInfo adds into these four totals rather than assigning them, so they hold correct
     * values only after one pass starting from zero.
     */
    private double totalAmount;//商品总金额
    private double totalFreight;//商品总运费
    private double totalInsurance;//商品总保值金额
    private double totalEarnest;//商品总定金金额
    /**
     * Whole-number percentage, scaled by 0.01 in showPayInfo; it is 0 until setEarnestPercent
     * runs, so every deposit is 0 before then.
     */
    private int percent;//定金比例

    private int orderDeliveryType = -1;//订单配送方式 -1：未设置 1:物流配送 2：仓储配送
    private int orderSnType = -1;//订单付款方式 -1：未设置 1：全款 2：定金
    /**
     * Starts true and is only ever set to false, by showPayInfo, when any line has a quantity
     * below 5; it then blocks both deposit payment and storage delivery.
     */
    private boolean flag = true;//所有商品数量均不小于5时才可以定金付款和仓储配送

    public static void open(final MBaseActivity context, List<CartDto> carts) {
        Bundle bundle = new Bundle();
        // The cast requires the passed list to be a Serializable implementation, otherwise it
        // throws ClassCastException here.
        bundle.putSerializable("carts", (Serializable) carts);
        context.startActivity(bundle, CalculateCartActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mCartList = (List<CartDto>) bundle.getSerializable("carts");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("订单结算");
        //获取用户默认地址
        presenter.getDefaultAddress();

        addressDialog = new ChooseAddressDialog(mContext);

        // The adapter shares the mCartList reference, so remarks edits and the per-merchant
        // amounts set in showPayInfo land in the same objects later sent to createOrder.
        mAdapter = new MerchantAdapter(mContext, mCartList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止列表自身纵向滚动
                return false;
            }
        };
        mRvMerchant.setLayoutManager(layoutManager);

        mRvMerchant.addItemDecoration(new RecycleViewDivider(mContext, Dp2PxUtil.dip2px(mContext, 10)));

        mRvMerchant.setAdapter(mAdapter);

        // The reply reaches setEarnestPercent, which calls showPayInfo, so the price labels stay
        // empty until this request succeeds.
        presenter.getEarnestPresent();
    }

    @Override
    protected void initListener() {
        addressDialog.setOnClickCallBack(new ChooseAddressDialog.onClickCallBack() {
            @Override
            public void onClick(UserAddressDto dto) {
                mTvNoDefault.setVisibility(View.GONE);
                mLlReceiverInfo.setVisibility(View.VISIBLE);

                addressId = dto.getId();
                consigneeName = dto.getUserName();
                consigneePhone = dto.getUserPhone();
                // Address text is the plain concatenation province + city + county + content, with
                // no separators.
                consigneeAddress = dto.getProvince() + dto.getCity() + dto.getCounty() + dto.getContent();

                mTvReceiverName.setText(String.format(getString(R.string.consignee), consigneeName));
                mTvReceiverPhone.setText(consigneePhone);
                mTvReceiverAddress.setText(consigneeAddress);


            }
        });

        mCbInsurance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Adjusts sum by the insurance total instead of recomputing it, so it stays
                // consistent with whichever payment type last assigned sum; e.g. sum 1000 and
                // insurance 20 gives 1020 when checked and 1000 again when unchecked.
                if (isChecked) {
                    sum += totalInsurance;
                    mLlInsExp.setVisibility(View.VISIBLE);
                } else {
                    sum -= totalInsurance;
                    mLlInsExp.setVisibility(View.GONE);
                }
                // The total label gets the full order total and the payable label gets sum here,
                // whereas the payment-type picker only updates mTvPaySum.
                mTvSum.setText(String.format(getString(R.string.money_with_unit), BigDecimalUtil.halfUp2(totalAmount + totalFreight + (isChecked ? totalInsurance : 0))));
                mTvPaySum.setText(String.format(getString(R.string.money_with_unit), BigDecimalUtil.halfUp2(sum)));
            }
        });

        mAdapter.setRemarksCallback(new MerchantAdapter.onRemarksCallback() {
            @Override
            public void onChange(int position, String remarks) {
                // position indexes mCartList directly, which relies on the adapter showing exactly
                // one row per cart entry in list order.
                mCartList.get(position).setRemarks(remarks);
            }
        });
    }

    @OnClick({R.id.item_receiver, R.id.rl_pay_type, R.id.rl_delivery_type,
            R.id.tv_dingjin, R.id.btn_pay, R.id.tv_contract, R.id.tv_insurance_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_receiver:
                presenter.getUserAddress();
                break;
            case R.id.rl_pay_type:
                PickerUtils.getInstance().pickerOption(mContext, getString(R.string.pay_type), new String[]{getString(R.string.full_payment), getString(R.string.deposit_payment)}, new PickerUtils.onCallBackOptions() {
                    @Override
                    public void onOptionPicked(int index, String content) {
                        // Index 0 is full payment: payable = goods total + freight, plus insurance
                        // if checked, and the deposit row is hidden.
                        if (index == 0) {
                            mRlEarnest.setVisibility(View.GONE);
                            mTvDingjin.setVisibility(View.GONE);
                            mTvTagSum.setText(getString(R.string.sum));
                            sum = totalAmount + totalFreight;

                            if (mCbInsurance.isChecked()) {
                                sum = sum + totalInsurance;
                            }

                            mTvPaySum.setText(String.format(getString(R.string.money_with_unit), BigDecimalUtil.halfUp2(sum)));

                            orderSnType = 1;
                        } else if (index == 1) {
                            // When a line is below 5, the method returns before orderSnType and
                            // the label change, so the previous choice stays in effect.
                            if (!flag) {
                                showToast("每种商品超过5吨才可以选择定金支付");
                                return;
                            }
                            mRlEarnest.setVisibility(View.VISIBLE);
                            mTvDingjin.setVisibility(View.VISIBLE);
                            mTvTagSum.setText(getString(R.string.earnest1));
                            // Deposit mode replaces the goods total with the deposit total, e.g.
                            // deposit 100 + freight 20 gives 120, or 140 with insurance 20
                            // checked.
                            sum = totalEarnest + totalFreight;
                            if (mCbInsurance.isChecked()) {
                                sum = sum + totalInsurance;
                            }

                            mTvPaySum.setText(String.format(getString(R.string.money_with_unit), BigDecimalUtil.halfUp2(sum)));

                            orderSnType = 2;
                        }

                        mTvPayType.setText(content);
                    }
                });

                break;
            case R.id.rl_delivery_type:
                PickerUtils.getInstance().pickerOption(mContext, getString(R.string.delivery_type), new String[]{getString(R.string.storage_delivery), getString(R.string.express_delivery)}, new PickerUtils.onCallBackOptions() {
                    @Override
                    public void onOptionPicked(int index, String content) {
                        // Index 0 is storage delivery (type 2), which needs a warehouse; index 1
                        // is logistics delivery (type 1).
                        if (index == 0) {
                            if (!flag) {
                                showToast("每种商品低于5吨只能选择物流配送");
                                return;
                            }
                            orderDeliveryType = 2;

                            //跳转仓库列表
                            WarehouseActivity.open(mContext, REQUEST_WAREHOUSE);

                        } else if (index == 1) {
                            orderDeliveryType = 1;
                        }

                        // Runs right after the warehouse screen is started, so the label is reset
                        // to the plain option text before the result appends the warehouse name,
                        // which keeps names from piling up on repeated picks.
                        mTvDeliveryType.setText(content);
                    }
                });

                break;
            case R.id.tv_dingjin:
                // Both explanation buttons go through getExplain with different ids, and the
                // article is shown by showExplain.
                presenter.getExplain(56);
                break;
            case R.id.btn_pay:
                //创建订单
                createOrder();
                break;
            case R.id.tv_contract:
                //查看合同
                presenter.getContract();
                break;
            case R.id.tv_insurance_explain:
                //保值说明
                presenter.getExplain(5);
                break;

        }
    }

    private void createOrder() {
        // Unchosen types and an unpicked warehouse or address are still -1 when passed on here;
        // the agreement and view checkboxes are sent as raw flags.
        presenter.createOrder(mContext, mCbAgree.isChecked(), mCbInsurance.isChecked(), orderSnType, orderDeliveryType, warehouseId, addressId, mCartList, mCbView.isChecked());
    }

    @Override
    public void showDefaultAddress(UserAddressDto data) {
        // Called when the default-address request succeeds; it fills the same fields the address
        // dialog fills.
        mTvNoDefault.setVisibility(View.GONE);
        mLlReceiverInfo.setVisibility(View.VISIBLE);

        addressId = data.getId();
        consigneeName = data.getUserName();
        consigneePhone = data.getUserPhone();
        consigneeAddress = data.getProvince() + data.getCity() + data.getCounty() + data.getContent();

        mTvReceiverName.setText(String.format(getString(R.string.consignee), consigneeName));
        mTvReceiverPhone.setText(consigneePhone);
        mTvReceiverAddress.setText(consigneeAddress);
    }

    @Override
    public void showUserAddress(List<UserAddressDto> addressDtos) {
        // The dialog's selection is handled by the callback registered in initListener.
        addressDialog.setAddressList(addressDtos);
        addressDialog.show();
    }

    @Override
    public void viewContract(LoanArticleDto articleDto) {
        // The contract body comes from getPact and is opened in the in-app web view.
        WebViewActivity.open(mContext, -1, getString(R.string.electronic_contract), articleDto.getPact(), -1, true);
    }

    @Override
    public void goToPay(CreateOrderDto orderDto) {
        //跳转支付页面
        if (orderSnType == 1) {
            // For full payment the payable amount is the current sum, which already includes
            // insurance when the box is checked.
            PayActivity.open(mContext, 1004, orderDto.getId(), sum, orderDto.getSn());
        } else if (orderSnType == 2) {
            // Deposit payment recomputes the amount from the totals instead of reading sum, giving
            // the same figure the picker showed; if orderSnType is still -1, neither branch runs
            // and no payment screen opens.
            double payAmount;
            //如果选择保值　那么定金支付时支付金额再加上保值金额
            if (mCbInsurance.isChecked()) {
                payAmount = totalEarnest + totalFreight + totalInsurance;
            } else {
                payAmount = totalEarnest + totalFreight;
            }
            PayActivity.open(mContext, 1004, orderDto.getId(), payAmount, orderDto.getSn());
        }

    }

    @Override
    public void showExplain(ArticleDto articleDto) {
        WebViewActivity.open(mContext, -1, articleDto.getTitle(), articleDto.getContent(), -1, true);
    }

    @Override
    public void setEarnestPercent(SettingDto setting) {
        // Storing the percentage before showPayInfo matters because each deposit is computed from
        // it.
        percent = setting.getEarnestAmount();

        showPayInfo();
    }

    /**
     * 显示付款信息
     */
    private void showPayInfo() {

        // Per merchant, for each line: amount += number × price, freight += number × unit freight,
        // insurance adds the goods' insurance once regardless of quantity, and deposit += percent
        // × number × price × 0.01. E.g. percent 20, 10 units at price 50 with unit freight 2 gives
        // amount 500, freight 20 and deposit 100.
        for (CartDto dto : mCartList) {

            double amount = 0;
            double freight = 0;
            double insurance = 0;
            double earnest = 0;
            for (CartDto.ShoppingsBean bean : dto.getShoppings()) {
                CartDto.ShoppingsBean.GoodsBean goods = bean.getGoods();
                amount += (bean.getNumber() * goods.getPrice());
                freight += (bean.getNumber() * goods.getFreight());
                insurance += goods.getInsurance();
                //定金百分比
                earnest += (percent * (bean.getNumber() * goods.getPrice()) * 0.01);

                if (flag) {
                    if (bean.getNumber() < 5) {
                        flag = false;
                    }
                }
            }

            //商品总金额
            totalAmount += amount;
            //商品总运费
            totalFreight += freight;
            //商品总保值金额
            totalInsurance += insurance;

            totalEarnest += earnest;

            // Per-merchant figures are written back onto each cart entry, the shared list that
            // createOrder sends.
            dto.setOrderAmount(amount);
            dto.setOrderFreight(freight);
            dto.setOrderInsurance(insurance);
            dto.setEarnestAmount(earnest);

        }

        mTvGoodsSum.setText(String.format(getString(R.string.money_with_unit), BigDecimalUtil.halfUp2(totalAmount)));

        //如果运费为0 显示包邮
        if (Math.abs(totalFreight - 0) < 0.000001) {
            mTvFreight.setText(getString(R.string.no_freight));
        } else {
            mTvFreight.setText(String.format(getString(R.string.money_with_unit), BigDecimalUtil.halfUp2(totalFreight)));
        }

        mTvInsurance.setText(String.format(getString(R.string.money_with_unit), BigDecimalUtil.halfUp2(totalInsurance)));

        mTvEarnest.setText(String.format(getString(R.string.money_with_unit), BigDecimalUtil.halfUp2(totalEarnest)));

        // The initial payable amount follows the full-payment formula, matching the picker's index
        // 0 branch.
        sum = totalAmount + totalFreight;

        if (mCbInsurance.isChecked()) {
            sum = sum + totalInsurance;
        }

        mTvSum.setText(String.format(getString(R.string.money_with_unit), BigDecimalUtil.halfUp2(sum)));
        mTvPaySum.setText(String.format(getString(R.string.money_with_unit), BigDecimalUtil.halfUp2(sum)));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are read; cancelled screens leave the previous address or
        // warehouse untouched.
        if (resultCode == RESULT_OK) {

            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case REQUEST_ADDRESS:
                    // The receiver block is shown even when the bundle is null, in which case it
                    // displays the previously held values.
                    mTvNoDefault.setVisibility(View.GONE);
                    mLlReceiverInfo.setVisibility(View.VISIBLE);

                    if (bundle != null) {
                        addressId = bundle.getLong("addressId");
                        consigneeName = bundle.getString("name");
                        consigneePhone = bundle.getString("phone");
                        // Uses the same province + city + county + content order and key names as
                        // the result bundle provides.
                        consigneeAddress = bundle.getString("province") + bundle.getString("city") + bundle.getString("county") + bundle.getString("content");

                    }

                    mTvReceiverName.setText(String.format(getString(R.string.consignee), consigneeName));
                    mTvReceiverPhone.setText(consigneePhone);
                    mTvReceiverAddress.setText(consigneeAddress);

                    break;
                case REQUEST_WAREHOUSE:
                    if (bundle != null) {
                        warehouseId = bundle.getInt("id");

                        // Appends the warehouse name in parentheses to the label text set by the
                        // delivery picker.
                        String content = mTvDeliveryType.getText() + "(" + bundle.getString("name") + ")";
                        mTvDeliveryType.setText(content);
                    }
                    break;

            }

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
    public void showErrorMessage(int code, String error, String message) {
        // Error code 1 switches to the "no default address" hint, while the message is shown for
        // every code.
        if (code == 1) {
            mTvNoDefault.setVisibility(View.VISIBLE);
            mLlReceiverInfo.setVisibility(View.GONE);
        }

        showErrorMsg(error, message);
    }

    @Override
    public void showConnenctError() {
        // Connection failures, parse failures and network errors each swap in the base class's
        // error view and show a short toast.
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
        // Layout inflated by the base activity, which also binds the @BindView fields from it.
        return R.layout.activity_calculate_cart;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
