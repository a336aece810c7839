/*
 * Shows a three-page introduction in a ViewPager with a page counter, and shows the experience
 * button only on the last page. Pages are inflated from parallel title and description arrays.
 * showPage runs once in init and then on every page change. Tapping the button stores first_in as
 * false, opens login-type selection and closes the guide.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.auth.GuidePresenter;
import com.melbelia.imissyou.userside.view.auth.GuideView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

/**
 * @des 首次启动的引导页
 */
public class GuideActivity extends MBaseActivity<GuidePresenter> implements GuideView {

    /**
     * 引导页标题与说明
     */
    private static final String[] TITLES = {"红枣商城", "行情资讯", "便捷贷款"};
    /**
     * Must have as many entries as TITLES, because getCount uses TITLES.length and instantiateItem
     * reads this array at the same position.
     */
    private static final String[] DESCRIPTIONS = {
            "优质红枣 产地直供",
            "全国红枣行情 实时掌握",
            "在线申请 快速审核"};

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.btn_experience)
    BGButton mBtnExperience;

    /**
     * The guide turns off both the base class's title bar and its status view.
     */
    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected boolean isUseStatusView() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page is inflated with attachToRoot set to false and added by hand, so the
                // adapter controls when the page joins or leaves the pager.
                View page = LayoutInflater.from(mContext).inflate(R.layout.layout_guide_page, container, false);
                ((TextView) page.findViewById(R.id.tv_guide_title)).setText(TITLES[position]);
                ((TextView) page.findViewById(R.id.tv_guide_desc)).setText(DESCRIPTIONS[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view itself is the key returned by instantiateItem, so a plain identity
                // check is enough.
                return view == object;
            }
        });
        // The page-change listener fires only on changes, so the first page's counter and button
        // state are set here.
        showPage(0);
    }

    @Override
    protected void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    /**
     * 显示页码，最后一页显示“立即体验”
     */
    private void showPage(int position) {
        // For example, position 2 with three titles shows "3/3".
        mTvIndicator.setText((position + 1) + "/" + TITLES.length);
        boolean isLast = position == TITLES.length - 1;
        // INVISIBLE rather than GONE keeps the button's space, so the layout doesn't shift when it
        // appears on the last page.
        mBtnExperience.setVisibility(isLast ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.btn_experience)
    public void onViewClicked(View view) {
        // The flag is written before the guide closes.
        Hawk.put("first_in", false);
        ChooseLoginTypeActivity.open(mContext);
        finish();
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
    public void showErrorMessage(int code, String title, String detail) {
        showErrorMsg(title, detail);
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
}
