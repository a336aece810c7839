/*
 * Shows one news category as a paged, pull-to-refresh list. getInstance stores the category in the
 * arguments, and init binds the adapter and requests page 1. The refresh view then asks for page 1
 * again, or for the page after the last one loaded. The presenter returns results to showNewslist,
 * which clears the list only for page 1, appends, and lets onLoad decide whether more pages can
 * load. The error callbacks show a status view and stop the refresh animation.
 */
package com.melbelia.imissyou.userside.ui.user.find;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.NewsDto;
import com.melbelia.imissyou.userside.presenter.user.find.NewsPresenter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.ui.user.find.adapter.AgriculturalNewsAdapter;
import com.melbelia.imissyou.userside.view.user.find.NewsView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsFragment extends MBaseFragment<NewsPresenter> implements NewsView {
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    @BindView(R.id.listView)
    ListView mListView;
    private List<NewsDto> newslist;
    private AgriculturalNewsAdapter newsAdapter;
    /**
     * Last page shown, set from showNewslist; load-more asks for page + 1.
     */
    private int page = 1;



    @Override
    protected boolean isUseStatusView() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        newslist = new ArrayList<>();
        newsAdapter = new AgriculturalNewsAdapter(mContext, newslist);
        mListView.setAdapter(newsAdapter);
        // The first request goes out as soon as the views are set up.
        getData(page);

    }

    @Override
    protected void firstInit(Bundle bunlde) {
    }

    private void getData(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", page);
        // A page size of 10 matches the threshold in onLoad that turns load-more off.
        map.put("pageSize", 10);
        // Needs the arguments that getInstance sets; without them getArguments() returns null and
        // this line throws.
        map.put("categoryId", getArguments().getInt("type"));
        presenter.loadNewslist(map, page);
    }

    @Override
    protected void initListener() {
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is not advanced here. It only moves when showNewslist receives the page
                // number back, so a failed request asks for the same page again next time.
                getData(page + 1);

            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.addPageView(newslist.get(position).getId());
                WebViewActivity.open(mContext, newslist.get(position).getId(), newslist.get(position).getTitle(), newslist.get(position).getContent(), 0, false);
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
    public void showErrorMessage(int code, String type, String message) {
        showErrorMsg(type, message);
        showToast("网络异常");
        // Each error path ends the refresh and load-more animations so the view is not left
        // spinning.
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

    public void onLoad(int size) {
        mRefLayout.finishRefreshLoadingMore();
        // A short page means the last one was reached. For example, 7 results disable load-more,
        // while exactly 10 keep it on.
        if (size < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }

    }

    /**
     * The category name and id travel in the arguments bundle, so the fragment can be recreated
     * with them.
     */
    public static NewsFragment getInstance(String title, int type) {
        NewsFragment newsFragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("type", type);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void showNewslist(List<NewsDto> result, int page) {
        this.page = page;
        // Page 1, from a refresh or the first load, replaces the list; later pages append to it.
        if (page == 1) {
            newslist.clear();
        }
        newslist.addAll(result);
        newsAdapter.notifyDataSetChanged();
        onLoad(result.size());
        // The empty view depends on the whole list, not the last page, so an empty later page
        // keeps the existing items shown.
        if (newslist.size()==0){
            showDataEmptyView();
        }else {
            showContent();
        }

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_news;
    }
}
