/*
 * Shows a two-tab messages screen, with chats at index 0 and system messages at index 1, and keeps
 * a dot on the system tab in step with the server. Every onResume asks the presenter for the
 * system menu status. The answer comes back through showSystemMenuStatus, which caches menuId and
 * status and shows or hides the dot. If the user later selects the second tab while the cached
 * status still marks the dot as shown, the presenter is asked to clear it, and removeSuccess hides
 * it. The right title-bar image opens the contact screen.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.MenuDto;
import com.melbelia.imissyou.userside.presenter.user.mine.MessagePresenter;
import com.melbelia.imissyou.userside.ui.business.message.ContactActivity;
import com.melbelia.imissyou.userside.ui.business.message.ConversationListFragment;
import com.melbelia.imissyou.userside.view.user.mine.MessageView;
import com.melbelia.imissyou.userside.widget.ViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 消息
 */
public class MessageActivity extends MBaseActivity<MessagePresenter> implements MessageView {

    @BindView(R.id.indicator)
    SlidingTabLayout mIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private List<Fragment> mFragments;

    /**
     * Both keep their defaults, null and 0, until the first status reply, so selecting the second
     * tab before then never requests dot removal.
     */
    private String menuId;
    private int status;

    public static void open(MBaseActivity context) {
        context.startActivity(null, MessageActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in init re-checks the dot each time the screen comes back to
        // the foreground.
        presenter.getSystemMenuStatus();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_message;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("消息");
        setRightImage(R.mipmap.nav_ic_contact);
        // Must come before the next line, which reads mFragments and would fail while it is still
        // null.
        initViewPager();
        mViewpager.setOffscreenPageLimit(mFragments.size());//viewpager中Fragment默认只会预加载当前页面的左右相邻的Fragment
        mIndicator.setViewPager(mViewpager);
        // Sets each tab's width to half of screenWidth, one half for each of the two tabs.
        mIndicator.setTabWidth(screenWidth / 2.0f);
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new ConversationListFragment());
        mFragments.add(new SystemMessageFragment());
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        adapter.addTitle("聊天消息");
        adapter.addTitle("系统消息");
        mViewpager.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactActivity.open(mContext);
            }
        });
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {//第二个tab
                    if (CheckUtil.checkEqual(menuId, "20")) {//系统消息
                        if (status == 2) {//显示小红点的
                            // This only sends the request; the dot itself is hidden later, in
                            // removeSuccess.
                            presenter.removeDot();
                        }
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showSystemMenuStatus(MenuDto dto) {
        menuId = dto.getMenuId();
        status = dto.getStatus();
        // A status other than 1 or 2, or any other menuId, leaves the dot as it was, but the
        // cached values used by onPageSelected are still updated.
        if (CheckUtil.checkEqual(menuId, "20")) {//系统消息
            if (status == 1) {//不显示小红点
                mIndicator.hideMsg(1);
            } else if (status == 2) {//显示小红点
                mIndicator.showDot(1);
            }
        }
    }

    @Override
    public void removeSuccess() {
        mIndicator.hideMsg(1);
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
