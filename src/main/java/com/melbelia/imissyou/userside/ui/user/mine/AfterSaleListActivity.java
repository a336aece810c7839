/*
 * Shows a paged list of after-sale records and opens the status screen for a tapped row. init
 * builds the backing list and its adapter, then asks the presenter for page 1. The presenter
 * answers through showAfterSaleList or one of the four error callbacks. Pull-to-refresh resets the
 * shared pageNumber to 1 and load-more raises it before each request. pageNumber decides whether
 * arriving rows replace or extend the list, and each error callback steps it back so a failed
 * load-more asks for the same page next time.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.melbelia.imissyou.userside.bean.SaleAfterDto;
import com.melbelia.imissyou.userside.presenter.user.mine.AfterSaleListPresenter;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.AfterSaleListAdapter;
import com.melbelia.imissyou.userside.view.user.mine.AfterSaleListView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后列表
 */
public class AfterSaleListActivity extends MBaseActivity<AfterSaleListPresenter> implements AfterSaleListView {

    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;

    private AfterSaleListAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in init and is only changed in place here,
     * by clear and addAll, so the adapter and this activity index the same rows.
     */
    private List<SaleAfterDto> mSaleAfterList;
    /**
     * One-based number of the page last requested from the presenter; it is sent unchanged with
     * each request.
     */
    private int pageNumber = 1;

    /**
     * Passes no bundle, which matches the empty onGetBundle below.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, AfterSaleListActivity.class);
    }

    @Override
    public void showAfterSaleList(List<SaleAfterDto> saleAfterList) {
        // Page 1 means a first load or a refresh, so old rows are dropped; later pages append,
        // e.g. page 3 with 10 rows grows the list from 20 to 30.
        if (pageNumber == 1) {
            mSaleAfterList.clear();
        }
        mSaleAfterList.addAll(saleAfterList);
        mAdapter.notifyDataSetChanged();
        // Passes the size of this page, not the running total, so only the latest page decides
        // whether more can be loaded.
        onLoad(saleAfterList.size());
        // The empty view appears only when the whole list is empty; an empty later page keeps the
        // existing rows on screen.
        if (mSaleAfterList.size() == 0) {
            showDataEmptyView();
        } else {
            showContent();
        }
    }

    /**
     * Stops both the refresh and the load-more indicators, then treats a page shorter than 10 rows
     * as the last one: 7 rows turns load-more off, while exactly 10 leaves it on, even if the next
     * page turns out empty.
     */
    private void onLoad(int listSize) {
        mRefLayout.finishRefreshLoadingMore();
        if (listSize < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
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
    protected int getViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("售后列表");
        mSaleAfterList = new ArrayList<>();
        mAdapter = new AfterSaleListAdapter(mContext, mSaleAfterList);
        mListView.setAdapter(mAdapter);
        // Requested last, after the list and adapter exist, because the answer writes into both.
        presenter.getAfterSaleList(pageNumber);
    }

    @Override
    protected void initListener() {
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNumber = 1;
                presenter.getAfterSaleList(pageNumber);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request; the error callbacks lower it again if this page
                // fails.
                pageNumber++;
                presenter.getAfterSaleList(pageNumber);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header views are added to the list, so the click position is used directly as
                // the index into the backing list.
                SaleAfterDto saleAfterDto = mSaleAfterList.get(position);
                // The status screen draws its goods header from this bean, so the four display
                // fields are copied out of the after-sale record.
                OrderDto.OrderGoodsBean goodsBean = new OrderDto.OrderGoodsBean();
                goodsBean.setGoodsImg(saleAfterDto.getGoodsImg());
                goodsBean.setGoodsName(saleAfterDto.getGoodsName());
                goodsBean.setGoodsPrice(saleAfterDto.getGoodsPrice());
                goodsBean.setNumber(saleAfterDto.getNumber());
                AfterSaleStatusActivity.open(mContext, saleAfterDto.getOrderSn(), saleAfterDto.getOrderGoodsId(), goodsBean);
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
    public void showErrorMessage(int status, String errCode, String errMsg) {
        showErrorMsg(errCode, errMsg);
        mRefLayout.finishRefreshLoadingMore();
        // Undoes the increment from a failed load-more, e.g. 2 to 3 fails and drops back to 2 so
        // the next load-more asks for 3 again; at page 1 there is nothing to undo.
        if (pageNumber > 1) pageNumber--;
    }

    @Override
    public void showConnenctError() {
        // Same indicator stop and page rollback as showErrorMessage, but the whole screen switches
        // to the network error view.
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
