/*
 * Screen where a user fills in a purchase request and submits it through ReleasePurchasePresenter;
 * the request holds buyer variety, specification, quantity, origin area, a low and a high price,
 * and notes. Pickers opened from onViewClicked write both the shown label and a coded value into
 * the fields category, level and originAreaId. The right title-bar text (tv_right) then checks those
 * fields and the text inputs in a fixed order and passes them to the presenter. The presenter
 * replies through the ReleasePurchaseView callbacks: errors become toasts and error views, and
 * success posts a refresh event on EventBus and closes the screen.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.user.mine.ReleasePurchasePresenter;
import com.melbelia.imissyou.userside.view.user.mine.ReleasePurchaseView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.Dp2PxUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ReleasePurchaseActivity extends MBaseActivity<ReleasePurchasePresenter> implements ReleasePurchaseView {
    /**
     * Opens the screen with null passed for the bundle; onGetBundle here reads nothing from it.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, ReleasePurchaseActivity.class);
    }

    @BindView(R.id.tv_specification)
    TextView          tvSpecification;
    @BindView(R.id.tv_place)
    TextView          tvPlace;
    @BindView(R.id.et_instructions)
    EditText          etInstructions;
    @BindView(R.id.et_manPrice)
    EditText          etManPrice;
    @BindView(R.id.et_minPrice)
    EditText          etMinPrice;
    @BindView(R.id.tv_variety)
    TextView          tvVariety;
    @BindView(R.id.et_quantity)
    EditText          etQuantity;
    /**
     * The price bounds are kept as raw text, read from the inputs only at submit time, and passed
     * unchanged to the presenter.
     */
    private   String  priceMin;
    private   String  priceMax;
    // 买家种类
    private int    category  = -1;
    // 规格, 0：特级，1：A级，2：B级，3：等外
    private int    level     = -1;
    // 发布单位所在地
    private String originAreaId;
    private String remaker;
    private int    num;
    /**
     * The picker is rebuilt each time the place row is tapped. Its pick listener is attached right
     * after initAddressPicker has already shown it.
     */
    private AddressPicker addressPicker;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sets the title and the text of the right-hand control on the base title bar, which
        // isUseBaseTitleBar turns on.
        mTvTitle.setText(R.string.release_purchasing);
        mTvRight.setText(R.string.confirmation_release);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_release_purchase;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @OnClick({R.id.ll_variety, R.id.ll_specification, R.id.ll_place, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The variety label comes from jujube_type, but the stored category comes from
            // reminder_methods_values2 at the same index, so the two arrays must keep the same
            // length and order. For example, picking index 1 stores the second integer of the
            // values array, not 1.
            case R.id.ll_variety:
                final OptionPicker picker = new OptionPicker(this, getResources().getStringArray(R.array.jujube_type));
                initOptionPicker(picker);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvVariety.setText(item);
                        category = getResources().getIntArray(R.array.reminder_methods_values2)[index];
                    }
                });
                picker.show();
                break;
            case R.id.ll_specification:
                // The specification choices are listed in the same 0 to 3 order that level stores
                // directly as the picked index.
                final OptionPicker picker2 = new OptionPicker(this, new String[]{getString(R.string.Super), getString(R.string.class_a), getString(R.string.class_b), getString(R.string.etc)});
                initOptionPicker(picker2);
                picker2.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvSpecification.setText(item);
                        level = index;
                    }
                });
                picker2.show();
                break;
            case R.id.ll_place:
                initAddressPicker();
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // A county named "-" marks a city with no county level. The label then
                        // leaves the county out and originAreaId takes the city's id. For example,
                        // province P, city C and county "-" show "PC" and store C's area id;
                        // otherwise the county's id is stored.
                        if (county.getName().equals("-")) {
                            tvPlace.setText(province.getName() + city.getName());
                            originAreaId = city.getAreaId();
                        } else {
                            tvPlace.setText(province.getName() + city.getName() + county.getName());
                            originAreaId = county.getAreaId();
                        }
                    }
                });
                break;
            // On submit, checks run in this order and stop at the first failure, each with its own
            // toast: variety, specification, quantity, place, both prices present, then price
            // order. The instructions may be empty.
            case R.id.tv_right:
                // -1 means unset for both category and level, so nothing is sent until both
                // pickers have been used.
                if (category == -1) {
                    showToast(R.string.please_select_buyer_variety);
                    return;
                }
                if (level == -1) {
                    showToast(R.string.please_select_specification);
                    return;
                }
                String num = etQuantity.getText().toString();
                if (CheckUtil.isNull(num)) {
                    showToast(R.string.please_enter_purchasing_quantity);
                    return;
                }
                if (CheckUtil.isNull(originAreaId)) {
                    showToast(R.string.please_select_place);
                    return;
                }
                priceMin = etMinPrice.getText().toString();
                priceMax = etManPrice.getText().toString();
                if (CheckUtil.isNull(priceMin) || CheckUtil.isNull(priceMax)) {
                    showToast(R.string.please_select_psychological_price);
                    return;
                }
                // The high price must be strictly greater than the low price. For example, min 5
                // and max 10 pass, while 10 and 10, or 12 and 10, are rejected. The comparison
                // parses both values as BigDecimal, but the original strings are what get sent.
                if (new BigDecimal(priceMin).compareTo(new BigDecimal(priceMax)) >= 0) {
                    showToast(getString(R.string.the_highest_price_must_be_greater_than_the_lowest_price));
                    return;
                }
                String remaker = etInstructions.getText().toString();
                // Quantity and instruction text go to the presenter exactly as typed.
                relesasePurchase(num, remaker);
                break;
        }
    }

    private void relesasePurchase(String num, String remaker) {
        // Argument order is category, level, area id, min price, max price, quantity, notes; all
        // of them are collected in onViewClicked before this call.
        presenter.releaserPurchase(category, level, originAreaId, priceMin, priceMax, num, remaker);
    }


    /**
     * Loads the province, city and county tree from the cityChoose.json asset with fastjson,
     * builds a new picker that shows all three levels, styles it and shows it at once. If the
     * asset cannot be read, the stack trace is printed and no new picker is created or shown.
     */
    private void initAddressPicker() {
        ArrayList<Province> data = new ArrayList<Province>();
        try {
            String json = ConvertUtils.toString(getAssets().open("cityChoose.json"));
            data.addAll(JSON.parseArray(json, Province.class));
            addressPicker = new AddressPicker(this, data);
            addressPicker.setHideProvince(false);
            addressPicker.setHideCounty(false);
            addressPicker.setTitleText("城市选择");
            addressPicker.setTextSize((int) Dp2PxUtil.px2dip(mContext, 50));
            addressPicker.setTitleTextSize((int) Dp2PxUtil.px2dip(mContext, 50));
            addressPicker.setCancelTextSize((int) Dp2PxUtil.px2dip(mContext, 50));
            addressPicker.setSubmitTextSize((int) Dp2PxUtil.px2dip(mContext, 50));
            addressPicker.setLineColor(Color.parseColor("#B40000"));
            addressPicker.setSubmitTextColor(Color.parseColor("#B40000"));
            addressPicker.setCancelTextColor(Color.parseColor("#B40000"));
            addressPicker.setCycleDisable(true);
            addressPicker.setTextColor(Color.parseColor("#B40000"), Color.parseColor("#cccccc"));
            addressPicker.setTitleTextColor(Color.parseColor("#cccccc"));
            addressPicker.setTopLineColor(Color.parseColor("#B40000"));
            addressPicker.setTopLineVisible(true);
            addressPicker.show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initOptionPicker(OptionPicker picker) {
        // This styling is shared by both option pickers and includes one title string for both.
        // The selected index starts at 2, so each picker opens on its third entry.
        picker.setSelectedIndex(2);
        picker.setTextSize((int) Dp2PxUtil.px2dip(mContext, 50));
        picker.setTitleTextSize((int) Dp2PxUtil.px2dip(mContext, 50));
        picker.setCancelTextSize((int) Dp2PxUtil.px2dip(mContext, 50));
        picker.setSubmitTextSize((int) Dp2PxUtil.px2dip(mContext, 50));
        picker.setLineColor(Color.parseColor("#B40000"));
        picker.setSubmitTextColor(Color.parseColor("#B40000"));
        picker.setCancelTextColor(Color.parseColor("#B40000"));
        picker.setCycleDisable(true);
        picker.setTextColor(Color.parseColor("#B40000"), Color.parseColor("#cccccc"));
        picker.setTitleText(getString(R.string.supplier_identity));
        picker.setTitleTextColor(Color.parseColor("#cccccc"));
        picker.setTopLineColor(Color.parseColor("#B40000"));
        picker.setTopLineVisible(true);
    }

    @Override
    public void showConnenctError() {
        // Connection errors and network errors both switch to the network error view; only the
        // toast text differs.
        showNetworkErrorView();
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        // A parse failure switches to the data error view instead of the network one.
        showDataErrorView();
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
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
    public void showErrorMessage(int code, String resultCode, String message) {
        // Server-reported failures show only the message; code and resultCode are not used.
        showToast(message);
    }

    @Override
    public void showReleaseResult() {
        showToast("发布成功");
        // Posts the plain string refreshMyPurchaseList on the default bus, so a subscriber must
        // match that exact text to reload its list; the screen then closes.
        EventBus.getDefault().post("refreshMyPurchaseList");
        finish();
    }
}
