/*
 * Turns a list of image URLs into item_goods_img cells, for example in a grid. newView stores a
 * ViewHolder on each new cell as its tag. holderView takes that holder back and has GlideUtil load
 * the URL into its ImageView, so it depends on newView having run for that cell.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

/**
 * 售后凭证图片网格
 */
public class GoodsImgAdapter extends MBaseAdapter<String> {

    public GoodsImgAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_goods_img);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, String url, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // This adapter uses plain loadPicture, while DetailsImageAdapter calls
        // loadPictureNoCenter.
        GlideUtil.loadPicture(url, holder.mIvImage);
    }

    class ViewHolder {
        @BindView(R.id.iv_image)
        ImageView mIvImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
