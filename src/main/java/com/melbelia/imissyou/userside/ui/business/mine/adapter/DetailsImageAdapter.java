/*
 * Shows a list of image URLs, one per item_details_image row, loading each into the row's
 * ImageView. newView attaches a ViewHolder as the row tag, and holderView reads it back and passes
 * the URL and view to GlideUtil. A bound row must have gone through newView first, or the holder
 * is null.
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
 * 商品详情图片，按图片原始比例铺满宽度显示，点击由列表的条目点击处理（查看大图）
 */
public class DetailsImageAdapter extends MBaseAdapter<String> {

    public DetailsImageAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_details_image);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, String url, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // This adapter uses the loadPictureNoCenter variant, while GoodsImgAdapter uses
        // loadPicture for the same kind of URL list.
        GlideUtil.loadPictureNoCenter(url, holder.mIvImage);
    }

    class ViewHolder {
        @BindView(R.id.iv_image)
        ImageView mIvImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
