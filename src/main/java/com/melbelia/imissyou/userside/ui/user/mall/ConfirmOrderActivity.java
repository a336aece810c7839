/*
 * Runs a confirm-order screen for one goods item bought in a chosen quantity. open packs the item
 * data into a Bundle, onGetBundle turns it into order amounts, and showGoodsInfo draws them. The
 * user then picks a receiver address, payment type, delivery type and warehouse before createOrder
 * hands everything to the presenter. The field total holds the payable amount and is shared state:
 * showGoodsInfo seeds it, the insurance checkbox adds or subtracts the insurance, and the
 * payment-type picker rebuilds it. Presenter results come back through the ConfirmOrderView
 * overrides, and picked addresses and warehouses return through the dialog callback or
 * onActivityResult.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.bean.CreateOrderDto;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.SettingDto;
import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.melbelia.imissyou.userside.presenter.user.mall.ConfirmOrderPresenter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.utils.BigDecimalUtil;
import com.melbelia.imissyou.userside.utils.PickerUtils;
import com.melbelia.imissyou.userside.view.user.mall.ConfirmOrderView;
import com.melbelia.imissyou.userside.widget.ChooseAddressDialog;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends MBaseActivity<ConfirmOrderPresenter>
        implements ConfirmOrderView {

    @BindView(R.id.tv_no_default)
    TextView mTvNoDefault;
    @BindView(R.id.tv_receiver_name)
    TextView mTvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView mTvReceiverPhone;
    @BindView(R.id.tv_receiver_address)
    TextView mTvReceiverAddress;
    @BindView(R.id.ll_receiver_info)
    LinearLayout mLlReceiverInfo;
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
    @BindView(R.id.tv_goods_sum)
    TextView mTvGoodsSum;
    @BindView(R.id.cb_insurance)
    CheckBox mCbInsurance;
    @BindView(R.id.tv_insurance)
    TextView mTvInsurance;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.tv_sum)
    TextView mTvSum;
    @BindView(R.id.tv_pay_sum)
    TextView mTvPaySum;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_delivery_type)
    TextView mTvDeliveryType;
    @BindView(R.id.tv_beizhu)
    EditText mEtBeizhu;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.tv_provider_name)
    TextView mTvProviderName;
    @BindView(R.id.rl_earnest)
    RelativeLayout mRlEarnest;
    @BindView(R.id.tv_tag_sum)
    TextView mTvTagSum;
    @BindView(R.id.tv_earnest)
    TextView mTvEarnest;
    @BindView(R.id.tv_dingjin)
    TextView mTvDingjin;
    @BindView(R.id.cb_view)
    CheckBox mCbView;
    //保险
    @BindView(R.id.rl_surefee)
    RelativeLayout rl_surefee;
    //保险说明
    @BindView(R.id.ll_insurance_explain)
    LinearLayout mLlInsExp;

    /**
     * Request code passed to PayActivity.open in goToPay; a RESULT_OK result with this code is
     * read in onActivityResult as an address pick, with keys addressId, name, phone, province,
     * city, county and content.
     */
    private static final int REQUEST_ADDRESS = 1001;
    /**
     * Request code for WarehouseActivity; its result carries the warehouse "id" and "name".
     */
    private static final int REQUEST_WAREHOUSE = 1002;

    /**
     * Created in init and given its selection callback in initListener, so it must exist before
     * initListener runs.
     */
    private ChooseAddressDialog addressDialog;

    /**
     * total starts at 0 and is built up in showGoodsInfo, then changed only by the insurance
     * listener and the payment-type picker.
     */
    private double price, total;
    private int number, goodsId;
    private double orderAmount;//订单金额（商品金额）
    private double orderInsurance;//保险金额
    private double orderFreight;//订单运费
    private int sellerId;//卖家id
    /**
     * Stays 0.0 until calEarnest runs, so a deposit picked before that gives a payable amount of
     * only freight plus any insurance.
     */
    private double earnest = 0.0;
    /**
     * Stays -1 until a delivery option is picked, and is passed to the presenter as it is.
     */
    private int orderDeliveryType = -1;//配送类型：1 快递配送  2 仓储配送

    /**
     * Set to 1 for full payment and 2 for deposit by the payment picker; -1 means none has been
     * picked yet.
     */
    private int orderSnType = -1;//订单类型
    /**
     * Filled only from the warehouse result in onActivityResult.
     */
    private int warehouseId = -1;//仓库ID
    /**
     * 0 means no address is known; createOrder refuses to submit while it is 0.
     */
    private long addressId = 0;//地址ID

    private String goodsName, goodsImg, consigneeName, consigneePhone, consigneeAddress
            , supplierName;

    /**
     * The keys written here must match those read in onGetBundle. get(0) needs a non-empty image
     * list, or it throws IndexOutOfBoundsException.
     */
    public static void open(MBaseActivity activity, GoodsDetailsDto dto, int num, String sellerName) {
        Bundle mBundle = new Bundle();
        mBundle.putDouble("price", dto.getPrice());
        mBundle.putInt("number", num);
        mBundle.putString("goodsName", dto.getName());
        mBundle.putInt("goodsId", dto.getId());
        mBundle.putString("goodsImg", dto.getGoodsImgList().get(0));
        mBundle.putInt("sellerId", dto.getSupplierId());
        mBundle.putDouble("insurance", dto.getInsurance());
        mBundle.putDouble("freight", dto.getFreight());
        mBundle.putString("supplierName", sellerName);

        activity.startActivity(mBundle, ConfirmOrderActivity.class);
    }


    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Freight is charged per unit but insurance is not. For example, price 200, number 3 and
        // freight 10 give orderAmount 600 and orderFreight 30, while insurance stays as sent.
        price = bundle.getDouble("price");
        number = bundle.getInt("number");
        goodsName = bundle.getString("goodsName");
        goodsId = bundle.getInt("goodsId");
        goodsImg = bundle.getString("goodsImg");
        sellerId = bundle.getInt("sellerId");
        orderInsurance = bundle.getDouble("insurance");
        orderFreight = bundle.getDouble("freight") * number;
        supplierName = bundle.getString("supplierName");
        orderAmount = price * number;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("确认订单");
        // Both presenter requests are asynchronous; their results arrive later in
        // showDefaultAddress or showErrorMessage, and in calEarnest.
        presenter.getDefaultAddress();
        addressDialog = new ChooseAddressDialog(mContext);

        // Runs right away from Bundle data, so the screen shows the totals before the earnest and
        // address replies arrive.
        showGoodsInfo();
        presenter.getEarnestPercent();

    }

    private void showGoodsInfo() {

        // A sellerId of 0 stands for the platform itself, so the localized platform name replaces
        // whatever name was passed to open.
        if(sellerId == 0){
        supplierName = getString(R.string.platform);
        }
        mTvProviderName.setText(supplierName);

        GlideUtil.loadPicture(goodsImg, mIvGoods);
        mTvGoodsName.setText(goodsName);
        mTvGoodsPrice.setText(String.format(getString(R.string.money_with_unit), price));
        mTvGoodsNum.setText(String.format(getString(R.string.num_with_unit), number));
        mTvGoodsOrigin.setVisibility(View.GONE);
        // total starts at 0, so this is its first value; calling showGoodsInfo a second time would
        // count the goods amount twice.
        total += orderAmount;
        mTvGoodsSum.setText(String.format(getString(R.string.money_with_unit),
                BigDecimalUtil.halfUp2(orderAmount)));
        // A small tolerance is used instead of == on the double. Zero freight shows the no-freight
        // text and is not added to total.
        if (Math.abs(orderFreight - 0) < 0.000001) {
            mTvFreight.setText(getString(R.string.no_freight));
        } else {
            total += orderFreight;
            mTvFreight.setText(String.format(getString(R.string.money_with_unit), orderFreight));
        }
        mTvInsurance.setText(String.format(getString(R.string.money_with_unit), orderInsurance));
        // Insurance is added here only if the checkbox starts out checked; later changes go
        // through the listener set in initListener.
        if (mCbInsurance.isChecked()) {
            total += orderInsurance;
        }
        // Before a payment type is picked, the order sum and the payable sum are the same value.
        mTvSum.setText(String.format(getString(R.string.money_with_unit),
                BigDecimalUtil.halfUp2(total)));
        mTvPaySum.setText(String.format(getString(R.string.money_with_unit),
                BigDecimalUtil.halfUp2(total)));

    }

    @Override
    protected void initListener() {

        // Does the same as showDefaultAddress for an address picked in the dialog. The four
        // address parts are joined with no separator.
        addressDialog.setOnClickCallBack(new ChooseAddressDialog.onClickCallBack() {
            @Override
            public void onClick(UserAddressDto bean) {
                mTvNoDefault.setVisibility(View.GONE);
                mLlReceiverInfo.setVisibility(View.VISIBLE);
                addressId = bean.getId();
                consigneeName = bean.getUserName();
                consigneePhone = bean.getUserPhone();
                consigneeAddress = bean.getProvince() + bean.getCity() + bean.getCounty() + bean.getContent();
                mTvReceiverName.setText(String.format(getString(R.string.consignee), consigneeName));
                mTvReceiverPhone.setText(consigneePhone);
                mTvReceiverAddress.setText(consigneeAddress);
            }
        });

        // Changes total by the insurance amount instead of rebuilding it, so the payable sum keeps
        // the current payment type. The order sum is rebuilt from scratch. For example, with
        // amount 600, freight 30, insurance 15 and deposit earnest 60, checking the box shows sum
        // 645 and pay sum 105.
        mCbInsurance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    total += orderInsurance;
                    rl_surefee.setVisibility(View.VISIBLE);
                    mLlInsExp.setVisibility(View.VISIBLE);
                } else {
                    total -= orderInsurance;
                    rl_surefee.setVisibility(View.GONE);
                    mLlInsExp.setVisibility(View.GONE);
                }
                mTvSum.setText(String.format(getString(R.string.money_with_unit),
                        BigDecimalUtil.halfUp2(orderAmount + orderFreight + (b ? orderInsurance : 0))));
                mTvPaySum.setText(String.format(getString(R.string.money_with_unit),
                        BigDecimalUtil.halfUp2(total)));
            }
        });

    }

    @OnClick({R.id.tv_contract, R.id.btn_pay, R.id.item_receiver, R.id.rl_pay_type, R.id.tv_insurance_explain, R.id.rl_delivery_type, R.id.tv_dingjin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contract:
                presenter.getContract();
                break;
            case R.id.btn_pay:
                createOrder();
                break;
            case R.id.item_receiver:
                presenter.getUserAddress();
                break;
            case R.id.rl_pay_type:
                // Option index 0 is full payment and 1 is deposit; the order of the string array
                // fixes this mapping.
                PickerUtils.getInstance().pickerOption(mContext, getString(R.string.pay_type),
                        new String[]{getString(R.string.full_payment), getString(R.string.deposit_payment)},
                        new PickerUtils.onCallBackOptions() {
                            @Override
                            public void onOptionPicked(int two, String option) {
                                if (two == 0) {
                                    mRlEarnest.setVisibility(View.GONE);
                                    mTvDingjin.setVisibility(View.GONE);//定金说明
                                    mTvTagSum.setText(getString(R.string.sum));
                                    // Rebuilt from scratch so that any earnest-based deposit total
                                    // is dropped.
                                    total = orderAmount + orderFreight;
                                    if (mCbInsurance.isChecked()) {
                                        total += orderInsurance;
                                    }
                                    mTvPaySum.setText(String.format(getString(R.string.money_with_unit),
                                            BigDecimalUtil.halfUp2(total)));
                                    orderSnType = 1;
                                } else if (two == 1) {
                                    // A deposit is allowed only when the quantity is at least 5.
                                    // Otherwise the early return leaves the shown payment type and
                                    // orderSnType as they were.
                                    if (number >= 5) {
                                        mRlEarnest.setVisibility(View.VISIBLE);
                                        mTvDingjin.setVisibility(View.VISIBLE);
                                        mTvTagSum.setText(getString(R.string.earnest1));//定金
                                        // The deposit replaces the goods amount in the payable sum
                                        // only; mTvSum still shows the full order sum.
                                        total = earnest + orderFreight;
                                        if (mCbInsurance.isChecked()) {
                                            total += orderInsurance;
                                        }
                                        mTvPaySum.setText(String.format(getString(R.string.money_with_unit),
                                                BigDecimalUtil.halfUp2(total)));
                                        orderSnType = 2;
                                    } else {
                                        showToast("商品超过5吨才可以选择定金购买");
                                        return;
                                    }

                                }
                                mTvPayType.setText(option);
                            }
                        });
                break;
            case R.id.tv_insurance_explain:
                // The article id goes to the presenter, and its content comes back through
                // showExplain.
                presenter.getExplain(55);
                break;
            case R.id.rl_delivery_type:
                // Option index 0 is storage delivery, with type 2, and index 1 is express, with
                // type 1.
                PickerUtils.getInstance().pickerOption(mContext, getString(R.string.delivery_type),
                        new String[]{getString(R.string.storage_delivery), getString(R.string.express_delivery)},
                        new PickerUtils.onCallBackOptions() {
                            @Override
                            public void onOptionPicked(int two, String s) {
                                if (two == 0) {//仓储配送
                                    // Storage delivery needs a quantity of at least 5; returning
                                    // early keeps the earlier delivery type and label.
                                    if (number < 5) {
                                        showToast("商品低于5吨只能选择物流配送");
                                        return;
                                    }
                                    // The type is set before a warehouse is picked. If the
                                    // warehouse screen is cancelled, warehouseId keeps its earlier
                                    // value, which is -1 if none was ever picked.
                                    orderDeliveryType = 2;
                                    WarehouseActivity.open(mContext, REQUEST_WAREHOUSE);
                                } else if (two == 1) {//快递配送
                                    orderDeliveryType = 1;
                                }
                                // The label is set now; the warehouse name is added to it later in
                                // onActivityResult.
                                mTvDeliveryType.setText(s);
                            }
                        });
                break;
            case R.id.tv_dingjin:
                presenter.getExplain(56);
                break;
            default:
                break;
        }
    }

    /**
     * Only the checks shown here run before submission. The agreement checkbox state, orderSnType
     * and orderDeliveryType go to the presenter unchecked, even when they are still -1.
     */
    private void createOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("number", number);
        map.put("goodsId", goodsId);


        String remark = mEtBeizhu.getText().toString();

        if (mCbInsurance.isChecked()) {
            // With insurance selected, the user must also tick the box confirming they viewed the
            // insurance service.
            if (mCbView.isChecked()) {

                if (addressId == 0) {
                    showToast("请选择收获地址");
                    return;
                }

                presenter.createOrder(mContext, mCbAgree.isChecked(), orderSnType, orderAmount, orderFreight, orderInsurance,
                        sellerId, orderDeliveryType, remark, warehouseId, addressId, map,earnest);
            } else {
                showToast("请勾选查看保险服务");
            }
        } else {
            if (addressId == 0) {
                showToast("请选择收获地址");
                return;
            }

            // Without insurance, 0 is sent as the insurance amount instead of orderInsurance.
            presenter.createOrder(mContext, mCbAgree.isChecked(), orderSnType, orderAmount, orderFreight, 0, sellerId,
                    orderDeliveryType, remark, warehouseId, addressId, map,earnest);
        }
    }

    /**
     * Fills the receiver block from the default address and makes a later createOrder pass the
     * address check.
     */
    @Override
    public void showDefaultAddress(UserAddressDto dto) {
        mTvNoDefault.setVisibility(View.GONE);
        mLlReceiverInfo.setVisibility(View.VISIBLE);
        addressId = dto.getId();
        consigneeName = dto.getUserName();
        consigneePhone = dto.getUserPhone();
        consigneeAddress = dto.getProvince() + dto.getCity() + dto.getCounty() + dto.getContent();
        mTvReceiverName.setText(String.format(getString(R.string.consignee), consigneeName));
        mTvReceiverPhone.setText(consigneePhone);
        mTvReceiverAddress.setText(consigneeAddress);
    }

    @Override
    public void showUserAddress(List<UserAddressDto> list) {
        // The dialog reports the chosen entry through the callback set in initListener.
        addressDialog.setAddressList(list);
        addressDialog.show();
    }

    @Override
    public void viewContract(LoanArticleDto dto) {
        // Shows the contract text from dto.getPact() in a WebViewActivity.
        WebViewActivity.open(mContext, -1, getString(R.string.ec), dto.getPact(), -1, true);
    }

    @Override
    public void goToPay(CreateOrderDto orderDto) {
        // Opens payment for the new order by its id and sn.
        PayActivity.open(mContext, REQUEST_ADDRESS, orderDto.getId(), orderDto.getSn());
    }

    @Override
    public void showExplain(ArticleDto dto) {
        WebViewActivity.open(mContext, -1, dto.getTitle(), dto.getContent(), -1, true);
    }

    @Override
    public void calEarnest(SettingDto bean) {
        // getEarnestAmount is used as a percentage of the goods amount; for example, 600 at 10
        // gives 60. total is not changed here, so a pay sum already showing a deposit is not
        // refreshed.
        earnest = orderAmount * bean.getEarnestAmount()*0.01;
        mTvEarnest.setText(String.format(getString(R.string.money_with_unit),
                BigDecimalUtil.halfUp2(earnest)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current address and warehouse stay as
        // they are.
        if (resultCode != RESULT_OK) {
            return;
        }
        Bundle bundle = data.getExtras();
        switch (requestCode) {
            case REQUEST_ADDRESS:
                mTvNoDefault.setVisibility(View.GONE);
                mLlReceiverInfo.setVisibility(View.VISIBLE);
                // If the result has no extras, the views are redrawn with the earlier consignee
                // values.
                if (bundle != null) {
                    addressId = bundle.getLong("addressId");
                    consigneeName = bundle.getString("name");
                    consigneePhone = bundle.getString("phone");
                    consigneeAddress = bundle.getString("province") + bundle.getString("city") +
                                    bundle.getString("county") + bundle.getString("content");
                }
                mTvReceiverName.setText(String.format(getString(R.string.consignee), consigneeName));
                mTvReceiverPhone.setText(consigneePhone);
                mTvReceiverAddress.setText(consigneeAddress);
                break;

            case REQUEST_WAREHOUSE://选择仓库
                if (bundle != null) {
                    warehouseId = bundle.getInt("id");
                    // Adds the warehouse name in parentheses after the delivery label set by the
                    // picker.
                    String s = mTvDeliveryType.getText() + "(" + bundle.getString("name") + ")";
                    mTvDeliveryType.setText(s);

                }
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
    public void showErrorMessage(int code, String content, String msg) {
        // Code 1 means no default address, so the placeholder replaces the receiver block; every
        // code still shows its error message.
        if (code == 1) {//没有默认地址
            mTvNoDefault.setVisibility(View.VISIBLE);
            mLlReceiverInfo.setVisibility(View.GONE);
        }
        showErrorMsg(content, msg);
    }

    /**
     * The three failure callbacks differ only in which error view and toast they show.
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
