/*
 * Shows two MyOfferFragment pages, created with getInstance(1) and getInstance(2), in a ViewPager
 * under a sliding tab strip. It reuses the goods layout with the add button hidden. It reads no
 * bundle data, and its IView callbacks are empty, so loading and error display are left to the
 * fragments.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.widget.ViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.base.IView;

import java.util.ArrayList;
import java.util.List;

public class MyOfferActivity extends MBaseActivity<IPresenter> implements IView {


    @BindView(R.id.indicator)
    SlidingTabLayout mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.btn_add_goods)
    ImageButton mBtnAddGoods;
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
        return R.layout.activity_mygoods;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的报价");

        // The shared activity_mygoods layout contains an add button that this screen does not use.
        mBtnAddGoods.setVisibility(View.GONE);
        initViewPager();
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(MyOfferFragment.getInstance(1));
        mFragments.add(MyOfferFragment.getInstance(2));
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        // Titles are added in the same order as the fragments, so tab i gets title i.
        mAdapter.addTitle(getString(R.string.have_in_hand));
        mAdapter.addTitle(getString(R.string.is_over));
        mViewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps both fragments alive instead of destroying the
        // page that is off screen.
        mViewpager.setOffscreenPageLimit(mFragments.size());
        // Must follow setAdapter, because the tab strip reads the page count and titles from the
        // pager's adapter.
        mIndicator.setViewPager(mViewpager);
    }

    public static void open(MBaseActivity activity) {
        // Passes no bundle, which matches the empty onGetBundle.
        activity.startActivity(null, MyOfferActivity.class);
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

    @Override
    protected void initListener() {

    }
}
