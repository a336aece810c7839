/*
 * Wraps chat-account login and logout on the SDK's ChatClient singleton and reports each outcome
 * to an AuthCallback on the main thread. login first checks the existing session: it succeeds at
 * once for the same account and logs out a different one. A successful login records the account
 * in Preferences and logout erases it, so Preferences.init must have run first.
 */
package com.melbelia.imissyou.userside.ui.business.message.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.helpdesk.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.norsarix.library.utils.LogUtil;

/**
 * 聊天账号的登录与退出，结果在主线程回调
 */
public class AuthHelper {

    public interface AuthCallback {
        void onSuccess();

        void onError();
    }

    private static AuthHelper instance;

    /**
     * Bound to the main looper, so deliver can hand results to UI code whatever thread the SDK
     * calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AuthHelper() {
    }

    public static synchronized AuthHelper getInstance() {
        if (instance == null) {
            instance = new AuthHelper();
        }
        return instance;
    }

    /**
     * 聊天账号是否已登录
     */
    public boolean isLoggedIn() {
        return ChatClient.getInstance().isLoggedInBefore();
    }

    /**
     * 以 userName 登录聊天；已用同一账号登录时直接成功，用其它账号登录时先退出
     */
    public void login(Context context, final String userName, final AuthCallback callback) {
        ChatClient client = ChatClient.getInstance();
        if (client.isLoggedInBefore()) {
            // Example: signed in as "a", login("a") posts success without contacting the server,
            // while login("b") logs "a" out and then logs in as "b".
            if (TextUtils.equals(userName, client.currentUserName())) {
                deliver(callback, true);
                return;
            }
            client.logout(null);
        }
        client.login(userName, new Callback() {
            @Override
            public void onSuccess() {
                Preferences.getInstance().setUserName(userName);
                deliver(callback, true);
            }

            @Override
            public void onError(int code, String error) {
                LogUtil.e("chat login failed: " + code + " " + error);
                deliver(callback, false);
            }
        });
    }

    /**
     * 退出聊天账号并清除保存的账号
     *
     * @param callback 可为 null
     */
    public void logout(Context context, final AuthCallback callback) {
        // Cleared before the SDK call, so the saved account is gone even when logout reports an
        // error.
        Preferences.getInstance().setUserName(null);
        ChatClient.getInstance().logout(new Callback() {
            @Override
            public void onSuccess() {
                deliver(callback, true);
            }

            @Override
            public void onError(int code, String error) {
                LogUtil.e("chat logout failed: " + code + " " + error);
                deliver(callback, false);
            }
        });
    }

    private void deliver(final AuthCallback callback, final boolean success) {
        // A null callback makes the call fire-and-forget, and nothing is posted.
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onError();
                }
            }
        });
    }
}
