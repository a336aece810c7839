/*
 * Runs a one-to-one chat screen. firstInit reads the peer through the overridable readArguments.
 * init then builds the message list over mMessages, makes sure the chat account is logged in,
 * loads the stored conversation and registers for the SEND_VIDEO broadcast. Typed text and
 * received videos pass canSend and then send, which hands them to the SDK and appends them
 * locally. onResume reloads the whole conversation.
 */
package com.melbelia.imissyou.userside.ui.business.message.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.helpdesk.ChatClient;
import com.hyphenate.helpdesk.Message;
import com.mabeijianxi.smallvideorecord2.MediaRecorderActivity;
import com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.business.message.SendSmallVideoActivity;
import com.melbelia.imissyou.userside.ui.business.message.chat.adapter.ChatMessageAdapter;
import com.melbelia.imissyou.userside.ui.business.message.chat.utils.ListenerManager;
import com.melbelia.imissyou.userside.utils.Contants;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.base.IPresenter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天：显示与 userId 的消息记录，输入框发送文字消息，录制的小视频（SEND_VIDEO 广播）作为视频消息发送
 */
public class IMChatFragment extends MBaseFragment<IPresenter> {

    /**
     * 聊天对象的账号
     */
    protected String toChatUsername;
    /**
     * 聊天对象显示的名字
     */
    protected String toChatNickName;

    private RecyclerView mRvMessage;
    private EditText mEtContent;
    private TextView mBtnSend;
    private TextView mBtnVideo;

    /**
     * Shared with mAdapter by reference, so every change here must be followed by a notify call on
     * the adapter.
     */
    private final List<Message> mMessages = new ArrayList<>();
    private ChatMessageAdapter mAdapter;

    @Override
    protected int getViewId() {
        return R.layout.fragment_im_chat;
    }

    @Override
    protected void firstInit(@Nullable Bundle savedInstanceState) {
        // An empty Bundle stands in for missing arguments, so readArguments and its overrides need
        // no null check. The peer fields then stay null.
        readArguments(getArguments() == null ? new Bundle() : getArguments());
    }

    /**
     * 读取聊天对象：userId、userName
     */
    protected void readArguments(Bundle args) {
        toChatUsername = args.getString("userId");
        toChatNickName = args.getString("userName");
    }

    /**
     * 自己发的消息上显示的名字
     */
    protected String getSelfName() {
        return "我";
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        View root = getContentView();
        mRvMessage = (RecyclerView) root.findViewById(R.id.rv_message);
        mEtContent = (EditText) root.findViewById(R.id.et_content);
        mBtnSend = (TextView) root.findViewById(R.id.btn_send);
        mBtnVideo = (TextView) root.findViewById(R.id.btn_video);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Stacks rows from the bottom, so a conversation shorter than the screen sits just above
        // the input area.
        layoutManager.setStackFromEnd(true);
        mRvMessage.setLayoutManager(layoutManager);
        // getSelfName is called here, after readArguments, so a subclass can base it on values
        // read from the arguments.
        mAdapter = new ChatMessageAdapter(mMessages, getSelfName(),
                TextUtils.isEmpty(toChatNickName) ? toChatUsername : toChatNickName);
        mRvMessage.setAdapter(mAdapter);

        // login is asynchronous, so this first load may run before the session exists. The login
        // success callback loads again.
        ensureLogin();
        loadMessages();
        // From API 33, a runtime-registered receiver must state whether other apps may send to it.
        // Older versions instead limit senders to holders of the broadcast permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(videoReceiver, new IntentFilter("SEND_VIDEO"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(videoReceiver, new IntentFilter("SEND_VIDEO"), Contants.BROADCAST_PERMISSION, null);
        }
    }

    /**
     * 录制完成后 SendSmallVideoActivity 发出的小视频
     */
    private BroadcastReceiver videoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            sendVideoMessage(intent.getStringExtra("video_uri"), intent.getStringExtra("video_screenshot"));
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registerReceiver call in init so the receiver does not outlive the view.
        mContext.unregisterReceiver(videoReceiver);
    }

    @Override
    protected void initListener() {
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextMessage();
            }
        });
        mBtnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaRecorderActivity.goSmallVideoRecorder(getActivity(), SendSmallVideoActivity.class.getName(),
                        new MediaRecorderConfig.Buidler().build());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAdapter is null until init has run, and loadMessages needs it. Reloading here also
        // picks up messages that reached the SDK while the screen was in the background.
        if (mAdapter != null) {
            loadMessages();
        }
    }

    /**
     * 聊天登录状态只保存在当前进程，未登录时用上次的聊天账号（没有则用手机号）重新登录
     */
    private void ensureLogin() {
        if (AuthHelper.getInstance().isLoggedIn()) {
            return;
        }
        // Preferences returns an empty string, not null, when no account is saved. The phone
        // stored in Hawk is the fallback, and it also defaults to empty.
        String userName = Preferences.getInstance().getUserName();
        if (TextUtils.isEmpty(userName)) {
            userName = Hawk.get("phone", "");
        }
        AuthHelper.getInstance().login(mContext, userName, new AuthHelper.AuthCallback() {
            @Override
            public void onSuccess() {
                // The result is posted to the main thread later, possibly after the fragment was
                // removed. isAdded keeps the callback from loading into views or showing a toast
                // then.
                if (isAdded()) {
                    loadMessages();
                }
            }

            @Override
            public void onError() {
                if (isAdded()) {
                    showToast("聊天登录失败");
                }
            }
        });
    }

    private void loadMessages() {
        // Rebuilds from scratch rather than merging, so messages appended by send are replaced by
        // what the SDK returns for the conversation.
        mMessages.clear();
        if (!TextUtils.isEmpty(toChatUsername)) {
            mMessages.addAll(ChatClient.getInstance().chatManager().getConversation(toChatUsername).getAllMessages());
        }
        mAdapter.notifyDataSetChanged();
        scrollToLast();
    }

    private void sendTextMessage() {
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入消息内容");
            return;
        }
        if (!canSend()) {
            return;
        }
        // The input is cleared only after validation passes, so rejected text stays in the box for
        // another try.
        Message message = Message.createTxtSendMessage(content, toChatUsername);
        mEtContent.setText("");
        send(message);
        ListenerManager.getInstance().sendBroadCast(message.getMsgId(), content);
    }

    private void sendVideoMessage(String videoPath, String thumbPath) {
        // An empty video path is dropped without a toast, while a missing peer or session shows
        // canSend's toast.
        if (TextUtils.isEmpty(videoPath) || !canSend()) {
            return;
        }
        send(Message.createVideoSendMessage(videoPath, thumbPath, toChatUsername));
    }

    private boolean canSend() {
        if (TextUtils.isEmpty(toChatUsername)) {
            showToast("聊天对象不存在");
            return false;
        }
        if (!AuthHelper.getInstance().isLoggedIn()) {
            showToast("聊天未登录，无法发送");
            return false;
        }
        return true;
    }

    private void send(Message message) {
        ChatClient.getInstance().chatManager().sendMessage(message);
        mMessages.add(message);
        // Example: with 3 messages before sending, the new one lands at index 3, so index 3 is
        // inserted and index 2 is refreshed below.
        mAdapter.notifyItemInserted(mMessages.size() - 1);
        if (mMessages.size() > 1) {
            // the time label of an item depends on the one before it
            mAdapter.notifyItemChanged(mMessages.size() - 2);
        }
        scrollToLast();
    }

    private void scrollToLast() {
        if (!mMessages.isEmpty()) {
            mRvMessage.scrollToPosition(mMessages.size() - 1);
        }
    }

    /**
     * 返回时收起软键盘
     */
    public void onBackPressed() {
        // Null until init has looked up the views, so a back press before that has nothing to
        // hide.
        if (mEtContent == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
        }
    }
}
