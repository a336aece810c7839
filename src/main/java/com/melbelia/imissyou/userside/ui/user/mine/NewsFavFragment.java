/*
 * Shows the user's favourited news items, 10 per page, with pull-to-refresh and load-more; tapping
 * an item opens its article in WebViewActivity. Page 1 is requested on every onResume, so the list
 * reloads each time the fragment comes back into view. showNewsFavList replaces the list on page 1
 * and appends on later pages, keeping only entries that carry an article. Load-more stays enabled
 * only while the server returns full pages of 10, and the error handlers step pageNumber back
 * after a failed load-more.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.NewsFavDto;
import com.melbelia.imissyou.userside.presenter.user.mine.NewsFavPresenter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.NewsFavAdapter;
import com.melbelia.imissyou.userside.view.user.mine.NewsFavView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

public class NewsFavFragment extends MBaseFragment<NewsFavPresenter> implements NewsFavView {
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;

    private NewsFavAdapter mAdapter;
    /**
     * A 1-based page index holding the page most recently requested.
     */
    private int pageNumber = 1;

    /**
     * Initialised at declaration so init can hand the same list to the adapter before any data
     * arrives.
     */
    private List<NewsFavDto> mFavList = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    protected boolean isUseStatusView() {
        return true;
    }

    @Override
    protected void firstInit(Bundle bundle) {

    }

    /**
     * Only wires the adapter here; the first request is made in onResume.
     */
    @Override
    protected void init(Bundle bundle) {
        mAdapter = new NewsFavAdapter(mContext, mFavList);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNumber = 1;
                presenter.getNewsFavList(pageNumber, 10);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request, and the error handlers undo the raise if
                // the request fails.
                pageNumber += 1;
                presenter.getNewsFavList(pageNumber, 10);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every entry in mFavList was kept only because its article was non-null, so
                // article can be read without a check.
                NewsFavDto item = mFavList.get(position);
                NewsFavDto.ArticleBean article = item.getArticle();
                WebViewActivity.open(mContext, item.getTargetId(), article.getTitle(), article.getContent(), 1, false);
            }
        });
    }

    /**
     * Resets to page 1 so each resume reloads from the top, and showNewsFavList then clears the
     * old rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNumber = 1;
        presenter.getNewsFavList(pageNumber, 10);
    }

    @Override
    public void showNewsFavList(List<NewsFavDto> items) {
        // Page 1 replaces the list; later pages append to it.
        if(pageNumber == 1){
            mFavList.clear();
        }
        for(NewsFavDto item : items){
            // Entries without an article are dropped, so they never reach the list or the click
            // handler.
            if(item.getArticle() != null){
                mFavList.add(item);
            }
        }
        mAdapter.notifyDataSetChanged();
        // The raw page size is passed, not the filtered count. A page of 10 with 2 entries missing
        // an article adds 8 rows but still keeps load-more on.
        onLoad(items.size());

        // The empty view depends on the accumulated list, so an empty later page keeps the rows
        // already shown.
        if (mFavList.size() == 0) {
            showDataEmptyView();
        } else {
            showContent();
        }
    }

    /**
     * A reply shorter than 10 is treated as the last page. For example, 7 items turns load-more
     * off, while 10 turns it back on.
     */
    private void onLoad(int count) {
        mRefLayout.finishRefreshLoadingMore();
        if (count < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }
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
    public void showErrorMessage(int errcode, String errmsg, String url) {
        showErrorMsg(errmsg, url);
        mRefLayout.finishRefreshLoadingMore();
        // The guard keeps pageNumber from going below 1, so a failed first page stays on page 1.
        if (pageNumber > 1) pageNumber--;
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
        mRefLayout.finishRefreshLoadingMore();
        if (pageNumber > 1) pageNumber--;

    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
        mRefLayout.finishRefreshLoadingMore();
        if (pageNumber > 1) pageNumber--;
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        mRefLayout.finishRefreshLoadingMore();
        if (pageNumber > 1) pageNumber--;
    }
}
