/*
 * The goods review details, opened from the merchant review screen: the review steps (submitted,
 * under review, rejected), the rejection reason when rejected, a passed notice in place of the
 * steps once approved, and the goods information that was submitted.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.SGoodsAuditDto;
import com.melbelia.imissyou.userside.presenter.business.mine.ExamineGoodsPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.StepAdapter;
import com.melbelia.imissyou.userside.view.business.mine.ExamineGoodsView;
import com.melbelia.imissyou.userside.widget.StepDecoration;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The methods from showProLoading down implement ExamineGoodsView, and showPtitude is the one that
 * fills the screen. The steps list and the flags in isFinish both come from initRv, so init must
 * call initRv before it asks the presenter for data.
 */
public class ExamineGoodsActivity extends MBaseActivity<ExamineGoodsPresenter> implements ExamineGoodsView {

    @BindView(R.id.rv_step)
    RecyclerView mRvStep;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_reson)
    TextView mTvReson;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_express)
    TextView mTvExpress;
    @BindView(R.id.tv_express_number)
    TextView mTvExpressNumber;
    /**
     * Step labels kept by index: 0 submitted, 1 under review, 2 rejected. showPtitude addresses
     * the flags by these same positions.
     */
    List<String> steps;
    StepAdapter adapter;
    /**
     * Holds one finished flag per step, in the same order as steps. The list object is handed to
     * StepDecoration, and showPtitude later changes entries 1 and 2 in place instead of replacing
     * the list.
     */
    List<Boolean> isFinish;

    @Override
    protected int getViewId() {
        return R.layout.activity_examine_goods;
    }

    /**
     * Passes null as the bundle, and onGetBundle reads nothing anyway, so the screen needs no
     * extras to open.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, ExamineGoodsActivity.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initRv has to come before the request: showPtitude writes into isFinish and calls
        // adapter, and both stay null until initRv has run.
        setTitle("审核详情");
        initRv();
        presenter.getSGoodsAudit();
    }

    /**
     * Only step 0 starts finished. Steps 1 and 2 stay unfinished until showPtitude knows the
     * status.
     */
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
        // With three labels this scrolls toward position 2, the last step.
        mRvStep.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isUseStatusView() {
        return true;
    }

    /**
     * Status 1 is under review, 2 passed (the steps give way to the passed notice) and 3
     * rejected, with the reason shown.
     */
    @Override
    public void showPtitude(SGoodsAuditDto ptitude) {
        // Example: status 3 sets the flags to true, true, true and shows the reason prefix
        // followed by getRejectContent(). Any status other than 1, 2 or 3 leaves the steps and
        // visibilities unchanged, but the goods fields below are still filled.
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
            mTvReson.setText("审核不通过理由：" + ptitude.getRejectContent());
        }
        // Redraws the steps after the flags change. For status 2 the list is already hidden, so
        // this has no visible effect.
        adapter.notifyDataSetChanged();
        // The goods, contact and express fields are set for every status, including values outside
        // 1 to 3.
        mTvGoodsName.setText(ptitude.getGoodsName());
        mTvName.setText(ptitude.getUserName());
        mTvPhone.setText(ptitude.getUserPhone());
        mTvExpress.setText(ptitude.getExpressName());
        mTvExpressNumber.setText(ptitude.getExpressSn());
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
        // statusCode is ignored here, and only message and url are passed on.
        showErrorMsg(message, url);
    }

    @Override
    public void showConnenctError() {
        // A connection error and a network error produce the same error view and the same toast.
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
        showNetworkErrorView();
        showToast("网络异常");
    }
}
