/*
 * Covers the messages screen and the chat built on the helpdesk client. The system tab shows a dot
 * while the menu status reports new messages, and switching pages clears it on the server. A chat
 * opened from a quote signs in and sends text to the SERVICE conversation. The conversation tab
 * then lists that chat and reopens it. The helpdesk screen adds to the same conversation under the
 * stored nickname. A video picked through the recorder screen is sent into that conversation as a
 * fourth message. Later steps count messages the earlier ones sent, so the steps only pass in this
 * order.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.flyco.tablayout.SlidingTabLayout;
import com.hyphenate.helpdesk.ChatClient;
import com.hyphenate.helpdesk.Message;
import com.mabeijianxi.smallvideorecord2.MediaRecorderActivity;
import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.business.message.BizChatActivity;
import com.melbelia.imissyou.userside.ui.business.message.ConversationListFragment;
import com.melbelia.imissyou.userside.ui.business.message.IMChatActivity;
import com.melbelia.imissyou.userside.ui.business.message.SendSmallVideoActivity;
import com.melbelia.imissyou.userside.ui.business.message.chat.AuthHelper;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import java.util.List;

import backend.ShopBackend;

import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.row;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.sent;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.tap;
import static com.melbelia.imissyou.userside.ui.user.mine.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Messages (system and chat), the customer service chat, sending a small video in it. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * The conversation id every chat in this test talks to; messages are checked to be addressed
     * to it.
     */
    private static final String SERVICE = "kefuchannelimid_000000";

    /**
     * Returns the view of the messages screen's fragment of the given class. It throws
     * AssertionError when none is attached.
     */
    private static View fragmentView(MessageActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /**
     * The chat screens' message list, shared by the IM chat and the helpdesk screen.
     */
    private static RecyclerView chatList(android.app.Activity chat) {
        return chat.findViewById(R.id.rv_message);
    }

    /**
     * Types the words and taps send, the same path a user takes.
     */
    private static void say(android.app.Activity chat, String words) {
        ((EditText) chat.findViewById(R.id.et_content)).setText(words);
        tap(chat, R.id.btn_send);
    }

    @Test
    public void systemMessagesAndTheCustomerServiceChat() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(1);
        // The nickname stored here is what the helpdesk screen later shows as the sender of its
        // messages.
        Hawk.put("nick_name", "老王");
        // The chat client is signed out first, so the later isLoggedIn check shows that opening
        // the chat signed it in.
        AuthHelper.getInstance().logout(RuntimeEnvironment.getApplication(), null);
        // A menu status of 2 for menu 20 is what puts the dot on the system tab's title.
        backend.put("other/getMenuStatus.json", "{\"menuId\":\"20\",\"status\":2}");
        backend.put("user/message/list.json", "["
                + "{\"title\":\"订单已发货\",\"content\":\"您的订单已发货\",\"createTime\":" + System.currentTimeMillis()
                + ",\"createTimeFormat\":\"刚刚\"},"
                + "{\"title\":\"采购审核通过\",\"content\":\"您的采购已通过审核\",\"createTime\":1500000000000,"
                + "\"createTimeFormat\":\"2017-07-14\"}]");

        // messages: the system tab carries a dot until it is looked at
        MessageActivity messages = Jobs.open(MessageActivity.class, null);
        assertEquals("20", sent(backend, "other/getMenuStatus.json", 0).get("menuId"));
        assertEquals("1", sent(backend, "user/message/list.json", 0).get("pageNumber"));
        SlidingTabLayout tabs = messages.findViewById(R.id.indicator);
        // The dot is the title view's right compound drawable, index 2; it is null once cleared.
        assertNotNull(tabs.getTitleView(1).getCompoundDrawables()[2]);
        ListView system = fragmentView(messages, SystemMessageFragment.class).findViewById(R.id.listview);
        assertEquals(2, system.getAdapter().getCount());
        View news = system.getAdapter().getView(0, null, system);
        assertEquals("订单已发货", text(news, R.id.tv_message_title));
        // Only the first message, created just now, shows the unread marker; the older one has it
        // hidden.
        assertEquals(View.VISIBLE, news.findViewById(R.id.tv_unread).getVisibility());
        assertEquals(View.GONE, system.getAdapter().getView(1, null, system).findViewById(R.id.tv_unread).getVisibility());
        ((ViewPager) messages.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals("20", sent(backend, "other/removeMenuStatus.json", 0).get("menuId"));
        assertNull(tabs.getTitleView(1).getCompoundDrawables()[2]);
        RecyclerView conversations = fragmentView(messages, ConversationListFragment.class).findViewById(R.id.rv_conversation);
        // No chat has been held yet, so the conversation list starts empty.
        assertEquals(0, conversations.getAdapter().getItemCount());

        // the chat with the customer service, from a supplier's quote
        backend.put("purchase/offer/list.json", "["
                + "{\"nicName\":\"枣农甲\",\"phone\":\"13900000001\",\"price\":9,\"createTime\":0},"
                + "{\"nicName\":\"枣农乙\",\"phone\":\"13900000002\",\"price\":8.5,\"createTime\":0}]");
        ViewQuoteActivity quotes = Jobs.open(ViewQuoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewQuoteActivity.class).putExtra("purchaseId", 41));
        sent(backend, "purchase/offer/list.json", 0);
        // The message icon on the second quote row opens the customer-service chat.
        tap(row((RecyclerView) quotes.findViewById(R.id.recyclerview), 1).findViewById(R.id.iv_message));
        IMChatActivity chat = Jobs.follow(quotes);
        Jobs.settle();
        assertEquals("客服", text(chat, R.id.tv_title));
        assertTrue(AuthHelper.getInstance().isLoggedIn());
        // An empty send is refused before anything is added to the conversation.
        tap(chat, R.id.btn_send);
        assertEquals("请输入消息内容", Jobs.toast());
        say(chat, "这批枣还有货吗");
        say(chat, "要五十吨");
        assertEquals(2, chatList(chat).getAdapter().getItemCount());
        View mine = row(chatList(chat), 1);
        assertEquals("我", text(mine, R.id.tv_name));
        assertEquals("要五十吨", text(mine, R.id.tv_content));
        // The input is cleared after each send.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_content)).getText().toString());
        List<Message> held = ChatClient.getInstance().chatManager().getConversation(SERVICE).getAllMessages();
        assertEquals(2, held.size());
        assertEquals(SERVICE, held.get(0).to());

        // the chat tab of the messages lists the conversation and reopens it
        Jobs.settle();
        // After settling, the conversation tab shows the one SERVICE conversation, with the last
        // text sent as its preview.
        assertEquals(1, conversations.getAdapter().getItemCount());
        View conversation = row(conversations, 0);
        assertEquals(SERVICE, text(conversation, R.id.tv_name));
        assertEquals("要五十吨", text(conversation, R.id.tv_last_message));
        tap(conversation);
        Intent again = Shadows.shadowOf(messages).getNextStartedActivity();
        assertEquals(IMChatActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(SERVICE, again.getStringExtra("userId"));

        // the helpdesk screen: signs in to the chat, then shows the same conversation under the visitor's nickname
        BizChatActivity.open(messages);
        Jobs.settle();
        BizChatActivity helpdesk = Jobs.follow(messages);
        Jobs.settle();
        assertEquals("在线客服", text(helpdesk, R.id.tv_title));
        say(helpdesk, "请尽快回复");
        // The count is 3 because the helpdesk shows the two earlier texts plus this one, all from
        // the same conversation.
        assertEquals(3, chatList(helpdesk).getAdapter().getItemCount());
        assertEquals("老王", text(row(chatList(helpdesk), 2), R.id.tv_name));
        assertEquals(3, ChatClient.getInstance().chatManager().getConversation(SERVICE).getAllMessages().size());

        // the video action: the recorder stand-in hands on a picked video, which the chat sends to its partner
        tap(helpdesk, R.id.btn_video);
        MediaRecorderActivity recorder = Jobs.follow(helpdesk);
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(recorder).getNextStartedActivityForResult();
        assertEquals("video/*", picker.intent.getType());
        File clip = new File(recorder.getCacheDir(), "v1.mp4");
        Files.write(clip.toPath(), "clip".getBytes("UTF-8"));
        Shadows.shadowOf(recorder).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        assertTrue(recorder.isFinishing());
        // The recorder finishes and starts the send screen, which finishes straight away once it
        // has handed the video on.
        SendSmallVideoActivity send = Jobs.follow(recorder);
        assertTrue(send.isFinishing());
        // The main looper is run so the posted work lands, and the video shows up as the fourth
        // item.
        ShadowLooper.idleMainLooper();
        assertEquals(4, chatList(helpdesk).getAdapter().getItemCount());
        View video = row(chatList(helpdesk), 3);
        assertEquals("[视频]", text(video, R.id.tv_content));
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_video).getVisibility());
        Message videoMessage = ChatClient.getInstance().chatManager().getConversation(SERVICE).getLastMessage();
        // The message keeps the picked file's path and goes to the same SERVICE partner.
        assertEquals(clip.getPath(), videoMessage.getVideoPath());
        assertEquals(SERVICE, videoMessage.to());
    }
}
