/*
 * Shows one supplier's goods as a paged list with pull-to-refresh and load-more, and opens the
 * detail screen for a tapped item. init reads the supplier id and requests page 1. A refresh
 * resets pageNumber to 1, and load-more raises it before asking the presenter again. The presenter
 * answers through the GoodsListView callbacks: showGoods replaces the list on page 1 and appends
 * to it otherwise. Each error callback steps pageNumber back, so the failed page is requested
 * again next time.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.presenter.user.mall.GoodsListPresenter;
import com.melbelia.imissyou.userside.ui.user.mall.adapter.GoodsAdapter;
import com.melbelia.imissyou.userside.view.user.mall.GoodsListView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

public class GoodsListFragment extends MBaseFragment<GoodsListPresenter> implements GoodsListView {
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefreshView;
    @BindView(R.id.listview)
    ListView mListView;
    private GoodsAdapter mAdapter;
    private List<GoodsDetailsDto> mGoodsList;
    private int pageNumber = 1;
    private int supplierId;
    /**
     * The id is stored under the key "supplierId", which init reads back, so both keys must stay
     * the same.
     */
    public static GoodsListFragment getInstance(int supplierId) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("supplierId",supplierId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        supplierId = getArguments().getInt("supplierId");
        mGoodsList = new ArrayList<>();
        // The adapter gets mGoodsList, which is later changed in place and followed by
        // notifyDataSetChanged.
        mAdapter = new GoodsAdapter(mContext, mGoodsList, false);
        mListView.setAdapter(mAdapter);
        presenter.getGoodsList(pageNumber,supplierId);
    }

    @Override
    protected void initListener() {
        mRefreshView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNumber=1;
                presenter.getGoodsList(pageNumber,supplierId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, the error callbacks step it
                // back. For example, a failed load of page 3 returns pageNumber to 2, so the next
                // load-more asks for page 3 again.
                pageNumber++;
                presenter.getGoodsList(pageNumber,supplierId);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mGoodsList directly, so the clicked row must line up with the
                // list's order.
                GoodsDetailActivity.open(mContext,mGoodsList.get(position).getId());
            }
        });
    }

    @Override
    public void showGoods(List<GoodsDetailsDto> goods) {
        // Only page 1 clears the list, so a refresh replaces the old items and later pages are
        // appended.
        if (pageNumber==1) mGoodsList.clear();
        mGoodsList.addAll(goods);
        mAdapter.notifyDataSetChanged();
        // onLoad receives the size of this page, not the total number of items.
        onLoad(goods.size());
        // The empty view is shown only when the whole list is empty, so an empty later page keeps
        // the items already shown.
        if (mGoodsList.size()==0)
            showDataEmptyView();
        else
            showContent();
    }

    /**
     * A page with fewer than 10 items is treated as the last one. For example, 10 items keep
     * load-more enabled, while 7 disable it until the next page-1 response brings back a full
     * page.
     */
    private void onLoad(int size) {
        // This ends whichever refresh or load-more indicator is running.
        mRefreshView.finishRefreshLoadingMore();
        if (size<10){
            mRefreshView.enableLoadMore(false);
        }else {
            mRefreshView.enableLoadMore(true);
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
    public void showErrorMessage(int code, String title, String message) {
        showErrorMsg(title,message);
        // The guard keeps pageNumber at 1 or above, so a failure on page 1 leaves it at 1.
        if (pageNumber > 1) pageNumber--;
        // Without this call, the refresh or load-more indicator would keep spinning after a
        // failure.
        mRefreshView.finishRefreshLoadingMore();
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
        // This does the same rollback and indicator reset as the other error callbacks, after
        // showing the network error view and a toast.
        if (pageNumber > 1) pageNumber--;
        mRefreshView.finishRefreshLoadingMore();
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
        // This also rolls back the page after unreadable data, so the same page is retried.
        if (pageNumber > 1) pageNumber--;
        mRefreshView.finishRefreshLoadingMore();
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        // This is the same recovery as for a connection error, so the next load-more retries the
        // failed page.
        if (pageNumber > 1) pageNumber--;
        mRefreshView.finishRefreshLoadingMore();
    }
}
