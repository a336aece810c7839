/*
 * Shows chat conversations as rows with the conversation id, the text of its last message and that
 * message's time. The holder constructor looks the views up by id once and keeps them. build
 * refills them for each item and routes row taps to the shared item listener with the position.
 */
package com.melbelia.imissyou.userside.ui.business.message.adapter;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.helpdesk.Conversation;
import com.hyphenate.helpdesk.Message;
import com.melbelia.imissyou.userside.R;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.library.utils.DateUtil;

import java.util.List;

/**
 * 会话列表：对方账号、最后一条消息、时间
 */
public class ConversationAdapter extends RecyclerAdapter<Conversation> {

    public ConversationAdapter(List<Conversation> data) {
        super(data, R.layout.item_conversation);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<Conversation> {
        TextView mTvName;
        TextView mTvTime;
        TextView mTvLastMessage;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvLastMessage = (TextView) itemView.findViewById(R.id.tv_last_message);
        }

        @Override
        public void build(Conversation item, final int position) {
            mTvName.setText(item.conversationId());
            Message last = item.getLastMessage();
            // A conversation with no messages gets blank text and time, rather than keeping values
            // from the item this holder showed before.
            mTvLastMessage.setText(last == null ? "" : last.getText());
            mTvTime.setText(last == null ? "" : DateUtil.parseToyyyymmddhhmm(last.getMsgTime()));
            // Registered again on each bind so the captured position belongs to the current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItem(v, position);
                    }
                }
            });
        }
    }
}
