/*
 * The income tab of the finance screen: a month's paid orders, ten a page, with pull to refresh
 * and load more. The month starts at the current one and is changed with the date picker; an
 * empty month shows the no-data block instead of the list.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderIncomeDto;
import com.melbelia.imissyou.userside.presenter.business.mine.IncomeDetailsPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.IncomeDetailsAdapter;
import com.melbelia.imissyou.userside.utils.PickerUtils;
import com.melbelia.imissyou.userside.view.business.mine.IncomeDetailsView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.widget.CoustomRefreshView;
import com.norsarix.library.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * The paging state is pageNum plus date. Every request goes through presenter.loadData(page,
 * date), and showData adopts the page it receives, so pageNum advances only when a page actually
 * arrives.
 */
public class IncomeDetailsFragment extends MBaseFragment<IncomeDetailsPresenter> implements IncomeDetailsView {

    @BindView(R.id.tv_timeMsg)
    TextView mTvTimeMsg;
    @BindView(R.id.iv_choose_date)
    ImageView mIvChooseDate;
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    /**
     * Used only to guess whether more pages exist: a page with fewer than 10 rows turns load more
     * off. It is never sent with the request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The last page received, starting at 1. Load more asks for pageNum + 1.
     */
    private int pageNum = 1;
    /**
     * The month sent to the presenter. It is built by DateUtil in yyyy-MM form in init, or joined
     * from the picker's year and month with a dash.
     */
    private String date;
    /**
     * The rows shown in the list. showData clears them on page 1 and appends to them on later
     * pages.
     */
    private List<OrderIncomeDto.DataBean> datas;
    private IncomeDetailsAdapter adapter;

    @Override
    protected int getViewId() {
        return R.layout.fragment_income_details;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mList.setLayoutManager(new LinearLayoutManager(mContext));
        mList.addItemDecoration(new RecycleViewDivider(mContext, 20));
        datas = new ArrayList<>();
        adapter = new IncomeDetailsAdapter(datas);
        mList.setAdapter(adapter);
        // Starting on the current month means the first load needs no picker input.
        date = DateUtil.getNowTime("yyyy-MM");
        mTvTimeMsg.setText(date);
        pageNum = 1;
        // Any new start, whether from init, the picker or a refresh, requests page 1. showData
        // then clears the old rows because the page is 1.
        presenter.loadData(pageNum, date);
    }

    @Override
    protected void initListener() {
        mIvChooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.getInstance().pickerYearMouth(mContext, "请选择日期", new PickerUtils.onCallBackDate() {
                    @Override
                    public void onOptionPicked(String selectedYear, String selectedMouth, String selectedDay) {
                        // Picking a month replaces the filter, so the earlier month's rows are
                        // dropped on the next page-1 response.
                        date = selectedYear + "-" + selectedMouth;
                        mTvTimeMsg.setText(date);
                        pageNum = 1;
                        presenter.loadData(pageNum, date);
                    }
                });
            }
        });
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull to refresh reloads page 1 of the month already selected.
                pageNum = 1;
                presenter.loadData(pageNum, date);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // pageNum is not raised here; it changes only when showData reports a page. For
                // example, if the request after page 2 fails, pageNum stays 2 and the retry asks
                // for page 3 again.
                presenter.loadData(pageNum + 1, date);
            }
        });
    }

    @Override
    public void showData(OrderIncomeDto data, int page) {
        // A null response or a null data list adds nothing, but the rest of this method still
        // runs: the animation stops and load more turns off.
        pageNum = page;
        if (page == 1) {
            datas.clear();
        }
        List<OrderIncomeDto.DataBean> list = data == null ? null : data.getData();
        if (list != null) {
            datas.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // The no-data block appears only when nothing has been loaded at all. An empty later page
        // therefore keeps the earlier rows on screen.
        rlNoData.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
        mRefLayout.finishRefreshLoadingMore();
        // Example: 10 rows keep load more on, while 7 rows turn it off, since a short page counts
        // as the last one. If the final page has exactly 10 rows, the next request comes back with
        // fewer or none and turns load more off then.
        mRefLayout.enableLoadMore(list != null && list.size() >= PAGE_SIZE);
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
    public void showErrorMessage(int code, String title, String msg) {
        // Every failure callback stops the refresh or load-more animation first, so the layout is
        // not left spinning. pageNum and the rows are left untouched.
        mRefLayout.finishRefreshLoadingMore();
        showErrorMsg(title, msg);
    }

    @Override
    public void showConnenctError() {
        mRefLayout.finishRefreshLoadingMore();
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        mRefLayout.finishRefreshLoadingMore();
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        mRefLayout.finishRefreshLoadingMore();
        showToast("网络异常");
    }
}
