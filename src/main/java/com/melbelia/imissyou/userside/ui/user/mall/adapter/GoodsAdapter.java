/*
 * Renders each goods row from a GoodsDetailsDto with its first picture, name, price, stock and
 * origin. A flag fixed at construction shows or hides the origin line. newView attaches a
 * ViewHolder to each new row view, and holderView fills it on every bind.
 */
package com.melbelia.imissyou.userside.ui.user.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

public class GoodsAdapter extends MBaseAdapter<GoodsDetailsDto> {
    /**
     * Set once in the constructor and applied to every row alike.
     */
    private boolean isShowAddress;

    public GoodsAdapter(Context context, List<GoodsDetailsDto> list, boolean isShowAddress) {
        super(context, list, R.layout.item_goods);
        this.isShowAddress = isShowAddress;
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, GoodsDetailsDto bean, int position) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        // Only the first picture is shown; when the item has no pictures, the image is cleared
        // instead, so the view keeps nothing from an earlier bind.
        if (bean.getGoodsImgList().size() > 0)
            GlideUtil.loadPictureNoCenter(bean.getGoodsImgList().get(0), holder.mIvGoods);
        else
            holder.mIvGoods.setImageDrawable(null);
        holder.mTvName.setText(bean.getName());
        // Each value is formatted into a string resource, so the wording and units live in the
        // resources.
        holder.mTvPrice.setText(String.format(mContext.getString(R.string.goods_price),bean.getPrice()));
        holder.mTvNum.setText(String.format(mContext.getString(R.string.goods_stock),bean.getStock()));
        holder.mTvAddress.setText(String.format(mContext.getString(R.string.originFullName),bean.getOriginFullName()));
        // Visibility is set in both branches on every bind, so no row keeps a state left by
        // another item.
        if (isShowAddress) {
            holder.mTvAddress.setVisibility(View.VISIBLE);
        } else {
            holder.mTvAddress.setVisibility(View.GONE);
        }

    }


    class ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView mIvGoods;
        @BindView(R.id.tv_goods_name)
        TextView mTvName;
        @BindView(R.id.tv_goods_price)
        TextView mTvPrice;
        @BindView(R.id.tv_goods_num)
        TextView mTvNum;
        @BindView(R.id.tv_goods_origin)
        TextView mTvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
