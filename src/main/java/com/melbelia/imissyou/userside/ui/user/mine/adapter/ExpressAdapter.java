/*
 * Shows tracking entries in a RecyclerView, one row per ExpressDto.DataBean, with a relative date,
 * a time, a status and detail text. onCreateViewHolder inflates the row without attaching it to
 * the parent, and the ViewHolder's build method formats each entry.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.ExpressDto;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.DateUtil;

import java.util.List;

public class ExpressAdapter extends MutiRecyclerAdapter<ExpressDto.DataBean> {

    public ExpressAdapter(List<ExpressDto.DataBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_express, parent, false));
    }

    /**
     * Its four TextView fields are assigned by ExpressAdapter$ViewHolder_ViewBinding, and build
     * needs them to be set first.
     */
    class ViewHolder extends BaseViewHolder<ExpressDto.DataBean> {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_detail)
        TextView mTvDetail;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void build(ExpressDto.DataBean item, int position) {
            // ftime is parsed with the pattern yyyy-MM-dd HH:mm into one long time value, and both
            // the date label and the time label are derived from it.
            long time = DateUtil.parseToDateLong(item.getFtime(), "yyyy-MM-dd HH:mm");
            // Today is checked before yesterday, and older entries show month and day. For
            // example, an entry two days back at 09:30 shows its MM-dd date and 09:30.
            if (DateUtil.isSameDay(time)) {
                mTvDate.setText(mContext.getResources().getString(R.string.today));
            } else if (DateUtil.isYesterday(time)) {
                mTvDate.setText(mContext.getResources().getString(R.string.yesterday));
            } else mTvDate.setText(DateUtil.parseToString(time, "MM-dd"));

            mTvTime.setText(DateUtil.parseToString(time, "HH:mm"));
            mTvStatus.setText(item.getStatus());
            mTvDetail.setText(item.getContext());
        }
    }
}
