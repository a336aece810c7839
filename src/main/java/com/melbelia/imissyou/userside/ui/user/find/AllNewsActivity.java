/*
 * Shows news as tabs, one page per category, with the category list fetched through the presenter.
 * init builds empty lists and the pager adapter, links the tab strip to the pager, and asks the
 * presenter for categories. showCate then fills the title list and the fragment list in the same
 * order and notifies both the pager and the tab strip. The pager adapter takes its count from the
 * fragment list and its titles from the category list, so the two lists must stay the same length.
 * Loading and error callbacks from the presenter become the base activity's loading view and
 * toasts.
 */
package com.melbelia.imissyou.userside.ui.user.find;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.NewsCateDto;
import com.melbelia.imissyou.userside.presenter.user.find.AllNewsPresenter;
import com.melbelia.imissyou.userside.view.user.find.AllNewsView;
import com.flyco.tablayout.SlidingTabLayout;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AllNewsActivity extends MBaseActivity<AllNewsPresenter> implements AllNewsView {
    @BindView(R.id.indicator)
    SlidingTabLayout mIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private List<NewsCateDto> catelist;
    private List<Fragment> fragmentList;
    private MyPagerAdapter mAdapter;

    /**
     * Starts this screen from another base activity with no extra bundle.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, AllNewsActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_all_news;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("农业新闻");
        catelist = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // The pager gets its adapter before the tab strip is linked to it, so the tab strip has an
        // adapter to read when setViewPager runs.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mIndicator.setViewPager(mViewPager);
        getCate();
    }

    private void getCate() {
        presenter.loadCate();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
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
    public void showErrorMessage(int code, String error, String message) {
        showErrorMsg(error,message);
    }

    @Override
    public void showConnenctError() {
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showToast("网络异常");
    }

    @Override
    public void showCate(List<NewsCateDto> list) {
        catelist.clear();
        catelist.addAll(list);
        // Entry i of the list becomes fragment i, created from that category's name and id, which
        // matches title i in catelist.
        for (int i = 0; i < list.size(); i++) {
            fragmentList.add(NewsFragment.getInstance(list.get(i).getName(), list.get(i).getId()));
        }
        mAdapter.notifyDataSetChanged();
        // The tab strip is refreshed separately from the pager so that its tabs pick up the new
        // titles.
        mIndicator.notifyDataSetChanged();
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return catelist.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }
}
