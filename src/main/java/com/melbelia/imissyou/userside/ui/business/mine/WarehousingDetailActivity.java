/*
 * Shows a read-only detail screen for one warehousing application. The record arrives as a
 * Serializable in the launch bundle under "goods_detail", is read in onGetBundle, and init copies
 * its fields into the labels. No presenter call is made here, and the loading and error callbacks
 * do nothing.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.ApplyProductDto;
import com.melbelia.imissyou.userside.presenter.business.mine.WarehousingDetailPresenter;
import com.melbelia.imissyou.userside.view.business.mine.WarehousingDetailView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.DateUtil;

/**
 * description : 仓储详情
 */
public class WarehousingDetailActivity extends MBaseActivity<WarehousingDetailPresenter> implements WarehousingDetailView {
    /**
     * Null when the bundle lacks the key; in that case init leaves every label unset.
     */
    private ApplyProductDto applyProductDto;


    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.tv_warehouse)
    TextView mTvWarehouse;
    @BindView(R.id.tv_production)
    TextView mTvProduction;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_orderSn)
    TextView mTvOrderSn;

    @Override
    protected void onGetBundle(Bundle bundle) {
        applyProductDto = (ApplyProductDto) bundle.getSerializable("goods_detail");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("仓储详情");
        // Returns after setting the title, so a missing record shows an empty screen instead of
        // failing on a null.
        if (applyProductDto == null) {
            return;
        }
        mTvOrderSn.setText(applyProductDto.getOrderSn());
        mTvName.setText(applyProductDto.getUserName());
        mTvPhone.setText(applyProductDto.getUserPhone());
        mTvCompany.setText(applyProductDto.getUnitName());
        mTvJob.setText(applyProductDto.getJobName());
        mTvWarehouse.setText(applyProductDto.getWarehouseName());
        mTvProduction.setText(applyProductDto.getGoodsName());
        // Appends the tonne unit to the quantity.
        mTvNum.setText(applyProductDto.getNumber() + "吨");
        // Formats the in-storage date with yyyy-MM-dd, the same pattern the apply form parses.
        mTvTime.setText(DateUtil.parseToString(applyProductDto.getInStorageDate(), "yyyy-MM-dd"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_warehousing_deatil;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showErrorMessage(int code, String msg, String error) {

    }

    @Override
    public void showConnenctError() {

    }

    @Override
    public void showJsonParseError() {

    }

    @Override
    public void showNetError() {

    }

    /**
     * Writes under "goods_detail", the key onGetBundle reads back.
     */
    public static void open(MBaseActivity mBaseActivity, ApplyProductDto dto) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods_detail", dto);
        mBaseActivity.startActivity(bundle, WarehousingDetailActivity.class);
    }


}
