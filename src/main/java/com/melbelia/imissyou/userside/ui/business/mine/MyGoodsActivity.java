/*
 * Shows a user's goods across four swipeable tabs, one MyGoodsFragment per tab, and opens the
 * goods editor from an add button. The user id comes in through the launch bundle in onGetBundle
 * and is then passed to every fragment and to the editor. The loading and error callbacks from
 * IView do nothing here.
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

public class MyGoodsActivity extends MBaseActivity<IPresenter> implements IView {
    private int userId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getInt yields 0 when the key is absent, so launching without open() gives every
        // tab user id 0.
        userId = bundle.getInt("userId");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mygoods;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @BindView(R.id.indicator)
    SlidingTabLayout mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.btn_add_goods)
    ImageButton mBtnAddGoods;
    List<Fragment> mFragments;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的商品");
        initViewPager();
    }

    private void initViewPager() {
        // Each fragment gets a type code and the user id. The four titles below are added in the
        // same sequence as these fragments, so change the two orders together.
        mFragments = new ArrayList<>();
        mFragments.add(MyGoodsFragment.getInstance(1, userId));
        mFragments.add(MyGoodsFragment.getInstance(2, userId));
        mFragments.add(MyGoodsFragment.getInstance(0, userId));
        mFragments.add(MyGoodsFragment.getInstance(3, userId));

        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mAdapter.addTitle("上架中");
        mAdapter.addTitle("已下架");
        mAdapter.addTitle("审核中");
        mAdapter.addTitle("被拒绝");
        mViewpager.setAdapter(mAdapter);
        // The limit equals the page count (4), so every tab stays created once loaded and is not
        // rebuilt when the user swipes away from it.
        mViewpager.setOffscreenPageLimit(mFragments.size());
        mIndicator.setViewPager(mViewpager);
    }

    @Override
    protected void initListener() {
        mBtnAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null goods plus the user id opens the editor for a new item, while the details
                // screen passes a loaded goods object to edit.
                ReleaseOrEditGoodsActivity.open(mContext, null, userId);
            }
        });
    }

    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showErrorMessage(int statusCode, String errorMsg, String url) {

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

    /**
     * The key written here must match the one read in onGetBundle.
     */
    public static void open(MBaseActivity mContext, int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        mContext.startActivity(bundle, MyGoodsActivity.class);
    }
}
