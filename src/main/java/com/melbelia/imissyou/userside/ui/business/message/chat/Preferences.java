/*
 * Keeps chat settings in a private SharedPreferences file; the only entry is the last chat
 * account. init must run before getInstance, which otherwise throws. init keeps the application
 * context, so the singleton holds no Activity.
 */
package com.melbelia.imissyou.userside.ui.business.message.chat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 聊天相关的本地设置，保存在 SharedPreferences 中
 */
public class Preferences {
    private static final String PREF_NAME = "chat_preferences";
    /**
     * 最近一次登录聊天的账号，进程重启后用它重新登录
     */
    private static final String KEY_USER_NAME = "chat_user_name";

    private static Preferences instance;

    private final SharedPreferences pref;

    private Preferences(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new Preferences(context.getApplicationContext());
        }
    }

    public static synchronized Preferences getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Preferences.init(context) has not been called");
        }
        return instance;
    }

    /**
     * @param userName 聊天账号，为空时删除保存的账号
     */
    public void setUserName(String userName) {
        if (userName == null) {
            // null removes the key, while an empty string would be stored as a value. Both read
            // back as empty from getUserName.
            pref.edit().remove(KEY_USER_NAME).apply();
        } else {
            pref.edit().putString(KEY_USER_NAME, userName).apply();
        }
    }

    public String getUserName() {
        return pref.getString(KEY_USER_NAME, "");
    }
}
