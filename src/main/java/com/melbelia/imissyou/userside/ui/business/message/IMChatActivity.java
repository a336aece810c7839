/*
 * Hosts a chat screen. The static open method packs the peer's id, name and avatar into intent
 * extras, onGetBundle reads them back into fields, and init sets the title, stores the avatar in
 * Hawk and passes the same extras to an IMChatFragment that does the chat work. The IView
 * callbacks have empty bodies.
 */
package com.melbelia.imissyou.userside.ui.business.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.business.message.chat.IMChatFragment;
import com.hyphenate.helpdesk.easeui.recorder.MediaManager;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.base.IView;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.LogUtil;

public class IMChatActivity extends MBaseActivity<IPresenter> implements IView {

    private String nickName, toChatUsername, avatar;

    private IMChatFragment chatFragment;


    /**
     * When CheckUtil.isNull reports userId as missing, a fixed default id is put under "userId"
     * instead, so the screen always gets an id to chat with.
     */
    public static void open(Context context, String userId, String userName,String avatar) {
        context.startActivity(new Intent(context, IMChatActivity.class).putExtra("userId", CheckUtil.isNull(userId) ? "kefuchannelimid_000000" : userId).putExtra("userName", userName).putExtra("avatar",avatar));
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_biz_chat;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Needs onGetBundle to have run first, or nickName and avatar are still null here.
        setTitle(nickName);
        // Stored under the shared key "friend_avatar", so each opened chat overwrites the previous
        // peer's avatar.
        Hawk.put("friend_avatar",avatar);
        chatFragment=new IMChatFragment();
        // The fragment gets the same extras bundle: "userId", "userName" and "avatar".
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container,chatFragment).commit();
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
        nickName = getIntent().getExtras().getString("userName");
        toChatUsername = getIntent().getExtras().getString("userId");
        avatar = getIntent().getExtras().getString("avatar");

        LogUtil.e("toChatUsername" + toChatUsername+"nickName"+nickName+"avatar"+avatar);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showErrorMessage(int code, String message, String url) {

    }

    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showConnenctError() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showJsonParseError() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases MediaManager when this screen is destroyed.
        MediaManager.release();
    }
    @Override
    public void onBackPressed() {
        // Closes the activity directly and does not call the superclass method.
        finish();
    }

}
