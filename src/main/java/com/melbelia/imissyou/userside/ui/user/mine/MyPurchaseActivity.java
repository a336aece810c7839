/*
 * Shows the user's purchase requests in four tabs over a ViewPager, with a title-bar action that
 * opens ReleasePurchaseActivity. init fills the fragments list through addFragment. It then wraps
 * the list in an anonymous FragmentPagerAdapter, which reads the page count, the pages and the tab
 * labels straight from that list. Finally, TabLayout builds its tabs from the adapter. The fields
 * and addFragment are protected, and the list is the only source for both pages and titles.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.base.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的采购
 */
public class MyPurchaseActivity extends MBaseActivity<IPresenter> implements IView {
    @BindView(R.id.tabLayout)
    protected TabLayout tabLayout;
    @BindView(R.id.viewPager)
    protected ViewPager viewPager;
    protected FragmentPagerAdapter adapter;
    protected List<MBaseFragment> fragments;

    public static void open(MBaseActivity context) {
        context.startActivity(null, MyPurchaseActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_my_purchase;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText("我的采购");
        mTvRight.setText("添加");
        mTvRight.setVisibility(View.VISIBLE);

        fragments = new ArrayList<>();
        // The status arguments are passed in the order 1, 2, 0, 3, so the first tab (index 0)
        // shows status 1 and the tab at index 2 shows status 0.
        addFragment(MyPurchaseFragment.getInstance(1, getString(R.string.have_in_hand)));
        addFragment(MyPurchaseFragment.getInstance(2, getString(R.string.is_over)));
        addFragment(MyPurchaseFragment.getInstance(0, "审核中"));
        addFragment(MyPurchaseFragment.getInstance(3, "已拒绝"));
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab labels come from the "title" string in each fragment's arguments, so a label
                // given to getInstance appears only if getInstance stores it under that key.
                return fragments.get(position).getArguments().getString("title");
            }
        };
        viewPager.setAdapter(adapter);
        // Called after setAdapter, because setupWithViewPager creates one tab per adapter page and
        // uses getPageTitle for its text.
        tabLayout.setupWithViewPager(viewPager);
    }

    protected void addFragment(MBaseFragment fragment) {
        fragments.add(fragment);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        // Only tv_right is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_right:
                ReleasePurchaseActivity.open(mContext);
                break;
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
    public void showErrorMessage(int type, String code, String message) {
        showErrorMsg(code, message);
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
    }
}
