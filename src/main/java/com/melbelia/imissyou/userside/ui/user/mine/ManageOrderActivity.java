/*
 * Shows an order-management screen as a swipeable tab strip over a ViewPager of five order-list
 * pages. open packs a starting tab index and a type flag into a bundle and starts the activity.
 * onGetBundle copies both into fields, and init builds the pages from them, so init depends on
 * onGetBundle having run first. When type is 0 the pages are B_OrderFragment instances and the
 * fifth tab gets its own title; for any other value they are OrderFragment instances. The
 * remaining callbacks pass loading and error events to helpers inherited from MBaseActivity.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.user.mine.ManageOrderPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.B_OrderFragment;
import com.melbelia.imissyou.userside.view.user.mine.ManageOrderView;
import com.melbelia.imissyou.userside.widget.ViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 管理订单主界面
 */
public class ManageOrderActivity extends MBaseActivity<ManageOrderPresenter> implements ManageOrderView {
    @BindView(R.id.indicator)
    SlidingTabLayout mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private int position;
    private int type;//0是商家 其他是用户全部传过来的

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getInt returns 0 for a missing key, so a bundle without these entries opens the
        // first tab with the type-0 pages.
        position = bundle.getInt("position");
        type = bundle.getInt("type");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("订单管理");
        initViewPager();
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        if (type == 0) {
            // The pages get B_OrderFragment arguments 0, 1, 2, 3 and 5, so the fifth page (pager
            // index 4) is created with 5, not 4.
            fragments.add(B_OrderFragment.getInstance(0));
            fragments.add(B_OrderFragment.getInstance(1));
            fragments.add(B_OrderFragment.getInstance(2));
            fragments.add(B_OrderFragment.getInstance(3));
            fragments.add(B_OrderFragment.getInstance(5));
        } else {
            fragments.add(OrderFragment.getInstance("全部", 0));
            fragments.add(OrderFragment.getInstance("待付款", 1));
            fragments.add(OrderFragment.getInstance("待发货", 2));
            fragments.add(OrderFragment.getInstance("待收货", 3));
            fragments.add(OrderFragment.getInstance("待评价", 4));//用户没有已完成的全部是待评价
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        // Titles are added in the same order as the fragments list, so both hold five entries and
        // the nth title sits beside the nth page; only the fifth label depends on type.
        adapter.addTitle("全部");
        adapter.addTitle("待付款");
        adapter.addTitle("待发货");
        adapter.addTitle("待收货");
        if (type==0){
            adapter.addTitle("已完成");
        }else {
            adapter.addTitle("待评价");
        }
        mViewPager.setAdapter(adapter);
        mIndicator.setViewPager(mViewPager);
        // Runs after setViewPager, so the tab strip already knows the pages; for example,
        // open(context, 2, 1) builds the OrderFragment pages and selects the third tab.
        mIndicator.setCurrentTab(position);
    }

    public static void open(MBaseActivity context, int position, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("type", type);
        context.startActivity(bundle, ManageOrderActivity.class);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_manage_order;
    }

    @Override
    protected void initListener() {

    }
}
