/*
 * Shows favourited news as rows of item_agricultural_news. newView stores a ViewHolder in each new
 * row's tag, and holderView fills it from the article nested in each NewsFavDto. The image loads
 * through GlideUtil with default_image passed as its drawable, and DateUtil formats the creation
 * date.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.NewsFavDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

public class NewsFavAdapter extends MBaseAdapter<NewsFavDto> {

    public NewsFavAdapter(Context context, List<NewsFavDto> list) {
        super(context, list, R.layout.item_agricultural_news);
    }

    @Override
    protected void newView(View convertView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(convertView);
        convertView.setTag(viewHolder);
    }

    @Override
    protected void holderView(View convertView, NewsFavDto itemObject, int position) {
        // Relies on newView having set the tag on this view.
        ViewHolder holder = ((ViewHolder) convertView.getTag());
        // Every NewsFavDto must carry an article, because the next lines call methods on it.
        NewsFavDto.ArticleBean article = itemObject.getArticle();

        GlideUtil.loadPicture(article.getImage(), holder.mIvView, R.drawable.default_image);
        holder.mTvTitle.setText(article.getTitle());
        holder.mTvSubtitle.setText(article.getText());
        holder.mTvTime.setText(DateUtil.parseToyyyymmddhhmm(article.getCreateDate()));
    }

    /**
     * It is static, so holders keep no reference to the adapter.
     */
    static class ViewHolder {
        @BindView(R.id.iv_View)
        ImageView mIvView;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_subtitle)
        TextView mTvSubtitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
