/*
 * Runs the signed-in user's main screen. A bottom radio group switches among five fragments that
 * all live in one container, an image badge follows a count, and a broadcast receiver handles
 * logout. init registers the EventBus subscriber and the receiver and shows the mall fragment, and
 * onDestroy unregisters both, so the two methods must stay paired. Each onResume asks the
 * presenter for the menu status and the badge count, which come back through showMenuStatus and
 * showRedPoint. RedPointEvent posts update the same badge. A logout or sign-in-elsewhere broadcast
 * clears the stored login data and opens the login-type chooser.
 */
package com.melbelia.imissyou.userside.ui.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.MenuDto;
import com.melbelia.imissyou.userside.eventbus.RedPointEvent;
import com.melbelia.imissyou.userside.presenter.user.MainPresenter;
import com.melbelia.imissyou.userside.ui.auth.ChooseLoginTypeActivity;
import com.melbelia.imissyou.userside.ui.business.message.chat.AuthHelper;
import com.melbelia.imissyou.userside.ui.user.cart.CartFragment;
import com.melbelia.imissyou.userside.ui.user.find.FindFragment;
import com.melbelia.imissyou.userside.ui.user.loan.LoanFragment;
import com.melbelia.imissyou.userside.ui.user.mall.MallFragment;
import com.melbelia.imissyou.userside.ui.user.mine.UserFragment;
import com.melbelia.imissyou.userside.utils.Contants;
import com.melbelia.imissyou.userside.view.user.main.MainView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.utils.AppManager;
import com.norsarix.library.utils.CheckUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserMainActivity extends MBaseActivity<MainPresenter> implements
        MainView {
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_loan)
    RadioButton mRbLoan;
    @BindView(R.id.iv_redpoint)
    ImageView mIvRedPoint;

    /**
     * Time in milliseconds of the last back press that did not exit. The starting value of 0 means
     * the first press always shows the toast, because the current time minus 0 is far above 1000.
     */
    private long lastTimePressed = 0;

    /**
     * The last menu id and status from the presenter. They are only read inside showMenuStatus.
     */
    private String menuId;
    private int status;

    /**
     * Runs on the main thread because it changes a view. It uses the same rule as showRedPoint but
     * ignores a null event: a count of 3 shows the badge, and 0 or less hides it with GONE so it
     * takes no layout space.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(RedPointEvent event) {
        if (event != null) {
            if (event.getCount() > 0) {
                mIvRedPoint.setVisibility(View.VISIBLE);
            } else {
                mIvRedPoint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts this screen through the base activity's startActivity helper, with null as its first
     * argument.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, UserMainActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_usermain;
    }

    @Override
    public void onBackPressed() {
        // Two presses less than 1000 ms apart finish every activity tracked by AppManager. For
        // example, presses at 5000 and 5600 exit. Presses at 5000 and 6200 only move the timestamp
        // to 6200 and show the toast again.
        if (System.currentTimeMillis() - lastTimePressed < 1000) {
            AppManager.get().finishAllActivity();
        } else {
            lastTimePressed = System.currentTimeMillis();
            showToast("再按一次退出程序");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if myReceiver was never registered,
        // so this relies on init having run.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(myReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, not only on creation, so returning from another
        // screen fetches the menu state and the count again.
        presenter.getMenuStatus();
        presenter.getRedPoint();
    }

    @Override
    protected void init(Bundle bundle) {
        EventBus.getDefault().register(this);
        registerReceiver();
        // Shows the mall fragment first without touching the radio group, so no checked-change
        // event fires here.
        replaceFragment(MallFragment.class.getName());
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void initListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab id maps to one fragment class name, which replaceFragment uses both to
                // find the fragment and as its tag. An id not listed does nothing.
                switch (checkedId) {
                    case R.id.rb_mall:
                        replaceFragment(MallFragment.class.getName());
                        break;
                    case R.id.rb_loan:
                        replaceFragment(LoanFragment.class.getName());
                        break;
                    case R.id.rb_find:
                        replaceFragment(FindFragment.class.getName());
                        break;
                    case R.id.rb_cart:
                        replaceFragment(CartFragment.class.getName());
                        break;
                    case R.id.rb_mine:
                        replaceFragment(UserFragment.class.getName());
                        break;
                }
            }
        });

    }

    /**
     * Listens for two action strings. On Android 13 and later the receiver is registered as not
     * exported. On older versions a sender must hold Contants.BROADCAST_PERMISSION instead.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("USER_LOGIN_ANOTHER_DEVICE");
        filter.addAction("login_out");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(myReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myReceiver, filter, Contants.BROADCAST_PERMISSION, null);
        }

    }

    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only these two actions, and both clear the same stored state.
            if (intent.getAction().equals("login_out") || intent.getAction().equals("USER_LOGIN_ANOTHER_DEVICE")) {
                //如果是账号在另一台设备登录则不需要在发退出聊天的广播
                if (!intent.getAction().equals("USER_LOGIN_ANOTHER_DEVICE")) {
                    AuthHelper.getInstance().logout(mContext, null);
                }
                //如果是通过第三方登录的，清楚第三方登录的授权
                if ("WeChat".equals(Hawk.get("login_third_type", ""))) {
                    UMShareAPI.get(mContext).deleteOauth(UserMainActivity.this, SHARE_MEDIA.WEIXIN, null);
                } else if ("QQ".equals(Hawk.get("login_third_type", ""))) {
                    UMShareAPI.get(mContext).deleteOauth(UserMainActivity.this, SHARE_MEDIA.QQ, null);
                }
                //清除本地保存的登录信息
                HttpHelper.authentication = "";
                Hawk.delete("authentication");
                Hawk.delete("login_third_type");
                Hawk.delete("phone");
                Hawk.delete("is_login");
                //清除头像
                Hawk.delete("avatar");
                //清除供应商Id
                Hawk.delete("supplierId");
                //清除登录类型
                Hawk.delete("login_type");
                //跳转到登陆页
                ChooseLoginTypeActivity.open(mContext);
                // The chooser is started first and then passed to AppManager as the class to keep.
                AppManager.get().finishActivitiesWithoutTarget(ChooseLoginTypeActivity.class);
            }
        }
    };

    /**
     * Shows the fragment tagged with className and hides the others, so switching tabs keeps each
     * fragment instead of creating it again. The first request for a class creates the fragment by
     * reflection, which needs a public no-argument constructor. If creation throws, the stack
     * trace is printed and the show and hide steps still run.
     */
    protected void replaceFragment(String className) {
        Fragment f = getSupportFragmentManager().findFragmentByTag(className);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (null == f) {
            try {
                ft.add(R.id.fragmentContainer, (Fragment) Class.forName(className).newInstance(), className);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // getFragments lists only fragments already added, so a fragment added in this uncommitted
        // transaction is not in the list and stays visible. For example, opening the loan tab for
        // the first time from mall adds loan and hides mall.
        List<Fragment> fs = getSupportFragmentManager().getFragments();
        if (null != fs)
            for (int i = 0; i < fs.size(); i++) {
                Fragment fragment = fs.get(i);
                if (fragment.getTag().equals(className)) {
                    ft.show(fragment);
                } else
                    ft.hide(fragment);
            }
        // The change goes through even after the activity state has been saved, but it can be lost
        // if the activity is then recreated.
        ft.commitAllowingStateLoss();
    }


    /**
     * Acts only on menu id "10" and swaps the top drawable of the loan tab: status 1 sets the tab
     * selector, status 2 sets the dot image, and any other status keeps the current drawable.
     */
    @Override
    public void showMenuStatus(MenuDto menuDto) {
        menuId = menuDto.getMenuId();
        status = menuDto.getStatus();

        if (CheckUtil.checkEqual(menuId, "10")) {
            if (status == 1) {
                Drawable drawable = getResources().getDrawable(R.drawable.selector_tab_loan);
                mRbLoan.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
            } else if (status == 2) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_dot);
                mRbLoan.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
            }
        }
    }

    /**
     * count must not be null, because it is unboxed for the comparison.
     */
    @Override
    public void showRedPoint(Integer count) {
        if (count > 0) {
            mIvRedPoint.setVisibility(View.VISIBLE);
        } else {
            mIvRedPoint.setVisibility(View.GONE);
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
    public void showErrorMessage(int errorCode, String errorMsg, String requestCode) {
        showErrorMsg(errorMsg, requestCode);
    }

    /**
     * Connection and network errors both switch to the base network error view and differ only in
     * the toast text. Parse errors use the data error view instead.
     */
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
