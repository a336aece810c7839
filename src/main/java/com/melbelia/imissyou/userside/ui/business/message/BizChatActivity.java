/*
 * Opens a helpdesk chat screen. The first `open` logs into the helpdesk through `AuthHelper` using
 * the phone number stored in Hawk. It then launches this activity with an `IntentBuilder` intent
 * that carries the target service IM number and visitor info. On creation the activity reads that
 * number back from the extras and hosts a `CustomChatFragment` that receives the same extras. A
 * later intent with a different number restarts the screen. Back is passed to the fragment first.
 * `ExtBundleBuilder` packs order and project details into a `Bundle`.
 */
package com.melbelia.imissyou.userside.ui.business.message;

import android.content.Intent;
import android.os.Bundle;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.business.message.BizChatPresenter;
import com.melbelia.imissyou.userside.ui.business.BusinessMainActivity;
import com.melbelia.imissyou.userside.ui.business.message.chat.AuthHelper;
import com.melbelia.imissyou.userside.ui.user.UserMainActivity;
import com.melbelia.imissyou.userside.view.business.message.BizChatView;
import com.hyphenate.helpdesk.easeui.recorder.MediaManager;
import com.hyphenate.helpdesk.easeui.util.CommonUtils;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;

public class BizChatActivity extends MBaseActivity<BizChatPresenter> implements BizChatView {
    private CustomChatFragment chatFragment;
    private String toChatUsername;
    private String itemUrl;
    private String projectId;


    /**
     * Shows the base loading indicator before the asynchronous login, and each callback dismisses
     * it. If no phone is stored, an empty string is sent.
     */
    public static void open(final MBaseActivity context) {
        context.showLoading();
        AuthHelper.getInstance().login(context, Hawk.get("phone", ""), new AuthHelper.AuthCallback() {
            @Override
            public void onSuccess() {
                context.dismissLoading();
                // On success it hands off to the two-argument `open` with a fixed service IM
                // number.
                open(context, "kefuchannelimid_000000");
            }

            @Override
            public void onError() {
                context.dismissLoading();
                context.showToast("登录客服失败");
            }
        });
    }

    /**
     * @param context
     * @param imNumber 要跟哪个客服chat的im service 的accountId
     */
    public static void open(MBaseActivity context, String imNumber) {
        // `onGetBundle` and `onNewIntent` read the number back under `extra_service_im_number`, so
        // that key must match what `setServiceIMNumber` writes. An unstored nick name falls back
        // to an empty string.
        context.startActivity(new IntentBuilder(context)
                .setTargetClass(BizChatActivity.class)
                .setServiceIMNumber(imNumber)
                .setShowUserNick(true)
                .setVisitorInfo(ContentFactory.createVisitorInfo(null).phone(Hawk.get("phone", "")).nickName(Hawk.get("nick_name", "")))
                .build());
        // Applied right after `startActivity`, as `overridePendingTransition` requires, so the new
        // screen slides in from the left.
        context.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Expects the launching intent to carry extras, which `open` provides. Without them
        // `getExtras()` returns null and this line throws.
        toChatUsername = getIntent().getExtras().getString("extra_service_im_number");
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("在线客服");
        chatFragment = new CustomChatFragment();
        // The fragment gets the whole extras bundle, so it sees the same service number and
        // visitor info as the activity.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_biz_chat;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showErrorMessage(int code, String s, String s1) {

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
    public void onDestroy() {
        super.onDestroy();
        // Releases the helpdesk `MediaManager` once the chat screen is destroyed.
        MediaManager.release();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later `getIntent()` calls see the newest extras.
        this.setIntent(intent);
        String newUsername = intent.getStringExtra("extra_service_im_number");
        // `toChatUsername` must already be set by `onGetBundle`. A matching number keeps this
        // instance. Any other number, including null, finishes it and starts the new intent, so
        // `onGetBundle` and `init` run afresh for the new service.
        if (toChatUsername.equals(newUsername)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // The fragment handles back before any navigation happens here.
        chatFragment.onBackPressed();
        if (CommonUtils.isSingleActivity(this)) {
            Intent intent = null;
            // A stored `login_type` of 1 goes to `UserMainActivity`. Any other value, including
            // the default 0, goes to `BusinessMainActivity`.
            intent = Hawk.get("login_type", 0) == 1 ? new Intent(this, UserMainActivity.class) : new Intent(this, BusinessMainActivity.class);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /**
     * Fluent builder: each setter returns `this`. `build` copies the fields into a new `Bundle`
     * under fixed keys; unset strings are stored as null and `project` as false.
     */
    public static class ExtBundleBuilder {
        private String title;
        private String orderTitle;
        private String orderDesc;
        private String price;
        private String imageUrl;
        private String projectId;
        private boolean project;

        public ExtBundleBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ExtBundleBuilder setOrderTitle(String orderTitle) {
            this.orderTitle = orderTitle;
            return this;
        }

        public ExtBundleBuilder setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
            return this;
        }

        public ExtBundleBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        public ExtBundleBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ExtBundleBuilder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public ExtBundleBuilder setProject(boolean project) {
            this.project = project;
            return this;
        }

        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);//项目标题
            bundle.putString("orderTitle", orderTitle);//订单标题
            bundle.putString("orderDesc", orderDesc);//订单描述
            bundle.putString("price", price);//订单金额
            bundle.putString("imageUrl", imageUrl);//图片链接
            bundle.putString("projectId", projectId);
            bundle.putBoolean("project", project);
            return bundle;
        }
    }
}
