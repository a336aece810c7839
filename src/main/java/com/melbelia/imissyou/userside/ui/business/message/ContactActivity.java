/*
 * Shows the contact list. `init` builds the list, group decoration, divider, swipe handling and
 * index bar, all over the shared `mDatas` list, then asks the presenter to load. The presenter
 * answers through the `ContactView` callbacks. `showData` refills `mDatas`, refreshes adapter,
 * index bar and decoration, and picks the empty or content status view. Tapping a row opens
 * `IMChatActivity` for that contact.
 */
package com.melbelia.imissyou.userside.ui.business.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.presenter.business.message.ContactPresenter;
import com.melbelia.imissyou.userside.ui.business.message.adapter.ContactAdapter;
import com.melbelia.imissyou.userside.view.business.message.ContactView;
import com.melbelia.imissyou.userside.widget.indexbar.IndexBar;
import com.melbelia.imissyou.userside.widget.indexbar.RecyclerSwipeItemLayout;
import com.melbelia.imissyou.userside.widget.indexbar.SuspensionDecoration;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.adapter.recyclerview.OnItemListener;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends MBaseActivity<ContactPresenter> implements ContactView {

    @BindView(R.id.header)
    RecyclerViewHeader mHeader;

    /**
     * The same list instance is handed to the adapter and the decoration. `showData` changes it in
     * place rather than replacing it, so those references stay current.
     */
    private List<UserInfoDto> mDatas = new ArrayList<>();

    @BindView(R.id.rv)
    RecyclerView rvListView;
    private LinearLayoutManager mManager;
    @BindView(R.id.ll_manager)
    LinearLayout mLlManager;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;
    private ContactAdapter adapter;
    private SuspensionDecoration mDecoration;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("通讯录");
        // Kept in `mManager` because the index bar is given this layout manager later in `init`.
        rvListView.setLayoutManager(mManager = new LinearLayoutManager(mContext));
        rvListView.setAdapter(adapter = new ContactAdapter(mContext, mDatas));
        mDecoration = new SuspensionDecoration(mContext, mDatas);
        // The instance attached here is the one stored in `mDecoration`, which `showData` later
        // updates.
        rvListView.addItemDecoration(mDecoration = new SuspensionDecoration(mContext, mDatas));

        rvListView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        // Registered as an item touch listener, so it receives touch events before the rows do.
        RecyclerSwipeItemLayout.OnSwipeItemTouchListener mSwipeItemTouchListener = new RecyclerSwipeItemLayout.OnSwipeItemTouchListener(mContext);
        //recyclerView的滑动状态监听
        rvListView.addOnItemTouchListener(mSwipeItemTouchListener);

        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(false)
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

        // Called after the adapter, decoration and index bar exist, because the results reach
        // `showData`, which uses all three.
        presenter.loadData();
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
        return R.layout.activity_contact;
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // `position` indexes `mDatas` directly, which matches the adapter because the
                // adapter was built on that same list.
                IMChatActivity.open(mContext, mDatas.get(position).getPhone(), mDatas.get(position).getNickname(), mDatas.get(position).getAvatar());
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
    public void showErrorMessage(int code, String msg, String reqUrl) {
        showErrorMsg(msg, reqUrl);
    }

    @Override
    public void showConnenctError() {
        showToast("连接服务器异常");
        // Reuses `showNetError`, so a connection failure also shows the network error view and its
        // toast.
        showNetError();
    }

    @Override
    public void showJsonParseError() {
        showToast("数据异常");
        showDataErrorView();
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
    }

    @Override
    public void showData(List<UserInfoDto> data) {
        mDatas.clear();

        // Contacts whose nickname fails `CheckUtil.isNull` get a default name. The change is made
        // on the DTOs themselves before they are copied, so the caller's objects change too.
        for (UserInfoDto dto : data) {
            if (CheckUtil.isNull(dto.getNickname()))
                dto.setNickname("新农通好友");
        }

        mDatas.addAll(data);
        adapter.setDatas(mDatas);
        adapter.notifyDataSetChanged();
        mIndexBar.setmSourceDatas(mDatas).invalidate();
        mDecoration.setmDatas(mDatas);
        // An empty result shows the empty-data view instead of the list.
        if (mDatas.size() == 0) {
            showDataEmptyView();
        } else {
            showContent();
        }
    }

    public static void open(MBaseActivity activity) {
        // Starts the screen with no bundle, which the empty `onGetBundle` does not need.
        activity.startActivity(null, ContactActivity.class);
    }
}
