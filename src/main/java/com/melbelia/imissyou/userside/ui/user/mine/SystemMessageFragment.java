/*
 * Paged list of system messages behind a pull-to-refresh layout. pageNum is the shared state:
 * refresh resets it to 1, load-more increments it, and each request passes it to presenter.load.
 * showData then replaces or appends rows, and a failed request steps pageNum back. Every error
 * callback ends the refresh or load-more animation through onLoadFailed.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.SystemMessageDto;
import com.melbelia.imissyou.userside.presenter.user.mine.SystemMessagePresenter;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.SystemMessageAdapter;
import com.melbelia.imissyou.userside.view.user.mine.SystemMessageView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */

public class SystemMessageFragment extends MBaseFragment<SystemMessagePresenter> implements SystemMessageView {
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;

    /**
     * Page numbers start at 1, and page 1 means the list is replaced rather than appended to.
     */
    private int pageNum = 1;
    private List<SystemMessageDto> syslist;
    private SystemMessageAdapter adapter;

    @Override
    protected void firstInit(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_system_message;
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
        showToast(message);
        onLoadFailed();
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("网络异常");
        onLoadFailed();
    }

    @Override
    public void showJsonParseError() {
        showToast("数据异常");
        onLoadFailed();
    }

    @Override
    public void showNetError() {
        showToast("网络异常");
        showNetworkErrorView();
        onLoadFailed();
    }

    @Override
    protected boolean isUseStatusView() {
        return true;
    }

    @Override
    protected void init(Bundle bundle) {
        syslist = new ArrayList<>();
        // showData fills this same list object and then calls notifyDataSetChanged, so syslist
        // must not be reassigned after this line.
        adapter = new SystemMessageAdapter(mContext, syslist);
        mListView.setAdapter(adapter);
        presenter.load(pageNum);
    }

    @Override
    protected void initListener() {
        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNum = 1;
                presenter.load(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pageNum++;
                presenter.load(pageNum);
            }
        });
    }

    @Override
    public void showData(List<SystemMessageDto> dtos, int count) {
        // A refresh or the first load clears the earlier rows; any later page is appended after
        // them.
        if (pageNum == 1) {
            syslist.clear();
        }
        for (SystemMessageDto sys : dtos) {
            // Each message's new flag is recomputed from its createTime on every load, so it can
            // change between refreshes.
            if (DateUtil.isNew(sys.getCreateTime())){
                sys.setNew(true);
            }else {
                sys.setNew(false);
            }
            syslist.add(sys);
        }
        adapter.notifyDataSetChanged();
        onLoad(dtos.size());
        // Emptiness is judged on the whole accumulated list, so an empty second page still shows
        // the content.
        if (syslist.size() == 0) {
            showDataEmptyView();
        } else {
            showContent();}
    }

    private void onLoad(int size) {
        mRefLayout.finishRefreshLoadingMore();
        // a page with fewer than 10 items is the last one
        if (size < 10) {
            // For example, a page of 7 rows hides load-more until a later load returns a full page
            // and turns it back on.
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }
    }

    private void onLoadFailed() {
        mRefLayout.finishRefreshLoadingMore();
        // Undoes the increment from onLoadMore so the same page is asked for again: at page 2,
        // load-more sets 3, and a failure returns it to 2. Page 1 stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }
}
