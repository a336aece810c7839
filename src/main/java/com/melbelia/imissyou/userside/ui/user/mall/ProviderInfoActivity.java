/*
 * Shows a supplier in three swipeable tabs over a ViewPager: a ZiZhiFragment built from the passed
 * supplier object, a GoodsListFragment for supplierId and a CommentFragment for goodsId. open puts
 * the three values in a Bundle, onGetBundle reads them back, and init builds the fragment list and
 * an adapter whose titles follow the same order. A page listener switches the screen title
 * depending on whether the last tab is selected.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.presenter.user.mall.ProviderInfoPresenter;
import com.melbelia.imissyou.userside.view.user.mall.ProviderInfoView;
import com.melbelia.imissyou.userside.widget.ViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ProviderInfoActivity extends MBaseActivity<ProviderInfoPresenter> implements ProviderInfoView {
    @BindView(R.id.indicator)
    SlidingTabLayout mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private int goodsId;//商品ID
    private int supplierId;//供应商ID
    private List<Fragment> mFragments;
    private UserInfoDto supplier;

    public static void open(MBaseActivity activity, int goodsId, int supplierId, UserInfoDto supplier) {//资质信息
        Bundle bundle = new Bundle();
        bundle.putInt("goodsId", goodsId);
        bundle.putInt("supplierId", supplierId);
        // supplier travels as a Serializable and is cast back to UserInfoDto in onGetBundle.
        bundle.putSerializable("supplier", supplier);
        activity.startActivity(bundle, ProviderInfoActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_provider_info;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        goodsId = bundle.getInt("goodsId");
        supplierId = bundle.getInt("supplierId");
        supplier = (UserInfoDto) bundle.getSerializable("supplier");
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("供应商信息");
        // Titles are added by separate addTitle calls in the same order as these fragments, and
        // the page listener treats the last fragment as the comment tab, so adding or reordering a
        // tab means changing all three places together.
        mFragments = new ArrayList<>();
        mFragments.add(ZiZhiFragment.getInstance(supplier));
        mFragments.add(GoodsListFragment.getInstance(supplierId));
        mFragments.add(CommentFragment.getIntance(goodsId));

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        adapter.addTitle("资质信息");
        adapter.addTitle("商品列表");
        adapter.addTitle("评价");

        mViewPager.setAdapter(adapter);
        // The tab strip is attached after setAdapter, with the pages already in place.
        mIndicator.setViewPager(mViewPager);
    }

    @Override
    protected void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three fragments, position 2 shows the comment list title and positions 0
                // and 1 restore the supplier title.
                if (position == mFragments.size() - 1)
                    mTvTitle.setText("评价列表");
                else
                    mTvTitle.setText("供应商信息");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * All view callbacks are empty, so loading and error reports show nothing on this screen.
     */
    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showErrorMessage(int code, String targetMethod, String errorMessage) {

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
