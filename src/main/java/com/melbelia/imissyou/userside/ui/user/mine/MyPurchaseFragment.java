/*
 * Shows a paged, pull-to-refresh list of purchase entries for one status, which getInstance stores
 * in the arguments under "type". Every request passes that status, the page number and a page size
 * of 20 to the presenter, and showMyPurchaseList appends each reply to purchaseList, the same list
 * the adapter was given. Pull-to-refresh and an EventBus "refreshMyPurchaseList" message both
 * clear the list and ask for page 1. Load-more asks for the next page, and any failure steps
 * pageNum back so the same page can be asked for again. firstInit registers with EventBus and
 * builds the adapter before the first request, and onDestroyView unregisters.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.MyPurchaseDto;
import com.melbelia.imissyou.userside.presenter.user.mine.MyPurchasePresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.MyPurchaseAdapter;
import com.melbelia.imissyou.userside.view.user.mine.MyPurchaseListView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPurchaseFragment extends MBaseFragment<MyPurchasePresenter> implements MyPurchaseListView {
    @BindView(R.id.ref_layout)
    CoustomRefreshView refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private MyPurchaseAdapter adapter;
    private List<MyPurchaseDto> purchaseList;
    /**
     * Fixed page size sent with every request. pageNum is 1-based and holds the page most recently
     * requested.
     */
    private int pageSize = 20;
    private int pageNum = 1;

    public MyPurchaseFragment() {
    }

    /**
     * The status is stored under "type" because the adapter and every request read it back from
     * that key. The title is stored but not read in this class.
     */
    public static MyPurchaseFragment getInstance(int status, String title) {
        MyPurchaseFragment fragment = new MyPurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", status);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on the main thread for every String posted on the default bus, but only the exact text
     * "refreshMyPurchaseList" reloads. Clearing first matters because showMyPurchaseList only
     * appends, so without it page 1 would be added after the old rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String msg) {

        if (msg.equals("refreshMyPurchaseList")) {
            pageNum = 1;
            purchaseList.clear();
            presenter.getMyOurchaseList(getArguments().getInt("type"), pageNum, pageSize);

        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops later posts from reaching a fragment whose views are being torn
        // down.
        EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mypurchase;
    }

    @Override
    protected void init(Bundle savedInstanceState) {


    }

    /**
     * The list is created here and handed to the adapter, so purchaseList must exist before any
     * presenter reply can reach showMyPurchaseList.
     */
    @Override
    protected void firstInit(Bundle bundle) {
        EventBus.getDefault().register(this);

        purchaseList = new ArrayList<>();
        adapter = new MyPurchaseAdapter(mContext, purchaseList, getArguments().getInt("type"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(adapter);

        presenter.getMyOurchaseList(getArguments().getInt("type"), pageNum, pageSize);

    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, whatever page load-more had reached.
                pageNum = 1;
                //这里的作用是防止下拉刷新的时候还停留在上次的位置
                purchaseList.clear();
                presenter.getMyOurchaseList(getArguments().getInt("type"), pageNum, pageSize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request. If it fails, the error handlers lower it
                // again: when page 2 fails, pageNum goes back to 1 and the next load-more asks for
                // 2 again.
                pageNum++;
                //执行加载更多的操作
                presenter.getMyOurchaseList(getArguments().getInt("type"), pageNum, pageSize);
            }
        });

        adapter.setOnItemSeeOffer(new MyPurchaseAdapter.onItemSeeOffer() {
            @Override
            public void onClickOffer(int position) {

                // position indexes purchaseList directly, the list the adapter was built with.
                ViewQuoteActivity.open(mContext, purchaseList.get(position).getId());
            }

            @Override
            public void onClickDetails(int position) {
                PurchaseDetailsActivity.open(mContext, purchaseList.get(position).getId(), purchaseList.get(position).getUserId());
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
    public void showErrorMessage(int errcode, String errmsg, String url) {
        showErrorMsg(errmsg, url);
        refreshLayout.finishRefreshLoadingMore();
        // The guard keeps pageNum from going below 1, so a failed refresh on page 1 stays on page
        // 1.
        if (pageNum > 1) pageNum--;

    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
        refreshLayout.finishRefreshLoadingMore();
        if (pageNum > 1) pageNum--;

    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
        refreshLayout.finishRefreshLoadingMore();
        if (pageNum > 1) pageNum--;

    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        refreshLayout.finishRefreshLoadingMore();
        if (pageNum > 1) pageNum--;

    }

    @Override
    public void showMyPurchaseList(List<MyPurchaseDto> List) {
        // Ends whichever refresh or load-more animation is running. A null reply leaves the list
        // and the adapter untouched, and an empty one adds nothing.
        refreshLayout.finishRefreshLoadingMore();
        if (List != null) {
            purchaseList.addAll(List);
            adapter.notifyDataSetChanged();
        }
    }
}
