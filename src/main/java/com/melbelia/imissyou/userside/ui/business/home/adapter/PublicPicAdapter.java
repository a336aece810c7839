/*
 * Adapts a list of image addresses to a grid and appends one add cell while there are fewer images
 * than maxNum. getItem returns null for that extra cell, and holderView draws either the add icon
 * or the image with a delete icon. Delete taps report their position through DeleteCallBack, and
 * the caller is left to change the list.
 */
package com.melbelia.imissyou.userside.ui.business.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melbelia.imissyou.userside.R;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

/**
 * 上传图片网格：显示已上传的图片（右上角可删除），未达到最大张数时在最后多显示一个“添加”格子，
 * 添加格子的位置等于图片数量，由调用方在 GridView 的条目点击里判断后打开相册。
 */
public class PublicPicAdapter extends MBaseAdapter<String> {

    private int maxNum;
    private DeleteCallBack callBack;

    public PublicPicAdapter(Context context, List<String> list, int maxNum) {
        super(context, list, R.layout.item_public_pic);
        this.maxNum = maxNum;
    }

    @Override
    public int getCount() {
        int size = mData == null ? 0 : mData.size();
        // For example, with maxNum 9, three images give 4 cells and nine images give 9, so the add
        // cell disappears once the grid is full.
        return size < maxNum ? size + 1 : size;
    }

    @Override
    public String getItem(int position) {
        // Returns null for the add cell at position == size; a null list makes the only cell,
        // position 0, an add cell.
        if (mData == null || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    @Override
    protected void newView(View view, int position) {
        // The holder is stored in the view's tag so holderView can reuse it for recycled views.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, String url, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (url == null) {
            //添加图片
            holder.mDelete.setVisibility(View.GONE);
            // A recycled image cell could still carry a delete listener, so it is removed before
            // the view becomes an add cell.
            holder.mDelete.setOnClickListener(null);
            //复用的格子可能还有未完成的图片加载，先取消再显示添加图标
            Glide.with(mContext).clear(holder.mImage);
            holder.mImage.setImageResource(R.mipmap.btn_pic_add);
        } else {
            holder.mDelete.setVisibility(View.VISIBLE);
            GlideUtil.loadPicture(url, holder.mImage);
            // The listener captures the position from this bind; if the cell is rebound, the new
            // listener replaces this one.
            holder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no callback is set, delete taps do nothing.
                    if (callBack != null) {
                        callBack.onDeleteListener(position);
                    }
                }
            });
        }
    }

    public void setCallBack(DeleteCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DeleteCallBack {
        void onDeleteListener(int position);
    }

    class ViewHolder {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.delete)
        ImageView mDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
