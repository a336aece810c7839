/*
 * Shows a list of help-centre questions that is fetched once. Paging and pull-to-refresh are
 * switched off, init asks the presenter for the list a single time, and the result arrives through
 * showList. Tapping a row opens that entry's article page in WebViewActivity. The error callbacks
 * show the matching error view or message and stop the refresh layout's spinner.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.HelpeCenterDto;
import com.melbelia.imissyou.userside.presenter.user.mine.HelpCenterPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.HelpCenterAdapter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.view.user.mine.HelpCenterView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends MBaseActivity<HelpCenterPresenter> implements HelpCenterView {
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    private HelpCenterAdapter helpCenterAdapter;
    private List<HelpeCenterDto> mList;

    public static void open(MBaseActivity mContext) {
        mContext.startActivity(null, HelpCenterActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("帮助中心");
        // Both gestures are disabled, so init is the only place the list is requested.
        mRefLayout.enableLoadMore(false);
        mRefLayout.enabelRefresh(false);
        // mList is the same list the adapter is built on, and showList appends into it.
        mList = new ArrayList<>();
        presenter.getQuesstionList();
        helpCenterAdapter = new HelpCenterAdapter(mContext, mList);
        mListview.setAdapter(helpCenterAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HelpeCenterDto helpeCenterDto = mList.get(position);
                // The article URL is built from the server host and the entry id: id 42 gives host
                // + "view/article/42.jhtml". The two -1 values and true are handed to
                // WebViewActivity as they are.
                WebViewActivity.open(mContext, -1, "帮助中心", HttpHelper.host + "view/article/" + helpeCenterDto.getId() + ".jhtml", -1, true);
            }
        });
    }

    @Override
    protected void initListener() {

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
        showErrorMsg(title, error);
        // Stopping the spinner here keeps the layout from staying in a loading state after a
        // failure.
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
    public void showList(List<HelpeCenterDto> helpeCenterDtos) {
        // Results are appended to mList rather than replacing it. A null or empty result shows the
        // empty view instead of the content.
        if (helpeCenterDtos != null && helpeCenterDtos.size() > 0) {
            mList.addAll(helpeCenterDtos);
            helpCenterAdapter.notifyDataSetChanged();
        }
        if (helpeCenterDtos == null || helpeCenterDtos.size() == 0) {
            showDataEmptyView();
        } else {
            showContent();
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
