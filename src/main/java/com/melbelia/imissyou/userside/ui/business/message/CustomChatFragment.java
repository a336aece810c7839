/*
 * Adapts the shared chat screen to the online customer-service conversation. The service account
 * and visitor details come from the IntentBuilder extras instead of userId and userName. When
 * asked to, it labels the user's own messages with the visitor nickname.
 */
package com.melbelia.imissyou.userside.ui.business.message;

import android.os.Bundle;
import android.text.TextUtils;

import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.melbelia.imissyou.userside.ui.business.message.chat.IMChatFragment;

/**
 * 在线客服聊天：参数由 IntentBuilder 生成（客服账号、是否显示访客昵称、访客信息）
 */
public class CustomChatFragment extends IMChatFragment {

    private boolean showUserNick;
    private String visitorNickName;

    @Override
    protected void readArguments(Bundle args) {
        toChatUsername = args.getString(IntentBuilder.EXTRA_SERVICE_IM_NUMBER);
        // A fixed peer label, so the message list never falls back to showing the raw service
        // account as the peer's name.
        toChatNickName = "在线客服";
        showUserNick = args.getBoolean(IntentBuilder.EXTRA_SHOW_NICK, false);
        Bundle visitor = args.getBundle(IntentBuilder.EXTRA_VISITOR_INFO);
        visitorNickName = visitor == null ? null : visitor.getString("nickName");
    }

    @Override
    protected String getSelfName() {
        // Both checks must pass. With the nick flag off, or with no visitor bundle or nickname,
        // the base label is used.
        if (showUserNick && !TextUtils.isEmpty(visitorNickName)) {
            return visitorNickName;
        }
        return super.getSelfName();
    }
}
