/*
 * Shows the user's favourited goods as a paged list inside a pull-to-refresh layout, fetching
 * pages of 10 through the presenter and receiving results through the GoodsFavView callbacks. The
 * refresh listener, the result callback and the error callbacks all share pageNumber and
 * mLoadingMore. A refresh or resume resets to page 1, a load-more bumps the page first, and a
 * failure during load-more rolls the page back. Tapping a row asks the presenter to check that
 * goods item, and the presenter's showCheckResult callback then opens its detail screen.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsFavDto;
import com.melbelia.imissyou.userside.presenter.user.mine.GoodsFavPresenter;
import com.melbelia.imissyou.userside.ui.user.mall.GoodsDetailActivity;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.GoodsFavAdapter;
import com.melbelia.imissyou.userside.view.user.mine.GoodsFavView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

public class GoodsFavFragment extends MBaseFragment<GoodsFavPresenter> implements GoodsFavView {
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    private GoodsFavAdapter mAdapter;
    private int pageNumber = 1;
    private boolean mLoadingMore = false;
    private List<GoodsFavDto> mFavList = new ArrayList<>();

    /**
     * Treats a page that comes back shorter than the page size of 10 as the last one and turns
     * load-more off. For example, 7 results disable it and 10 keep it on. The count is the raw
     * page size, taken before rows with null goods are filtered out.
     */
    private void onLoad(int size) {
        mRefLayout.finishRefreshLoadingMore();
        if (size < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }
    }

    /**
     * Undoes the page increment from onLoadMore when that request fails, so the next load-more
     * asks for the same page again (page 3 fails, pageNumber goes back to 2). After a failed
     * refresh it does nothing, because pageNumber is already 1.
     */
    private void revertLoadMore() {
        if (mLoadingMore) {
            pageNumber--;
            mLoadingMore = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt from the first page every time the fragment resumes.
        pageNumber = 1;
        mLoadingMore = false;
        presenter.getGoodsFavList(pageNumber, 10);
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter is given mFavList itself, so edits to that list followed by
        // notifyDataSetChanged update the rows.
        mAdapter = new GoodsFavAdapter(mContext, mFavList);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    protected void initListener() {
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNumber = 1;
                mLoadingMore = false;
                presenter.getGoodsFavList(pageNumber, 10);
            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The flag is set before the request so revertLoadMore knows the increment needs
                // undoing if this call fails.
                mLoadingMore = true;
                pageNumber++;
                presenter.getGoodsFavList(pageNumber, 10);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes mFavList directly, which only ever receives entries
                // whose goods were non-null.
                GoodsFavDto.GoodsBean goodsDto = mFavList.get(position).getGoods();
                presenter.checkGoods(goodsDto.getId(), position);
            }
        });
    }

    @Override
    public void showGoodsFavList(List<GoodsFavDto> goodsFavList) {
        mLoadingMore = false;
        // Page 1 replaces the list (refresh or resume), and later pages append to it.
        if (pageNumber == 1) {
            mFavList.clear();
        }
        for (GoodsFavDto favDto : goodsFavList) {
            // Favourites with a null goods object are skipped, so the list can hold fewer rows
            // than the server returned.
            if (favDto.getGoods() != null) {
                mFavList.add(favDto);
            }
        }
        mAdapter.notifyDataSetChanged();
        onLoad(goodsFavList.size());
        // The empty view depends on the filtered list, so a first page made only of null-goods
        // entries still shows as empty.
        if (mFavList.size() == 0) {
            showDataEmptyView();
        } else {
            showContent();
        }

    }

    @Override
    public void showCheckResult(int position) {
        // Uses the position echoed back from checkGoods to find which goods item to open.
        GoodsFavDto.GoodsBean goodsDto = mFavList.get(position).getGoods();
        GoodsDetailActivity.open(mContext, goodsDto.getId());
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
    public void showErrorMessage(int code, String title, String error) {
        // Each failure path also rolls back a pending load-more and stops the refresh or load-more
        // spinner, so the layout is not left loading.
        showErrorMsg(title, error);
        revertLoadMore();
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
        revertLoadMore();
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
        revertLoadMore();
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        revertLoadMore();
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    protected boolean isUseStatusView() {
        return true;
    }
}
