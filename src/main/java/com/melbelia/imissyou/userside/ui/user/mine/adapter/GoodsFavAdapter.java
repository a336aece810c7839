/*
 * Lists favourited goods in the goods row layout, with the image, name, price, stock and origin of
 * each entry. newView stores a ViewHolder in the row's tag and holderView reads it back.
 * holderView then fills every field from the nested goods object of a GoodsFavDto.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsFavDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

public class GoodsFavAdapter extends MBaseAdapter<GoodsFavDto> {

    public GoodsFavAdapter(Context mContext, List<GoodsFavDto> mDatas) {
        super(mContext, mDatas, R.layout.item_goods);
    }

    @Override
    protected void newView(View convertView, int position) {
        convertView.setTag(new ViewHolder(convertView));

    }

    @Override
    protected void holderView(View convertView, final GoodsFavDto itemObject, int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Every shown value comes from this nested object, so if getGoods returns null the bind
        // fails with a NullPointerException.
        GoodsFavDto.GoodsBean goods = itemObject.getGoods();
        GlideUtil.loadPicture(goods.getMainImg(), holder.mIvGoods);
        holder.mTvName.setText(goods.getName());
        // String.format inserts price, stock and origin each into its own string resource, so each
        // resource needs a placeholder that fits the type of its value.
        holder.mTvPrice.setText(String.format(mContext.getString(R.string.goods_price), goods.getPrice()));
        holder.mTvNum.setText(String.format(mContext.getString(R.string.goods_stock), goods.getStock()));
        holder.mTvOrigin.setText(String.format(mContext.getString(R.string.originFullName), goods.getOriginFullName()));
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
        TextView mTvOrigin;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
