/*
 * Finance management: three swipeable tabs for the supplier's income, order and sales details,
 * one fragment each.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.business.mine.FinanceManagePresenter;
import com.melbelia.imissyou.userside.view.business.mine.FinanceManageView;
import com.melbelia.imissyou.userside.widget.ViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The loading and error callbacks at the bottom are empty, so this screen shows nothing for them
 * itself. IncomeDetailsFragment, for one, deals with its own loading and errors.
 */
public class FinanceManageActivity extends MBaseActivity<FinanceManagePresenter> implements FinanceManageView {

    @BindView(R.id.indicator)
    SlidingTabLayout mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Holds the tab pages in display order: income, order, sales. A page's index here is also its
     * tab index.
     */
    List<Fragment> mFragments;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_finance_manage;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("财务管理");
        initViewPager();
    }

    private void initViewPager() {
        // The titles are added in the same order as the fragments.
        mFragments = new ArrayList<>();
        mFragments.add(new IncomeDetailsFragment());
        mFragments.add(new OrderDetailsFragment());
        mFragments.add(new SalesDetailsFragment());
        // The adapter gets the fragments when it is built and gets the titles afterwards. All
        // three titles are added before the pager receives the adapter.
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mAdapter.addTitle("收入明细");
        mAdapter.addTitle("订单明细");
        mAdapter.addTitle("销售明细");
        mViewpager.setAdapter(mAdapter);
        // The limit equals the page count, 3. With a limit of 3 on each side and only three pages,
        // the pager keeps all three fragments alive, so switching tabs does not recreate them.
        mViewpager.setOffscreenPageLimit(mFragments.size());
        // setAdapter must come first, because the tab strip takes its page count and titles from
        // the pager's adapter.
        mIndicator.setViewPager(mViewpager);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Starts the screen with a null bundle, which onGetBundle does not read.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, FinanceManageActivity.class);
    }

    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showErrorMessage(int code, String msg, String detail) {

    }

    @Override
    public void showConnenctError() {

    }

    @Override
    public void showJsonParseError() {

    }

    @Override
    public void showNetError() {

    }
}
