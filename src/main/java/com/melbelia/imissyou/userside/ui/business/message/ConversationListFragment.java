/*
 * Lists every chat conversation held by ChatClient, newest first, and opens a chat when a row is
 * tapped. The fragment subscribes to ListenerManager in firstInit and unsubscribes in onDestroy.
 * It reloads the list in init, in onResume and on every notifyEvent, and notifyEvent moves to the
 * UI thread first. refresh refills one list that the adapter shares, sorts it by last-message time
 * and switches between the empty view and the content view.
 */
package com.melbelia.imissyou.userside.ui.business.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hyphenate.helpdesk.ChatClient;
import com.hyphenate.helpdesk.Conversation;
import com.hyphenate.helpdesk.Message;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.business.message.adapter.ConversationAdapter;
import com.melbelia.imissyou.userside.ui.business.message.chat.DemoHelper;
import com.melbelia.imissyou.userside.ui.business.message.chat.interfaces.IListener;
import com.melbelia.imissyou.userside.ui.business.message.chat.utils.ListenerManager;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.adapter.recyclerview.OnItemListener;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 聊天消息：会话列表，最新的在前；发出消息后收到广播刷新
 */
public class ConversationListFragment extends MBaseFragment<IPresenter> implements IListener {

    private RecyclerView mRvConversation;
    /**
     * The adapter receives this same list object, so refresh must clear and refill it in place
     * rather than replace it.
     */
    private final List<Conversation> mConversations = new ArrayList<>();
    private ConversationAdapter mAdapter;

    @Override
    protected boolean isUseStatusView() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    protected void firstInit(@Nullable Bundle savedInstanceState) {
        // Registering in firstInit, not init, pairs one registration with the one unregister in
        // onDestroy.
        ListenerManager.getInstance().registerListener(this);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        mRvConversation = (RecyclerView) getContentView().findViewById(R.id.rv_conversation);
        mRvConversation.setLayoutManager(new LinearLayoutManager(mContext));
        mRvConversation.addItemDecoration(new RecycleViewDivider(mContext, 1));
        mAdapter = new ConversationAdapter(mConversations);
        mRvConversation.setAdapter(mAdapter);
        refresh();
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int tag) {
                // The tag is the row's position in mConversations, so it is only valid after a
                // refresh has matched the list to what is shown; the conversation id is passed as
                // both of the first two arguments.
                String id = mConversations.get(tag).conversationId();
                DemoHelper.getInstance().startChat(mContext, id, id, null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run before init has created the adapter, and refresh would fail on a null
        // adapter.
        if (mAdapter != null) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        ListenerManager.getInstance().unRegisterListener(this);
        super.onDestroy();
    }

    @Override
    public void notifyEvent(String msgId, Object text) {
        // Without an attached activity there is no UI thread to post to, so the event is dropped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached between posting this Runnable and running
                // it, so both checks are repeated here.
                if (isAdded() && mAdapter != null) {
                    refresh();
                }
            }
        });
    }

    private void refresh() {
        mConversations.clear();
        // Each refresh takes a full new snapshot of the conversations, so removed conversations
        // also disappear from the list.
        mConversations.addAll(ChatClient.getInstance().chatManager().getAllConversations().values());
        Collections.sort(mConversations, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                // Comparing b before a sorts newest first: last-message times of 100 and 200 put
                // the 200 conversation on top.
                return Long.compare(lastTime(b), lastTime(a));
            }
        });
        mAdapter.notifyDataSetChanged();
        if (mConversations.isEmpty()) {
            showDataEmptyView();
        } else {
            showContent();
        }
    }

    private static long lastTime(Conversation conversation) {
        Message last = conversation.getLastMessage();
        // A conversation without messages counts as time 0 and therefore sorts to the bottom.
        return last == null ? 0 : last.getMsgTime();
    }
}
