/*
 * Stand-in of the Easemob helpdesk SDK (not served by any registry), local only, no server.
 * Login is recorded in memory only: it succeeds for any non-empty account once init has run, and is
 * forgotten when the process ends. Messages stay in memory (see ChatManager).
 */
package com.hyphenate.helpdesk;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();
    private boolean inited;
    private String currentUserName;

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /** Marks the client ready; there is nothing to connect to. */
    public synchronized boolean init(Context context) {
        inited = context != null;
        return inited;
    }

    /** True while an account is logged in during this process. */
    public synchronized boolean isLoggedInBefore() {
        return currentUserName != null;
    }

    /** The logged-in account, or null. */
    public synchronized String currentUserName() {
        return currentUserName;
    }

    /** Records the account as logged in; fails when init has not run or the account is empty. */
    public void login(String userName, Callback callback) {
        int code = 0;
        String error = null;
        synchronized (this) {
            if (!inited) {
                code = 1;
                error = "ChatClient is not initialised";
            } else if (TextUtils.isEmpty(userName)) {
                code = 2;
                error = "user name is empty";
            } else {
                if (!userName.equals(currentUserName)) {
                    chatManager.clear();
                }
                currentUserName = userName;
            }
        }
        if (callback != null) {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(code, error);
            }
        }
    }

    /** Forgets the logged-in account and its in-memory conversations. */
    public void logout(Callback callback) {
        synchronized (this) {
            currentUserName = null;
            chatManager.clear();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public ChatManager chatManager() {
        return chatManager;
    }
}
