/*
 * Lays out chat messages as rows. Each row shows an optional time header, the sender label, a text
 * bubble and, for video messages, a thumbnail. A message counts as the user's own when its sender
 * equals the account currently logged into the chat SDK. That choice sets the row's side, label
 * and bubble style.
 */
package com.melbelia.imissyou.userside.ui.business.message.chat.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.helpdesk.ChatClient;
import com.hyphenate.helpdesk.Message;
import com.melbelia.imissyou.userside.R;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

/**
 * 聊天消息：自己发的靠右，对方发的靠左；与上一条相隔超过5分钟时显示时间；视频消息显示截图
 */
public class ChatMessageAdapter extends RecyclerAdapter<Message> {
    /**
     * Five minutes expressed as 300000 milliseconds.
     */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    private final String selfName;
    private final String peerName;

    public ChatMessageAdapter(List<Message> data, String selfName, String peerName) {
        super(data, R.layout.item_chat_message);
        this.selfName = selfName;
        this.peerName = peerName;
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<Message> {
        TextView mTvTime;
        LinearLayout mLlMessage;
        TextView mTvName;
        TextView mTvContent;
        ImageView mIvVideo;

        ViewHolder(View itemView) {
            super(itemView);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mLlMessage = (LinearLayout) itemView.findViewById(R.id.ll_message);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mIvVideo = (ImageView) itemView.findViewById(R.id.iv_video);
        }

        @Override
        public void build(Message item, int position) {
            // Example: a previous message at 10:00:00 and this one at 10:05:01 differ by 301000
            // ms, more than TIME_GAP, so the time shows. Messages exactly 300000 ms apart keep it
            // hidden. The first row always shows its time.
            boolean showTime = position == 0
                    || item.getMsgTime() - mData.get(position - 1).getMsgTime() > TIME_GAP;
            mTvTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
            mTvTime.setText(DateUtil.parseToyyyymmddhhmm(item.getMsgTime()));

            boolean self = TextUtils.equals(item.from(), ChatClient.getInstance().currentUserName());
            mLlMessage.setGravity(self ? Gravity.END : Gravity.START);
            mTvName.setText(self ? selfName : peerName);
            mTvContent.setBackgroundResource(self ? R.drawable.item_chat_message_bubble_self : R.drawable.item_chat_message_bubble_other);
            // Any message with a video path counts as video, and its text is replaced by the
            // placeholder label.
            boolean video = item.getVideoPath() != null;
            mTvContent.setText(video ? "[视频]" : item.getText());
            mIvVideo.setVisibility(video ? View.VISIBLE : View.GONE);
            // The thumbnail is loaded only for video rows; other rows just hide the image view.
            if (video) {
                GlideUtil.loadPicture(item.getThumbPath(), mIvVideo, R.drawable.default_image);
            }
        }
    }
}
