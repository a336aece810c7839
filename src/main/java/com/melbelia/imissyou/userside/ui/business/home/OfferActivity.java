/*
 * Shows the details of one sell listing and lets the user submit a price offer on it. The listing
 * arrives as a serialized IsellDetailsDto under the "IsellDetils" key, which open() writes and
 * onGetBundle() reads. init() then fills the header views from it. The submit button hands the
 * entered price, the description and the listing id to the presenter's offerNow. The presenter
 * reports back through the OfferView callbacks: loading, error toasts, or onOfferSuccess, which
 * closes the screen.
 */
package com.melbelia.imissyou.userside.ui.business.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.IsellDetailsDto;
import com.melbelia.imissyou.userside.presenter.business.home.OfferPresenter;
import com.melbelia.imissyou.userside.view.business.home.OfferView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.widget.BGButton;

/**
 * @Description 报价
 */

public class OfferActivity extends MBaseActivity<OfferPresenter>implements OfferView {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tag_one)
    BGButton mTagOne;
    @BindView(R.id.tag_two)
    BGButton mTagTwo;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.tv_offer)
    BGButton mTvOffer;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.Btn_submit_offer)
    BGButton mBtnSubmitOffer;
    @BindView(R.id.tv_overtime)
    TextView mTvOvertime;
    /**
     * The listing being shown and offered on; it is set only from the bundle and read by init and
     * by the submit click.
     */
    private IsellDetailsDto iSellDetail;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The key must match the one used in open(). init dereferences this field without a null
        // check, so a bundle without the entry leaves it null and breaks the screen.
        iSellDetail = (IsellDetailsDto) bundle.getSerializable("IsellDetils");

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("报价");
        // The category is looked up by value in reminder_methods_values, and its position picks
        // the name from jujube_type2, so both arrays must list their entries in the same order.
        // With no match, index stays 0 and the first name is shown; with duplicate values, the
        // last match wins.
        String[] product = mContext.getResources().getStringArray(R.array.jujube_type2);
        int[] pt = mContext.getResources().getIntArray(R.array.reminder_methods_values);
        int index = 0;
        for (int i = 0; i < pt.length; i++) {
            if (pt[i] == iSellDetail.getCategory())
                index = i;
        }
        mTvName.setText(product[index]);
        mTvPrice.setText(StringUtil.to2Decimal(StringUtil.toDouble(iSellDetail.getPriceMin())) + "-" + StringUtil.to2Decimal(StringUtil.toDouble(iSellDetail.getPriceMax())) + mContext.getString(R.string.danwei));
        mTvExplain.setText(iSellDetail.getRemaker());
        // Levels 0 to 3 map to four grade labels; any other level leaves the tag with the text the
        // layout gave it.
        if (iSellDetail.getLevel() == 0) {
            mTagOne.setText("#" + mContext.getString(R.string.Super));
        } else if (iSellDetail.getLevel() == 1) {
            mTagOne.setText("#" + mContext.getString(R.string.class_a));
        } else if (iSellDetail.getLevel() == 2) {
            mTagOne.setText("#" + mContext.getString(R.string.class_b));
        } else if (iSellDetail.getLevel() == 3) {
            mTagOne.setText("#" + mContext.getString(R.string.etc));
        }
        mTagTwo.setText("#" + iSellDetail.getOriginFullName());
        mTvOffer.setText(iSellDetail.getOfferNumber() + mContext.getString(R.string.man_offer));
        mTvOvertime.setText(mContext.getString(R.string.last_over_time) + " : " + iSellDetail.getRemainingTime());

    }

    @Override
    protected void initListener() {
        mBtnSubmitOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = mEtPrice.getText().toString();
                String desc = mEtContent.getText().toString();
                // The price is sent as typed, with no numeric check here; only an input that
                // CheckUtil reports as null stops the request with a toast. The description may be
                // empty.
                if (CheckUtil.isNull(price))
                    showToast("请输入您的报价");
                else
                    presenter.offerNow(price, desc, iSellDetail.getId());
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
    public void showErrorMessage(int errorCode, String message, String sellerId) {
        // errorCode is not used; only the message and sellerId reach the base class handler.
        showErrorMsg(message, sellerId);
    }

    @Override
    public void showConnenctError() {
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showToast("网络异常");
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_offer;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * Builds a DTO carrying only these fields, so every other IsellDetailsDto field is left at its
     * default on the offer screen. It then starts the activity with the DTO under the key
     * onGetBundle reads.
     */
    public static void open(MBaseActivity activity, int category, double priceMin, double priceMax, String remaker, int level, String originFullName, int offerNumber, int id,String remainingTime) {
        Bundle bundle = new Bundle();
        IsellDetailsDto sellDetailsDto = new IsellDetailsDto();
        sellDetailsDto.setCategory(category);
        sellDetailsDto.setPriceMin(priceMin);
        sellDetailsDto.setPriceMax(priceMax);
        sellDetailsDto.setRemaker(remaker);
        sellDetailsDto.setLevel(level);
        sellDetailsDto.setOriginFullName(originFullName);
        sellDetailsDto.setOfferNumber(offerNumber);
        sellDetailsDto.setId(id);
        sellDetailsDto.setRemainingTime(remainingTime);
        bundle.putSerializable("IsellDetils", sellDetailsDto);
        activity.startActivity(bundle, OfferActivity.class);
    }

    @Override
    public void onOfferSuccess() {
        showToast("报价成功");
        // Closes the offer screen once the presenter confirms the offer.
        finish();
    }
}
