/*
 * Lists the goods lines of one order (OrderDto.OrderGoodsBean) as rows of item_goods. These rows
 * use the same view ids as the goods part of an OrderAdapter row. newView keeps a ViewHolder in
 * each new row's tag, and holderView reads it back to show the picture, name, formatted price and
 * quantity.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

public class OrderGoodsAdapter extends MBaseAdapter<OrderDto.OrderGoodsBean> {

    public OrderGoodsAdapter(Context context, List<OrderDto.OrderGoodsBean> list) {
        super(context, list, R.layout.item_goods);
    }

    @Override
    protected void newView(View convertView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(convertView);
        convertView.setTag(viewHolder);
    }

    @Override
    protected void holderView(View convertView, OrderDto.OrderGoodsBean itemObject, int position) {
        // Works only on views that newView has tagged.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        GlideUtil.loadPicture(itemObject.getGoodsImg(), viewHolder.mIvGoods);
        viewHolder.mTvGoodsName.setText(itemObject.getGoodsName());
        // Price and quantity pass through the money_with_unit and num_with_unit formats, so those
        // strings decide the units shown.
        viewHolder.mTvGoodsPrice.setText(String.format(mContext.getString(R.string.money_with_unit),
                itemObject.getGoodsPrice()));
        viewHolder.mTvGoodsNum.setText(String.format(mContext.getString(R.string.num_with_unit),
                itemObject.getNumber()));
        // The origin line stays hidden for every item.
        viewHolder.mTvGoodsOrigin.setVisibility(View.GONE);
    }

    class ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView mIvGoods;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView mTvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView mTvGoodsNum;
        @BindView(R.id.tv_goods_origin)
        TextView mTvGoodsOrigin;

        /**
         * ButterKnife.bind fills the fields from the row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
