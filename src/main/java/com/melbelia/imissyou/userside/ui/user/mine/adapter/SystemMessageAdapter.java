/*
 * Lists system messages, one item_system_message row per SystemMessageDto, showing title, content,
 * formatted creation time and an unread marker. newView stores a bound holder in the row's tag,
 * and holderView fetches it and rewrites every view from the item on each bind.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.SystemMessageDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.widget.BGButton;

import java.util.List;

public class SystemMessageAdapter extends MBaseAdapter<SystemMessageDto> {
    public SystemMessageAdapter(Context context, List<SystemMessageDto> list) {
        super(context, list, R.layout.item_system_message);
    }

    @Override
    protected void newView(View view, int position) {
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
    }

    @Override
    protected void holderView(View v, SystemMessageDto o, int position) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.mTvMessageTitle.setText(o.getTitle());
        holder.mTvContent.setText(o.getContent());
        holder.mTvTime.setText(o.getCreateTimeFormat());
        // Both branches set visibility, so a reused row view that showed a new message does not
        // keep its marker when it is rebound to a read one.
        if (o.isNew()) {
            holder.mTvUnread.setVisibility(View.VISIBLE);
        } else {
            holder.mTvUnread.setVisibility(View.GONE);
        }


    }

    /**
     * Holds the row's views, bound by ButterKnife in its constructor, and lives in the row view's
     * tag.
     */
    class ViewHolder {
        @BindView(R.id.tv_message_title)
        TextView mTvMessageTitle;
        @BindView(R.id.tv_unread)
        BGButton mTvUnread;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
