/*
 * Shows one purchase request: its category and quantity, price range, quote count, remaining time,
 * grade, origin and notes, the purchaser's profile, and a paged list of evaluations. init fires
 * three independent presenter requests, whose results arrive in showCommitList,
 * showPurchaseUserInfo and showIsellDetailsDto in any order. Evaluations load 20 per page as the
 * user scrolls to the end of the list, and tvNomore's visibility doubles as the flag that stops
 * further loading. Cancelling the purchase goes through a confirmation dialog; on success it posts
 * a refresh event and closes the screen.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.EvaluationDto;
import com.melbelia.imissyou.userside.bean.IsellDetailsDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.presenter.user.mine.PurchaseDetailPresenter;
import com.melbelia.imissyou.userside.ui.business.home.adapter.EvaluateAdapter;
import com.melbelia.imissyou.userside.view.user.mine.PurchaseDetailView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.HintDialog;
import com.norsarix.library.widget.NListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PurchaseDetailsActivity extends MBaseActivity<PurchaseDetailPresenter> implements PurchaseDetailView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_offer)
    TextView tvOffer;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    @BindView(R.id.ll_view_quote)
    RelativeLayout llViewQuote;
    @BindView(R.id.listView)
    NListView listView;
    @BindView(R.id.tv_nomore)
    TextView tvNomore;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_purchaser)
    CircleImageView ivPurchaser;
    @BindView(R.id.tv_purchaser)
    TextView tvPurchaser;
    @BindView(R.id.tv_status)
    BGButton tvStatus;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_cancel)
    BGButton btnCancel;
    @BindView(R.id.tv_view_purchase)
    TextView tvViewPurchase;
    @BindView(R.id.showNew)
    ImageView showNew;


    private List<EvaluationDto> evaluationList;
    private EvaluateAdapter adapter;


    /**
     * One-based page number, incremented before each further request.
     */
    private int page = 1;
    /**
     * Page size, which is also the threshold showCommitList uses to detect the last page.
     */
    private int pageSize = 20;

    IsellDetailsDto detailsDto;
    UserInfoDto userInfoDto;
    private HintDialog hintDialog;
    /**
     * Purchase id and purchaser user id, both read from the bundle written by open().
     */
    public int id;
    public int userId;


    public static void open(MBaseActivity activity, int id, int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("userId", userId);
        activity.startActivity(bundle, PurchaseDetailsActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        id = bundle.getInt("id");
        userId = bundle.getInt("userId");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_purchase_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText("采购详情");
        evaluationList = new ArrayList<>();
        adapter = new EvaluateAdapter(mContext, evaluationList);
        listView.setAdapter(adapter);


        // The three requests are independent; each fills its own part of the screen when it
        // returns.
        presenter.getCommitList(id, page, pageSize);
        presenter.getPurchaseUserInfo(userId);
        presenter.getIsellDetail(id);

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @OnClick({R.id.ll_view_quote, R.id.btn_cancel})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_view_quote:
                ViewQuoteActivity.open(mContext, id);
                break;
            case R.id.btn_cancel:
                // Buttons are given as no/yes. callback runs on confirmation, and cancle leaves
                // the purchase unchanged.
                hintDialog = new HintDialog(mContext, "", "是否取消采购？", new String[]{getString(R.string.no), getString(R.string.yes)});
                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        // The result arrives in showCancelResult.
                        presenter.cancleOffer(id);
                    }

                    @Override
                    public void cancle() {
                    }
                });
                hintDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Loads more only once scrolling stops with the last row visible.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    // GONE means the last page returned was full, so more may exist.
                    if (tvNomore.getVisibility() == View.GONE) {
                        page++;
                        presenter.getCommitList(id, page, pageSize);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }

    /***************************操作回调********************************/
    @Override
    public void showProLoading() {
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorMessage(int errorCode, String errorMsg, String errorDetail) {
        showErrorMsg(errorMsg, errorDetail);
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
    public void showCommitList(List<EvaluationDto> list) {
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1)
            evaluationList.clear();
        evaluationList.addAll(list);
        adapter.notifyDataSetChanged();

        // A short page ends loading, e.g. 13 items with a page size of 20 shows tvNomore, and the
        // scroll listener stops requesting. An empty list shows it too.
        if (adapter.getCount() == 0 || list.size() < pageSize) {
            tvNomore.setVisibility(View.VISIBLE);
        } else {
            tvNomore.setVisibility(View.GONE);
        }
    }

    @Override
    public void showIsellDetailsDto(IsellDetailsDto dto) {
        detailsDto = dto;
        String type = "";
        // The value and name arrays are read as parallel arrays. The category is matched against
        // the values, and the name at the same index becomes type. With no match, type stays ""
        // and tvName keeps its previous text.
        for (int i = 0; i < getResources().getIntArray(R.array.reminder_methods_values2).length; i++) {
            if (getResources().getIntArray(R.array.reminder_methods_values2)[i] == dto.getCategory()) {
                type = getResources().getStringArray(R.array.jujube_type)[i];
                tvName.setText("品类 : " + type + "-" + StringUtil.to2Decimal(StringUtil.to2Double(dto.getNum())) + "吨");
            }
        }
        // Shows min～max with two decimals and a unit suffix.
        tvPrice.setText(" : " + StringUtil.to2Decimal(StringUtil.toDouble(Double.valueOf(dto.getPriceMin()))) + "～" + StringUtil.to2Decimal(StringUtil.toDouble(Double.valueOf(dto.getPriceMax()))) + mContext.getString(R.string.danwei));
        tvOffer.setText(dto.getOfferNumber() + mContext.getString(R.string.man_offer));
        tvLastTime.setText(mContext.getString(R.string.last_over_time) + " : " + dto.getRemainingTime());

        // Levels 0 to 3 select a grade label followed by type; any other level leaves the
        // specification text unchanged.
        if (dto.getLevel() == 0) {
            tvSpecification.setText(mContext.getString(R.string.specification) + " : " + mContext.getString(R.string.Super) + type);
        } else if (dto.getLevel() == 1) {
            tvSpecification.setText(mContext.getString(R.string.specification) + " : " + mContext.getString(R.string.class_a) + type);
        } else if (dto.getLevel() == 2) {
            tvSpecification.setText(mContext.getString(R.string.specification) + " : " + mContext.getString(R.string.class_b) + type);
        } else if (dto.getLevel() == 3) {
            tvSpecification.setText(mContext.getString(R.string.specification) + " : " + mContext.getString(R.string.etc) + type);
        }
        tvPlace.setText(mContext.getString(R.string.aake_a_place_of_origin) + " : " + dto.getOriginFullName());
        tvInstructions.setText(mContext.getString(R.string.other_instructions) + " : " + dto.getRemaker());
        // With no offers the new marker is hidden; INVISIBLE keeps its space in the layout.
        if (dto.getOfferNumber() == 0) {
            tvViewPurchase.setText(mContext.getString(R.string.view_quote));
            showNew.setVisibility(View.INVISIBLE);
        } else {
            showNew.setVisibility(View.VISIBLE);
        }
        tvViewPurchase.setText(mContext.getString(R.string.view_quote) + "(" + dto.getOfferNumber() + "人" + ")");
    }

    @Override
    public void showPurchaseUserInfo(UserInfoDto userInfoDto) {
        this.userInfoDto = userInfoDto;

        GlideUtil.loadPicture(userInfoDto.getAvatar() ,ivPurchaser,R.mipmap.ic_me_head);
        tvPurchaser.setText(userInfoDto.getNickname());
        // Status 1 shows the certified label, and any other value shows the uncertified one.
        tvStatus.setText(getString(userInfoDto.getStatus() == 1 ? R.string.enterprise_certification : R.string.enterprise_no_certification));
        tvPhone.setText(userInfoDto.getPhone());
        tvAddress.setText(userInfoDto.getArea());
    }

    @Override
    public void showCancelResult() {
        showToast("取消采购成功");
        // String event that lets the purchase list screen reload after the cancellation.
        EventBus.getDefault().post("refreshMyPurchaseList");
        finish();
    }

}
