/*
 * Shows a list of help-center entries, one title per item_helpcenter row. newView stores a
 * ViewHolder in the row's tag and holderView reads it back to set the title, so the views are not
 * looked up again when a row is reused.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.HelpeCenterDto;
import com.norsarix.library.adapter.MBaseAdapter;

import java.util.List;

public class HelpCenterAdapter extends MBaseAdapter<HelpeCenterDto> {
    public HelpCenterAdapter(Context context, List<HelpeCenterDto> lists) {
        super(context, lists, R.layout.item_helpcenter);
    }

    @Override
    protected void newView(View convertView, int position) {
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View view, HelpeCenterDto bean, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.mTvtitle.setText(bean.getTitle());


    }

    /**
     * Holds the row's title view. ButterKnife.bind fills it in the constructor.
     */
    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvtitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
