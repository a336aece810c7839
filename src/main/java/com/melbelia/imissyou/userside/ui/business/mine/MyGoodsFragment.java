/*
 * Shows a seller's goods as a paged RecyclerView list with pull-to-refresh and load-more, and lets
 * the user put an item on sale, take it off, edit it or open its details. getData asks the
 * presenter for a 10-item page. The presenter answers through showGoodsList, which replaces or
 * extends the datas list that the adapter draws from; onLoad then turns load-more off when a page
 * comes back short. A UPDATE_GOODS_LIST broadcast and a successful status change both reload page
 * 1. The arguments "type" and "userId" come from getInstance and must be present before init runs.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.presenter.business.mine.MyGoodsPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.MyGoodsAdapter;
import com.melbelia.imissyou.userside.utils.Contants;
import com.melbelia.imissyou.userside.view.business.mine.MyGoodsView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.utils.Dp2PxUtil;
import com.norsarix.library.widget.CoustomRefreshView;
import com.norsarix.library.widget.HintDialog;
import com.norsarix.library.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MyGoodsFragment extends MBaseFragment<MyGoodsPresenter> implements MyGoodsView {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    /**
     * This same list instance is handed to the adapter, so it is changed in place and each change
     * is followed by notifyDataSetChanged.
     */
    private List<GoodsDetailsDto> datas;
    private MyGoodsAdapter adapter;
    private HintDialog hintDialog;
    /**
     * The last page actually shown. showGoodsList sets it from the page the presenter reports, not
     * when a request is sent, so a failed load-more leaves it unchanged.
     */
    private int pageNum = 1;
    /**
     * A value of 0 makes getData load by the stored supplier id instead of by user.
     */
    private int userId;

    @Override
    protected int getViewId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // If getInstance never put "userId", getInt returns 0 and the supplier path in getData is
        // used.
        userId = getArguments().getInt("userId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mList.setLayoutManager(layoutManager);
        mList.setHasFixedSize(true);
        mList.addItemDecoration(new RecycleViewDivider(mContext, Dp2PxUtil.dip2px(mContext, 10)));
        datas = new ArrayList<>();
        adapter = new MyGoodsAdapter(mContext, datas, getArguments().getInt("type"));
        mList.setAdapter(adapter);
        getData(pageNum);
        // The receiver is registered on the host activity, so onDestroy must unregister it from
        // that same activity.
        getActivity().registerReceiver(receiver, new IntentFilter(Contants.UPDATE_GOODS_LIST));
    }

    /**
     * Any matching broadcast reloads from page 1; showGoodsList clears the old rows when that page
     * arrives.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageNum = 1;
            getData(pageNum);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickLinsten(new MyGoodsAdapter.onItemClickLinsten() {
            @Override
            public void onClickUp(int position) {
                hintDialog = new HintDialog(mContext, "提示", getString(R.string.do_you_have_this_item_on_board), new String[]{getString(R.string.no), getString(R.string.yes)});
                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        // Status 0 here matches the 0 branch of setGoodsStatus, which shows the
                        // on-shelf success toast; position is the one captured when the dialog
                        // opened.
                        presenter.upOrdownGoods(datas.get(position).getId(), 0);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();
            }

            @Override
            public void onClickDown(int position) {
                hintDialog = new HintDialog(mContext, "提示", getString(R.string.do_you_take_the_goods_off), new String[]{getString(R.string.no), getString(R.string.yes)});
                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        // Status 1 reaches the else branch of setGoodsStatus, the off-shelf
                        // success toast.
                        presenter.upOrdownGoods(datas.get(position).getId(), 1);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();
            }

            @Override
            public void onClickEdit(int position) {
                ReleaseOrEditGoodsActivity.open(mContext, datas.get(position), userId);
            }

            @Override
            public void onClickDetails(int position) {
                MyGoodsDetailsActivity.open(mContext, getArguments().getInt("type"), datas.get(position).getId(), datas.get(position).getSupplierId(), userId);

            }
        });

        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNum = 1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Requests the next page, but pageNum itself only moves forward once showGoodsList
                // confirms that page.
                getData(pageNum + 1);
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
    public void showErrorMessage(int code, String msg, String detail) {
        showErrorMsg(msg, detail);
        // Each error callback ends the refresh and load-more animations so the list does not stay
        // in a loading state.
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        mRefLayout.finishRefreshLoadingMore();
    }


    @Override
    protected boolean isUseStatusView() {
        return true;
    }

    /**
     * Stores type and id in the arguments bundle, which init, getData and onClickDetails read back
     * later.
     */
    public static Fragment getInstance(int type, int id) {
        MyGoodsFragment f = new MyGoodsFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putInt("userId", id);
        f.setArguments(b);
        return f;
    }

    @Override
    public void setGoodsStatus(int status) {
        if (status == 0) {
            showToast(getString(R.string.uo_goods_success));
        } else {
            showToast(getString(R.string.down_goods_success));
        }
        // The list is reloaded from page 1 so the changed item shows its new state.
        pageNum = 1;
        getData(pageNum);
    }

    @Override
    public void showGoodsList(List<GoodsDetailsDto> list, int pageType) {
        // Example: page 1 clears datas first; a later page 3 of 4 items is appended, and onLoad(4)
        // then disables load-more because 4 < 10.
        pageNum = pageType;
        if (pageType == 1) {
            datas.clear();
        }

        datas.addAll(list);
        adapter.notifyDataSetChanged();

        // The empty view depends on the whole list, so it appears only when nothing at all is
        // loaded, for example when page 1 is empty.
        if (datas.size() == 0) {
            showDataEmptyView();
        }
        onLoad(list.size());
    }

    /**
     * Page size 10 is fixed here and must match onLoad's threshold. With no supplier id stored in
     * Hawk, -1 is sent.
     */
    private void getData(int pageNum) {
        if (userId != 0) {
            presenter.getUserGoodsList(10, pageNum, userId, getArguments().getInt("type"), 0);

        } else {
            presenter.getgoodslist(10, pageNum, Hawk.get("supplierId", -1), getArguments().getInt("type"), 0);
        }
    }


    public void onLoad(int num) {
        // Returns early when the view fields have already been cleared, for example when a
        // response arrives after the views are gone.
        if (mRefLayout == null) return;
        mRefLayout.finishRefreshLoadingMore();
        // A page shorter than the page size of 10 is taken to be the last one.
        if (num < 10)
            mRefLayout.enableLoadMore(false);
        else
            mRefLayout.enableLoadMore(true);
    }
}
