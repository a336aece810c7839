/*
 * Exercises the contact list and chat screens on Robolectric. A friends list of 22 entries is
 * served, then the test checks the sorted rows and the letter index bar, taps a row to start the
 * chat screen, uses its send button, and finally checks a failing server. The ShopBackend from
 * Jobs answers each request by path, so a path must be filled before the screen that reads it
 * opens. settle() runs after each step so that pending work and list layout finish before the
 * asserts.
 */
package com.melbelia.imissyou.userside.ui.business;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.helpdesk.ChatClient;
import com.melbelia.imissyou.userside.Jobs;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.business.message.ContactActivity;
import com.melbelia.imissyou.userside.ui.business.message.IMChatActivity;
import com.melbelia.imissyou.userside.widget.indexbar.IndexBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.ShopBackend;

import static org.junit.Assert.assertEquals;

/** The supplier's contacts with the letter index, and a chat with one of them. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    /**
     * Reads the name text of the row bound at an adapter position. A holder exists only for rows
     * that are laid out, so this is called after settle().
     */
    private static String name(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * Sends one touch of the given action at x 5 and height y, with the down time and event time
     * both now and no meta state, then recycles the pooled event.
     */
    private static void touch(View view, int action, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void contactsAreIndexedByLetterAndOpenAChat() throws Exception {
        ShopBackend backend = Jobs.backend();
        Jobs.signedIn(0);
        // Two fixed entries. Id 1 has a Chinese nickname. Id 2 has no nickname but has an avatar;
        // it is the row later shown as 新农通好友 and chatted with.
        StringBuilder json = new StringBuilder("[{\"id\":1,\"nickname\":\"王五\",\"phone\":\"13900000001\"},{\"id\":2,\"phone\":\"13900000002\",\"avatar\":\"http://img/a2.jpg\"}");
        String[] letters = {"zed", "Bob", "carl", "Dan", "amy"};
        // Twenty more entries are named letters[i % 5] plus i / 5, so each of zed, Bob, carl, Dan
        // and amy gets the suffixes 0 to 3 (i = 4, 9, 14, 19 give amy0 to amy3). amy0 coming first
        // shows that the sort ignores case.
        for (int i = 0; i < 20; i++) {
            json.append(",{\"id\":").append(10 + i).append(",\"nickname\":\"").append(letters[i % 5]).append(i / 5)
                    .append("\",\"phone\":\"1380000").append(1000 + i).append("\"}");
        }
        // The array is closed and served before the activity opens, so its first load reads it.
        backend.put("user/hx_friends/list.json", json.append(']').toString());
        ContactActivity contacts = Jobs.open(ContactActivity.class, new Intent());
        settle();

        // sorted by letter, names that start with no letter (or none: 新农通好友) last under #
        RecyclerView list = contacts.findViewById(R.id.rv);
        // 2 fixed + 20 generated = 22 rows. amy0 to amy3 fill positions 0 to 3, then Bob, carl,
        // Dan and zed take four each, so zed0 is at 16 and the two entries without a letter fill
        // 20 and 21.
        assertEquals(22, list.getAdapter().getItemCount());
        assertEquals("amy0", name(list, 0));
        assertEquals("amy3", name(list, 3));
        assertEquals("通讯录", ((TextView) contacts.findViewById(R.id.tv_title)).getText().toString());

        // pressing Z on the index shows the letter and scrolls to the first Z contact
        IndexBar index = contacts.findViewById(R.id.indexBar);
        TextView hint = contacts.findViewById(R.id.tvSideBarHint);
        // The bar's height is split into 27 equal slots. A touch at gap * 25.5 falls mid-way
        // through the 26th slot, which the hint shows as Z, and gap * 26.5 falls in the 27th,
        // shown as #.
        float gap = index.getHeight() / 27f;
        touch(index, MotionEvent.ACTION_DOWN, gap * 25.5f);
        settle();
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("Z", hint.getText().toString());
        // The first Z row, zed0 at 16, becomes the first visible item, and lifting the finger
        // hides the hint.
        assertEquals(16, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("zed0", name(list, 16));
        touch(index, MotionEvent.ACTION_UP, gap * 25.5f);
        assertEquals(View.GONE, hint.getVisibility());
        // A new press on the last slot shows # and reaches the group that follows every lettered
        // row.
        touch(index, MotionEvent.ACTION_DOWN, gap * 26.5f);
        settle();
        assertEquals("#", hint.getText().toString());
        assertEquals("新农通好友", name(list, 20));
        assertEquals("王五", name(list, 21));

        // a tap on a contact opens the chat with them; a message goes to that contact
        list.findViewHolderForAdapterPosition(20).itemView.performClick();
        // The click only records the intent in the shadow; the chat activity is opened from it by
        // hand below.
        Intent chatIntent = Shadows.shadowOf(contacts).getNextStartedActivity();
        assertEquals(IMChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        // The contact's phone number is passed as userId, and it later keys the conversation.
        assertEquals("13900000002", chatIntent.getStringExtra("userId"));
        assertEquals("新农通好友", chatIntent.getStringExtra("userName"));
        // Opening with the recorded intent gives the chat screen the same extras.
        IMChatActivity chat = Jobs.open(IMChatActivity.class, chatIntent);
        settle();
        // titled with the contact, not the customer service
        assertEquals("新农通好友", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        // After the chat opens, Hawk holds the contact's avatar URL under friend_avatar.
        assertEquals("http://img/a2.jpg", com.orhanobut.hawk.Hawk.get("friend_avatar"));
        // With the message box still empty, send shows a prompt toast.
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入消息内容", Jobs.toast());
        ((EditText) chat.findViewById(R.id.et_content)).setText("你好，有货");
        chat.findViewById(R.id.btn_send).performClick();
        // The typed text becomes the last message of the conversation keyed by the phone number
        // from the intent.
        assertEquals("你好，有货", ChatClient.getInstance().chatManager().getConversation("13900000002").getLastMessage().getText());

        // a server that fails shows the network error
        backend.raw("user/hx_friends/list.json", 500, "down");
        Jobs.open(ContactActivity.class, new Intent());
        settle();
        assertEquals("网络异常", Jobs.toast());
    }

    /** Jobs.settle, then a frame so that lists lay out what they were handed. */
    static void settle() throws Exception {
        Jobs.settle();
        // Advancing the main looper by 100 ms also runs posted work that falls due within that
        // time.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}

