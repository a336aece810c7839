/*
 * Turns a list of NewsDto items into rows built from the item_agricultural_news layout. newView
 * creates a ViewHolder for a new row and stores it as the row's tag. holderView reads that tag
 * back and fills the image, title, subtitle and time from the item, so it relies on newView having
 * tagged the same view first.
 */
package com.melbelia.imissyou.userside.ui.user.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.NewsDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

public class AgriculturalNewsAdapter extends MBaseAdapter<NewsDto> {

    public AgriculturalNewsAdapter(Context context, List<NewsDto> data) {
        super(context, data, R.layout.item_agricultural_news);
    }

    @Override
    protected void newView(View convertView, int position) {
        ViewHolder viewHolder = new ViewHolder(convertView);
        convertView.setTag(viewHolder);
    }

    @Override
    protected void holderView(View convertView, NewsDto itemObject, int position) {
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        GlideUtil.loadPicture(itemObject.getImage(), viewHolder.ivView, R.drawable.default_image);
        viewHolder.tvTitle.setText(itemObject.getTitle());
        // The time shows createDate formatted by DateUtil, and the subtitle below shows the item's
        // text field rather than a separate subtitle value.
        viewHolder.tvTime.setText(DateUtil.parseToyyyymmddhhmm(itemObject.getCreateDate()));
        viewHolder.tvSubtitle.setText(itemObject.getText());
    }


    class ViewHolder {
        @BindView(R.id.iv_View)
        ImageView ivView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            // ButterKnife.bind fills the annotated fields from the view through the generated
            // ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

}
