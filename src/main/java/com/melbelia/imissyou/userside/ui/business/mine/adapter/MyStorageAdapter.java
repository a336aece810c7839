/*
 * Lists storage rows in an MBaseAdapter using the item_warehousing layout. newView stores a
 * ViewHolder as the row view's tag, and holderView reads it back to fill the row. Every row shows
 * the same fixed texts; the String data item is never read. Tapping the status text opens
 * StorageDetailActivity.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.ui.business.mine.StorageDetailActivity;
import com.norsarix.library.adapter.MBaseAdapter;

import java.util.List;

public class MyStorageAdapter extends MBaseAdapter<String> {

    /**
     * The context must be an MBaseActivity, because the click handler casts mContext to that type.
     */
    public MyStorageAdapter(Context context, List<String> data) {
        super(context, data, R.layout.item_warehousing);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View convertView, String data, int position) {
        // Relies on newView having set this view's tag to a ViewHolder.
        final ViewHolder holder = (ViewHolder) convertView.getTag();

        holder.mTvName.setText("商品名称");
        holder.mTvStatus.setText("查看详情");
        holder.mTvProduction.setText("某某仓库  52467892");
        holder.mTvNum.setText("1000kg");
        holder.mTvTime.setText("申请时间：2018-11-27");
        // A new listener replaces the old one on each bind, since row views are reused.
        holder.mTvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws ClassCastException if mContext is not an MBaseActivity.
                StorageDetailActivity.open((com.norsarix.library.activity.MBaseActivity) mContext);
            }
        });
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_production)
        TextView mTvProduction;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        ViewHolder(View view) {
            // ButterKnife fills the annotated fields from view through
            // MyStorageAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
