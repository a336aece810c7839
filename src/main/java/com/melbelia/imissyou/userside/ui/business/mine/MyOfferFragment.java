/*
 * Shows one type of the user's offers as a paged, pull-to-refresh list. The type comes from the
 * arguments set by getInstance, and it is passed to the adapter and to every presenter request.
 * init builds the list and asks for page 1. The refresh layout then asks for page 1 again or for
 * pageNum + 1. The presenter answers through showOfferList, which records the page, merges rows
 * into the shared purchaseList and decides whether more can be loaded. Each error callback also
 * ends the spinner, and a confirmed cancel reloads page 1.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.MyOfferDto;
import com.melbelia.imissyou.userside.presenter.business.mine.MyOfferPreseneter;
import com.melbelia.imissyou.userside.ui.business.home.ProcurementDetailsActivity;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.MyOfferAdapter;
import com.melbelia.imissyou.userside.view.business.mine.MyOfferView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.utils.Dp2PxUtil;
import com.norsarix.library.widget.CoustomRefreshView;
import com.norsarix.library.widget.HintDialog;
import com.norsarix.library.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MyOfferFragment extends MBaseFragment<MyOfferPreseneter> implements MyOfferView {



    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    private MyOfferAdapter adapter;
    /**
     * Backing list shared with the adapter; after init it is only cleared and refilled in place,
     * so the adapter keeps seeing the same object.
     */
    private List<MyOfferDto> purchaseList;
    private HintDialog hintDialog;

    /**
     * Last page the presenter delivered, set from the loadType echoed back in showOfferList;
     * load-more does not change it before sending, so a failed load-more leaves it unchanged and
     * the next attempt asks for the same page.
     */
    private int pageNum=1;


    @Override
    protected int getViewId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
       LinearLayoutManager manager = new LinearLayoutManager(mContext);
       mList.setLayoutManager(manager);
       mList.setHasFixedSize(true);
       mList.addItemDecoration(new RecycleViewDivider(
                mContext, Dp2PxUtil.dip2px(
                mContext, 10)));
       purchaseList = new ArrayList<>();
       // Expects the arguments bundle built by getInstance; without it there is no "type" to read
       // here or in getData.
       adapter = new MyOfferAdapter(mContext,purchaseList,getArguments().getInt("type"));
        mList.setAdapter(adapter);

        getData(pageNum);
    }

    /**
     * Takes the page as a parameter rather than reading the field, so load-more can ask for
     * pageNum + 1 without advancing pageNum first.
     */
    private void getData(int pageNum) {
        presenter.loadOfferList(getArguments().getInt("type"),pageNum);
    }

    @Override
    protected void initListener() {
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNum=1;
                getData(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getData(pageNum + 1);
            }
        });
        adapter.setOnItemSeeOffer(new MyOfferAdapter.onItemSeeOffer() {

            @Override
            public void onCancelOffer(int position) {
                // An offer whose status is 2 cannot be cancelled; the user only gets a toast and
                // no dialog opens.
                if (purchaseList.get(position).getStatus() == 2){
                    mContext.showToast(mContext.getString(R.string.this_sell_is_over));
                    return;
                }
                hintDialog = new HintDialog(mContext, "提示", "是否取消报价", new String[]{getString(R.string.no), getString(R.string.yes)});

                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        // The row is looked up when the user confirms, not when the dialog opens;
                        // success arrives through cancelOffer, which reloads page 1.
                        presenter.cancleOffer(purchaseList.get(position).getPurchaseId());
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();
            }

            @Override
            public void onClickDetails(int position) {
                ProcurementDetailsActivity.open(mContext,purchaseList.get(position).getPurchase().getId(),purchaseList.get(position).getPurchase().getUserId(),purchaseList.get(position).getPurchase().getContactPhone()
                ,ProcurementDetailsActivity.CANCEL_OFFER,0);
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
    public void showErrorMessage(int code, String title, String content) {
       showErrorMsg(title,content);
        // Errors must also end the refresh or load-more animation, or the spinner would stay
        // visible.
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

    public static MyOfferFragment getInstance(int type) {
           MyOfferFragment f = new MyOfferFragment();
           Bundle bundle = new Bundle();
           bundle.putInt("type",type);
           f.setArguments(bundle);
           return f;
    }

    @Override
    public void showOfferList(List<MyOfferDto> purchaseList,int loadType) {
       // The presenter passes the page it loaded as loadType: after page 3 arrives, pageNum
       // becomes 3 and the next load-more asks for page 4, while loadType 1 clears the old rows
       // first.
       pageNum = loadType;
       if(loadType==1){
           this.purchaseList.clear();
       }
       this.purchaseList.addAll(purchaseList);
       adapter.notifyDataSetChanged();
       if (this.purchaseList.size() == 0){
           showDataEmptyView();
       }
       // purchaseList here is the parameter, so onLoad gets the size of the page just received,
       // not of the whole list.
       onLoad(purchaseList.size());

    }

    @Override
    public void cancelOffer() {
        showToast("取消成功");
        pageNum =1;
        getData(pageNum);
    }

    /**
     * Ends the spinner for either refresh or load-more; data is the size of the newest page, so 10
     * keeps load-more on and 0 turns it off.
     */
    public void onLoad(int data) {
        // unbind sets mRefLayout to null, so a response that arrives after that returns here
        // quietly.
        if (mRefLayout == null) {
            return;
        }
        mRefLayout.finishRefreshLoadingMore();
        // A page shorter than 10 items means there is nothing more to load
        if (data < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }
    }

    @Override
    protected boolean isUseStatusView() {
        return true;
    }
}
