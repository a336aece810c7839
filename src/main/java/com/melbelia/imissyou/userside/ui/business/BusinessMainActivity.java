/*
 * Hosts the business-side main screen, where a bottom radio group switches among four tab
 * fragments kept in one container. Each tab fragment is created by reflection from its class name
 * on first use and then kept, with later switches only hiding and showing fragments. A receiver
 * registered in init and unregistered in onDestroy reacts to logout and login-on-another-device
 * broadcasts: it wipes stored session keys and third-party auth, then leaves only the login
 * chooser open. On every resume the presenter fetches menu status, and showMenuStatus changes the
 * loan tab icon from it.
 */
package com.melbelia.imissyou.userside.ui.business;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.MenuDto;
import com.melbelia.imissyou.userside.presenter.business.BusinessMainPresenter;
import com.melbelia.imissyou.userside.ui.auth.ChooseLoginTypeActivity;
import com.melbelia.imissyou.userside.ui.business.home.HomeFragment;
import com.melbelia.imissyou.userside.ui.business.message.chat.AuthHelper;
import com.melbelia.imissyou.userside.ui.business.mine.BusinessFragment;
import com.melbelia.imissyou.userside.ui.user.find.FindFragment;
import com.melbelia.imissyou.userside.ui.user.loan.LoanFragment;
import com.melbelia.imissyou.userside.utils.Contants;
import com.melbelia.imissyou.userside.view.business.main.BusinessMainView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.utils.AppManager;
import com.norsarix.library.utils.CheckUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class BusinessMainActivity extends MBaseActivity<BusinessMainPresenter> implements BusinessMainView {

	@BindView(R.id.radioGroup)
	RadioGroup radioGroup;
	@BindView(R.id.rb_loan)
	RadioButton mRbLoan;

	/**
	 * Time in milliseconds of the last back press; starting at 0 means the first press always
	 * takes the toast branch, because the elapsed time is far above 1000.
	 */
	private long lastTimePressed = 0;

	@Override
	protected boolean isUseBaseTitleBar() {
		return false;
	}

	/**
	 * The loading and error callbacks below do nothing, so presenter errors on this screen produce
	 * no visible message.
	 */
	@Override
	public void showProLoading() {

	}

	@Override
	public void dimissProLoading() {

	}

	@Override
	public void showErrorMessage(int errorCode, String message, String detail) {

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
	protected int getViewId() {
		return R.layout.activity_businessmain;
	}

	@Override
	protected void onGetBundle(Bundle bundle) {

	}

	@Override
	protected void init(Bundle savedInstanceState) {
		registerReceiver();
		// The first tab shown is the same fragment that rb_mall selects later, so it is reused
		// rather than created twice.
		replaceFragment(HomeFragment.class.getName());//启动页面
	}

	@Override
	protected void initListener() {
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				// i is the id of the newly checked button; any other id leaves the current
				// fragment in place.
				switch (i) {
					case R.id.rb_find:
						replaceFragment(FindFragment.class.getName());
						break;
					case R.id.rb_mall:
						replaceFragment(HomeFragment.class.getName());
						break;
					case R.id.rb_loan:
						replaceFragment(LoanFragment.class.getName());
						break;
					case R.id.rb_mine:
						replaceFragment(BusinessFragment.class.getName());
						break;
					default:
						break;
				}
			}
		});
	}

	/**
	 * tag is a fully qualified class name, used both as the fragment tag and for Class.forName, so
	 * each fragment class needs a public no-argument constructor.
	 */
	protected void replaceFragment(String tag) {
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
		FragmentTransaction mFTtransaction = getSupportFragmentManager().beginTransaction();
		// 先找 再隐藏全部，动态添加
		if (fragment == null) {
			try {
				mFTtransaction.add(R.id.fragmentContainer, (Fragment) Class.forName(tag).newInstance(), tag);
			} catch (Exception e) {
				// If creation fails, nothing is added, but the loop below still hides the other
				// fragments.
				e.printStackTrace();
			}
		}
		// A fragment added in this still-uncommitted transaction is not in this list yet, so it is
		// not hidden and appears when it is added.
		List<Fragment> fragmentslist = getSupportFragmentManager().getFragments();
		if (fragmentslist != null) {
			// 显示目标页面，隐藏其余页面
			for (int i = 0; i < fragmentslist.size(); i++) {
				Fragment fragmentd = fragmentslist.get(i);
				if (fragmentd.getTag().equals(tag)) {
					mFTtransaction.show(fragmentd);
				} else {
					mFTtransaction.hide(fragmentd);
				}
			}
		}
		// Allowing state loss avoids an exception when the switch happens after the activity state
		// was saved; the switch may then be lost on restore.
		mFTtransaction.commitAllowingStateLoss();

	}

	@Override
	public void onBackPressed() {
		// Two presses under 1000 ms apart close every activity: a press at 5000 then at 5800 gives
		// 800 and exits, while a press at 6200 instead gives 1200, so the toast shows again and
		// the timer resets.
		if (System.currentTimeMillis() - lastTimePressed < 1000) {
			AppManager.get().finishAllActivity();
		} else {
			lastTimePressed = System.currentTimeMillis();
			showToast("再按一次退出程序");
		}
	}

	public static void open(MBaseActivity activity) {
		activity.startActivity(null, BusinessMainActivity.class);
	}

	/**
	 * Actions other than the two checked below are ignored.
	 */
	private BroadcastReceiver myReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent.getAction().equals("login_out") || intent.getAction().equals("USER_LOGIN_ANOTHER_DEVICE")) {
				// The AuthHelper logout runs only for an explicit logout, not when the account
				// signed in on another device.
				if (!intent.getAction().equals("USER_LOGIN_ANOTHER_DEVICE")) {
					AuthHelper.getInstance().logout(mContext, null);
				}
				// The empty default makes a missing key match neither provider, so no third-party
				// auth is removed.
				if (Hawk.get("login_third_type", "").equals("WeChat")) {
					UMShareAPI.get(mContext).deleteOauth(BusinessMainActivity.this, SHARE_MEDIA.WEIXIN, null);
				} else if (Hawk.get("login_third_type", "").equals("QQ")) {
					UMShareAPI.get(mContext).deleteOauth(BusinessMainActivity.this, SHARE_MEDIA.QQ, null);
				}
				// Clears the in-memory token as well as the persisted keys that follow.
				HttpHelper.authentication = "";
				Hawk.delete("authentication");
				Hawk.delete("login_third_type");
				Hawk.delete("phone");
				Hawk.delete("is_login");
				Hawk.delete("avatar");
				Hawk.delete("supplierId");
				Hawk.delete("login_type");
				// The chooser is opened before the others are finished so it survives; every other
				// activity, this one included, is then closed.
				ChooseLoginTypeActivity.open(mContext);
				AppManager.get().finishActivitiesWithoutTarget(ChooseLoginTypeActivity.class);
			}


		}
	};

	private void registerReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("USER_LOGIN_ANOTHER_DEVICE");
		myIntentFilter.addAction("login_out");
		// From API 33, registering as not exported limits delivery to this app's own broadcasts;
		// below that, senders must hold the permission in Contants.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			this.registerReceiver(myReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			this.registerReceiver(myReceiver, myIntentFilter, Contants.BROADCAST_PERMISSION, null);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in init; super.onDestroy runs first.
		unregisterReceiver(myReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Fetched on every resume, so the loan tab icon follows the latest status after returning
		// from other screens.
		presenter.getMenuStatus();
	}

	private String menuId;
	private int status;

	@Override
	public void showMenuStatus(MenuDto menuDto) {
		menuId = menuDto.getMenuId();
		status = menuDto.getStatus();
		//根据菜单状态更新贷款标签的图标（小圆点）
		if (CheckUtil.checkEqual(menuId, "10")) {
			if (status == 1) {
				Drawable drawable1 = getResources().getDrawable(R.drawable.selector_tab_loan);
				// The relative variant places the drawable above the tab's text.
				mRbLoan.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable1, null, null);
			} else if (status == 2) {
				Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_dot);
				mRbLoan.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable1, null, null);
			}
		}
	}
}
