/*
 * Shows the evaluations for one goods item, whose id arrives in the bundle under "goodId" as
 * written by open, in a vertical RecyclerView with a 1dp divider and pull-to-refresh paging.
 * Requests go to the presenter ten at a time, and showEvaluateList records the page it delivers,
 * clearing the list on page 1 and appending otherwise. A page shorter than ten switches load-more
 * off, and every error callback ends the refresh animation.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsEvaluateDto;
import com.melbelia.imissyou.userside.presenter.business.mine.AllEvaluatePresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.AllEvaluateAdapter;
import com.melbelia.imissyou.userside.view.business.mine.AllEvaluateView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.Dp2PxUtil;
import com.norsarix.library.widget.CoustomRefreshView;
import com.norsarix.library.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class AllEvaluateActivity extends MBaseActivity<AllEvaluatePresenter> implements AllEvaluateView {
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    private int pageNum = 1;
    private List<GoodsEvaluateDto> evaluateList;
    private AllEvaluateAdapter allEvaluateAdapter;
    /**
     * Set in onGetBundle from the "goodId" key and sent with every page request.
     */
    private int goodId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        goodId = bundle.getInt("goodId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("评价");
        mList.addItemDecoration(new RecycleViewDivider(mContext, Dp2PxUtil.dip2px(mContext, 1.0F)));
        evaluateList = new ArrayList<>();
        allEvaluateAdapter = new AllEvaluateAdapter(mContext, evaluateList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(layoutManager);
        mList.setAdapter(allEvaluateAdapter);
        getData(pageNum);
    }

    private void getData(int page) {
        // The page size of 10 matches the threshold in onLoad; changing one without the other
        // would misjudge when the last page has been reached.
        presenter.loadEvaluateList(goodId, page, 10);
    }

    @Override
    protected void initListener() {
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Only showEvaluateList advances pageNum, so a failed load-more asks for the same
                // page again.
                getData(pageNum + 1);
            }
        });

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_base_list;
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
    public void showErrorMessage(int code, String url, String errorMsg) {
        showErrorMsg(url, errorMsg);
        // Guards against the binding having set the refresh view to null before this callback
        // runs.
        if (mRefLayout != null) mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
        if (mRefLayout != null) mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
        if (mRefLayout != null) mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        if (mRefLayout != null) mRefLayout.finishRefreshLoadingMore();
    }

    public static void open(MBaseActivity activity, int goodId) {
        Bundle bundle = new Bundle();
        bundle.putInt("goodId", goodId);
        activity.startActivity(bundle, AllEvaluateActivity.class);
    }

    @Override
    public void showEvaluateList(List<GoodsEvaluateDto> data, int pageNum) {
        this.pageNum = pageNum;
        // Page 1 replaces the list and later pages append; e.g. pages of 10 and then 3 items leave
        // 13 in the list and load-more switched off.
        if (pageNum == 1) {
            evaluateList.clear();
        }
        evaluateList.addAll(data);
        allEvaluateAdapter.notifyDataSetChanged();
        onLoad(data.size());
        // The empty view appears only when the whole list, not just this page, has no items.
        if (evaluateList.size() == 0) {
            showDataEmptyView();
        }
    }

    public void onLoad(int num) {
        if (mRefLayout == null) {
            return;
        }
        mRefLayout.finishRefreshLoadingMore();
        // Fewer than 10 items is taken as the last page, so load-more is disabled.
        if (num < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }
    }
}
