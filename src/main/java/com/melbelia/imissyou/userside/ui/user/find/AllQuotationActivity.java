/*
 * Lists market quotations page by page, with three filters (category, area and sort order) chosen
 * from drop-downs under the title bar. Every load goes through getData, which builds the request
 * map from the current page and filter fields and leaves out any filter still at its sentinel
 * value. The presenter answers with showData or with one of the error callbacks, and each of these
 * stops the refresh or load-more spinner. The page field only advances when showData reports the
 * page that arrived, and any filter change resets to page 1. Tapping a quotation opens a web page
 * for its area, category and level.
 */
package com.melbelia.imissyou.userside.ui.user.find;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.QuotationDto;
import com.melbelia.imissyou.userside.presenter.user.find.AllQuotationPresenter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.ui.user.find.adapter.QuotationParentAdapter;
import com.melbelia.imissyou.userside.ui.user.mall.adapter.ShowDataAdapter;
import com.melbelia.imissyou.userside.view.user.find.AllQuotationView;
import com.melbelia.imissyou.userside.widget.ChooseAddressPop;
import com.melbelia.imissyou.userside.widget.MPopuWindow;
import com.melbelia.imissyou.userside.widget.PopuWinUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全国行情
 */

public class AllQuotationActivity extends MBaseActivity<AllQuotationPresenter> implements AllQuotationView, AdapterView.OnItemClickListener {
    @BindView(R.id.tv_cate)
    TextView mTvCate;
    @BindView(R.id.iv_cate)
    ImageView mIvCate;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.iv_sort)
    ImageView mIvSort;
    @BindView(R.id.ll_screen)
    LinearLayout mLlScreen;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    /**
     * These are the rows of the category drop-down. Row 0 is an "all" entry added before the
     * resource array, so row n maps to value n-1.
     */
    private List<String> cateStr = new ArrayList<>();
    private List<String> levelStr = new ArrayList<>();
    /**
     * Holds the last page shown; it is set from showData, not when a request is sent.
     */
    private int page = 1;
    private MPopuWindow catePopu, levelPopu;
    private ShowDataAdapter popuAdapter;
    private ChooseAddressPop chooseAddressPop;
    private QuotationParentAdapter adapter;
    private List<QuotationDto> quotationList;

    /**
     * -2 for category and -1 for area and sort mean "no filter", and getData then leaves that key
     * out of the request.
     */
    private int category = -2;
    private int areaId = -1;
    private int sort = -1;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isUseStatusView() {
        return true;
    }


    public static void open(MBaseActivity activity) {
        activity.startActivity(null, AllQuotationActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_all_quotation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText("全国行情");
        initScreen();
        quotationList = new ArrayList<>();
        adapter = new QuotationParentAdapter(mContext, quotationList);
        mListView.setAdapter(adapter);
        getData(page);


    }

    /**
     * Builds a request for a page size of 10. For example, with category 5, no area and sort 1,
     * the map holds pageNumber, pageSize, category and sort. The page number is also handed to the
     * presenter so that it comes back in showData.
     */
    private void getData(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        if (category != -2)
            map.put("category", category);
        if (areaId != -1)
            map.put("areaId", areaId);
        if (sort != -1)
            map.put("sort", sort);
        presenter.loadData(map, page);
    }

    /**
     * Fills the option lists for the category and sort drop-downs; row 0 of each is a default
     * entry.
     */
    private void initScreen() {
        cateStr.add("全部种类");
        cateStr.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.jujube_type)));
        levelStr.add("默认排序");
        levelStr.add("按更新时间");
    }

    @Override
    protected void initListener() {
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-to-refresh starts over at page 1 with the current filters.
                page = 1;
                getData(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Asks for the next page without changing page; showData stores the new page once
                // it arrives, so a failed load leaves page where it was.
                getData(page + 1);
            }
        });
        adapter.setOnClickItem(new QuotationParentAdapter.onClickItem() {
            @Override
            public void onClick(int areaId, int category, int level) {
                // Opens the analysis web page with the tapped row's category, level and area as
                // query parameters on the HTTP helper's host.
                WebViewActivity.open(mContext, -1, "行情分析", HttpHelper.host + "view/k-view.jhtml?category=" + category + "&level=" + level + "&areaId=" + areaId, 0, true);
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
    public void showErrorMessage(int code, String error, String message) {
        showErrorMsg(error,message);
        showToast("网络异常");
        // Each error path ends any refresh or load-more in progress so the list can be pulled
        // again.
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showConnenctError() {
        showToast("连接服务器异常");
        showNetworkErrorView();
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showJsonParseError() {
        showToast("数据异常");
        showDataErrorView();
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        mRefLayout.finishRefreshLoadingMore();
    }


    @OnClick({R.id.ll_cate, R.id.ll_location, R.id.ll_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cate:
                mIvCate.setImageResource(R.mipmap.ic_select_s);
                // The category drop-down is built once and reused; its dismiss listener is set on
                // every open to restore the arrow icon.
                if (catePopu == null) {
                    popuAdapter = new ShowDataAdapter(mContext, cateStr);
                    catePopu = new PopuWinUtil().listPopuWindow(mContext, popuAdapter, this, 221.121f);
                }
                catePopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mIvCate.setImageResource(R.mipmap.ic_select_n);
                    }
                });
                catePopu.showAsDropDown(mLlScreen, mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_xoff), mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
                break;
            case R.id.ll_location:
                mIvLocation.setImageResource(R.mipmap.ic_select_s);
                // The address picker is created anew on each open; picking an area sets areaId and
                // reloads from page 1.
                chooseAddressPop = new ChooseAddressPop(mContext);
                chooseAddressPop.setOnCallBackListener(new ChooseAddressPop.onCallBackListener() {
                    @Override
                    public void onReturnCityCode(int id, String address) {
                        areaId = id;
                        mTvLocation.setText(address);
                        page = 1;
                        getData(page);
                    }

                    @Override
                    public void onDismiss() {
                        mIvLocation.setImageResource(R.mipmap.ic_select_n);
                    }
                });
                chooseAddressPop.showAsDropDown(mLlScreen);
                break;
            case R.id.ll_sort:
                mIvSort.setImageResource(R.mipmap.ic_select_s);
                if (levelPopu == null) {
                    popuAdapter = new ShowDataAdapter(mContext, levelStr);
                    levelPopu = new PopuWinUtil().listPopuWindow(mContext, popuAdapter, this, 68.793f);
                }
                levelPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mIvSort.setImageResource(R.mipmap.ic_select_n);
                    }
                });
                levelPopu.showAsDropDown(mLlScreen, mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_xoff), mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both list drop-downs were created with this activity as their item listener, so the one
        // still showing tells which list was tapped; it is checked before it is dismissed.
        if (parent.getId() == R.id.popu_lv_select) {
            if (catePopu != null && catePopu.isShowing()) {
                catePopu.dismiss();
                //返回来的数据  根据这个值
                int[] values = mContext.getResources().getIntArray(R.array.reminder_methods_values);
                // Row 0 clears the filter. Otherwise row n takes values[n-1]; e.g. tapping row 3
                // sets category to values[2] and shows cateStr.get(3).
                if (position == 0) {
                    category = -2;
                    mTvCate.setText("全部种类");
                } else {
                    category = values[position - 1];
                    mTvCate.setText(cateStr.get(position));
                }
                page = 1;
                getData(page);
            } else if (levelPopu != null && levelPopu.isShowing()) {
                levelPopu.dismiss();
                mTvSort.setText(levelStr.get(position));
                // Sort is the row index itself, 0 for the first entry and 1 for the second. Once
                // chosen, it is always sent, even for row 0.
                sort = position;
                page = 1;
                getData(page);
            }
        }
    }

    @Override
    public void showData(List<QuotationDto> respones, int page) {
        // Page 1 replaces the list and later pages append to it. The content view is shown only
        // when the combined list is not empty.
        this.page = page;
        if (page == 1)
            quotationList.clear();
        quotationList.addAll(respones);
        adapter.notifyDataSetChanged();
        onLoad(respones.size());
        if (quotationList.size() != 0)
            showContent();
    }

    public void onLoad(int size) {
        mRefLayout.finishRefreshLoadingMore();
        // A short page means the end of the data. 10 matches the pageSize in getData, so 7 rows
        // turn load-more off and 10 rows leave it on.
        if (size < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }
    }
}
