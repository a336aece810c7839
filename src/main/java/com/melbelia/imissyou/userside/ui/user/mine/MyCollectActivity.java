/*
 * Shows the user's saved items as two tabs, backed by GoodsFavFragment and NewsFavFragment in a
 * ViewPager linked to a sliding tab strip. init builds the pages and titles in one pass, and no
 * presenter work is started here. The remaining callbacks pass loading and error events to
 * inherited helpers.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.widget.ViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.base.IView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends MBaseActivity<IPresenter> implements IView {

    @BindView(R.id.indicator)
    SlidingTabLayout mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    List<Fragment> mFragments;

    public static void open(MBaseActivity context) {
        context.startActivity(null, MyCollectActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mycollect;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的收藏");
        mFragments = new ArrayList<>();
        mFragments.add(new GoodsFavFragment());
        mFragments.add(new NewsFavFragment());
        // The first title added labels GoodsFavFragment and the second labels NewsFavFragment, in
        // the same order as the fragments.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        adapter.addTitle("商品");
        adapter.addTitle("农业新闻");
        mViewpager.setAdapter(adapter);
        // Linked after setAdapter, so the tab strip can read the pages and titles from the
        // adapter.
        mIndicator.setViewPager(mViewpager);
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
    public void showErrorMessage(int type, String code, String message) {
        // The type argument is dropped; only code and message reach the inherited error display.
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
