/*
 * Fragment version of the paged comment list for one goods id, loading pages through
 * CommentPresenter. getIntance stores the id in the fragment arguments, init reads it back, wires
 * an adapter to mEvaluateList and requests page 1. The refresh listener resets or advances
 * pageNumber, and showComment replaces or appends rows depending on it. The error callbacks roll
 * pageNumber back before they stop the refresh animation. Image taps open PhotoviewActivity with
 * the comment's photo list and index.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsEvaluateDto;
import com.melbelia.imissyou.userside.presenter.user.mall.CommentPresenter;
import com.melbelia.imissyou.userside.ui.auth.PhotoviewActivity;
import com.melbelia.imissyou.userside.ui.user.mall.adapter.CommentAdapter;
import com.melbelia.imissyou.userside.view.user.mall.CommentView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends MBaseFragment<CommentPresenter> implements CommentView {

    private int goodsId;

    @BindView(R.id.listview)
    ListView mListView;

    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;

    private List<GoodsEvaluateDto> mEvaluateList;
    private CommentAdapter mAdapter;

    /**
     * The 1-based page last requested; showComment and the error callbacks both depend on it.
     */
    private int pageNumber = 1;

    /**
     * Putting the id in the arguments lets it survive the framework recreating the fragment,
     * unlike a constructor parameter.
     */
    public static CommentFragment getIntance(int goodsId) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isUseStatusView() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_refresh_list;
    }

    /**
     * Left empty; all setup happens in init.
     */
    @Override
    protected void firstInit(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        // Requires creation through getIntance; without arguments, getArguments() returns null and
        // this line throws.
        goodsId = getArguments().getInt("goodsId");
        mEvaluateList = new ArrayList<>();
        mAdapter = new CommentAdapter(mContext, mEvaluateList);
        mListView.setAdapter(mAdapter);

        // Loads page 1 only; further pages are requested by the refresh listener.
        presenter.getComment(goodsId, pageNumber);
    }

    @Override
    protected void initListener() {
        // Uses mAdapter below, so init must have built it before initListener runs.
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNumber = 1;
                presenter.getComment(goodsId, pageNumber);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advances first, so after page 2 this asks for page 3.
                presenter.getComment(goodsId, ++pageNumber);
            }
        });

        mAdapter.setOnCallBack(new CommentAdapter.Callback() {
            @Override
            public void onclickitem(int posi, List<String> strings) {
                // Copied because putStringArrayList takes only an ArrayList.
                ArrayList<String> photourl=new ArrayList<String>();
                photourl.addAll(strings);
                Bundle bundle=new Bundle();
                bundle.putStringArrayList("photourl", photourl);
                // The index travels as a String and must be read back with getString.
                bundle.putString("posi", posi+"");
                startActivity(bundle, PhotoviewActivity.class);
            }
        });
    }

    @Override
    public void showComment(List<GoodsEvaluateDto> dtoList) {
        // A page-1 result replaces all rows, which is what makes refresh discard stale comments.
        if (pageNumber == 1) {
            mEvaluateList.clear();
        }
        mEvaluateList.addAll(dtoList);
        mAdapter.notifyDataSetChanged();
        // Uses this page's size alone to decide whether more pages may exist.
        onLoad(dtoList.size());

        // Shows the empty view only if no comments are loaded at all.
        if (mEvaluateList.size() == 0) {
            showDataEmptyView();
        } else {
            showContent();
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
    public void showErrorMessage(int errCode, String message, String err) {
        showErrorMsg(message, err);
        // Moves pageNumber back after a failed load-more so the next attempt repeats the same
        // page; on page 1 nothing changes.
        if (pageNumber > 1) pageNumber--;
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
        if (pageNumber > 1) pageNumber--;
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
        if (pageNumber > 1) pageNumber--;
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        if (pageNumber > 1) pageNumber--;
        mRefLayout.finishRefreshLoadingMore();
    }

    /**
     * Fewer than 10 items marks the end: pages of 10 then 7 leave load-more disabled after the
     * second. An exactly full page keeps it enabled.
     */
    private void onLoad(int pageSize) {
        mRefLayout.finishRefreshLoadingMore();
        if (pageSize < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }
    }
}
