/*
 * Shows the review progress and submitted details of the user's qualification application. initRv
 * sets up a fixed three-step horizontal track with only the first step marked done, then init asks
 * the presenter for the record. showPtitude adjusts the step flags and view visibility by status,
 * then fills in the name, phone, type and licence image. Because showPtitude writes into isFinish
 * by index, initRv must run before any presenter result arrives.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.UserAptitudeDto;
import com.melbelia.imissyou.userside.presenter.business.mine.QualificationDetailPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.StepAdapter;
import com.melbelia.imissyou.userside.view.business.mine.QualificationDetailView;
import com.melbelia.imissyou.userside.widget.StepDecoration;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class QualificationDetailActivity extends MBaseActivity<QualificationDetailPresenter> implements QualificationDetailView {


    @BindView(R.id.rv_step)
    RecyclerView mRvStep;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_reson)
    TextView mTvReson;
    @BindView(R.id.iv_license)
    ImageView mIvLicense;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    /**
     * Step labels; positions 0 to 2 line up with the flags in isFinish.
     */
    List<String> steps;
    StepAdapter adapter;
    /**
     * Per-step done flags handed to StepDecoration. showPtitude changes this same list by index,
     * so it must keep three entries in the same order as steps.
     */
    List<Boolean> isFinish;


    @Override
    protected int getViewId() {
        return R.layout.activity_qualification_detail;
    }


    public static void open(MBaseActivity activity){
        activity.startActivity(new Bundle(),QualificationDetailActivity.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("审核详情");
        initRv();
        presenter.getUserAptitude();
    }

    private void initRv() {
        steps = new ArrayList<>();
        steps.add("提交信息");
        steps.add("审核中");
        steps.add("不通过");

        isFinish = new ArrayList<>();
        isFinish.add(true);
        isFinish.add(false);
        isFinish.add(false);

        mRvStep.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvStep.addItemDecoration(new StepDecoration(isFinish));
        adapter = new StepAdapter(steps);
        mRvStep.setAdapter(adapter);
        // Scrolls toward the last step, which is index 2 for the three labels.
        mRvStep.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isUseStatusView() {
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
    public void showErrorMessage(int statusCode, String message, String url) {

        showErrorMsg(message, url);
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("网络异常");
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        // A network failure is reported the same way as a connection failure.
        showConnenctError();
    }


    @Override
    protected void initListener() {

    }

    @Override
    public void showPtitude(UserAptitudeDto ptitude) {
        if (ptitude.getStatus() == 1) {
            isFinish.set(1, true);
            mTvReson.setVisibility(View.GONE);
        } else if (ptitude.getStatus() == 2) {
            mRvStep.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.VISIBLE);
            mTvReson.setVisibility(View.GONE);
        } else if (ptitude.getStatus() == 3) {
            isFinish.set(1, true);
            isFinish.set(2, true);
            mTvReson.setVisibility(View.VISIBLE);
            mTvReson.setText("审核不通过理由："+ptitude.getRejectContent());
        }
        // Tells the adapter the data changed so the track is rebound and redrawn with the updated
        // flags.
        adapter.notifyDataSetChanged();
        mTvName.setText(ptitude.getUserName());
        mTvPhone.setText(ptitude.getUserPhone());
        mTvType.setText(ptitude.getAptitudeName());
        GlideUtil.loadPicture(ptitude.getLicenseImg(), mIvLicense, R.mipmap.btn_pic_add);

    }
}
