/*
 * Holds process-wide chat setup. init starts the chat SDK with the application context, and
 * setChatClz records which Activity shows a chat. startChat then opens that Activity with the
 * peer's details, so setChatClz must be called before startChat.
 */
package com.melbelia.imissyou.userside.ui.business.message.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.ChatClient;

/**
 * 初始化聊天 SDK，保存聊天页面的 Activity 类并负责打开它
 */
public class DemoHelper {

    private static DemoHelper instance;

    private Class<? extends Activity> chatClz;

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        ChatClient.getInstance().init(context.getApplicationContext());
    }

    /**
     * @param chatClz 聊天页面，接收 userId、userName、avatar 三个参数
     */
    public void setChatClz(Class<? extends Activity> chatClz) {
        this.chatClz = chatClz;
    }

    /**
     * 打开与 userId 的聊天页面
     */
    public void startChat(Context context, String userId, String userName, String avatar) {
        if (chatClz == null) {
            throw new IllegalStateException("DemoHelper.setChatClz has not been called");
        }
        // The extra keys userId and userName are the same names that IMChatFragment.readArguments
        // reads.
        Intent intent = new Intent(context, chatClz)
                .putExtra("userId", userId)
                .putExtra("userName", userName)
                .putExtra("avatar", avatar);
        // Starting an Activity from a non-Activity context, such as the application or a service,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
