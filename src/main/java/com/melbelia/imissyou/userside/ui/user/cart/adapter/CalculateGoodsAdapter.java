/*
 * Read-only list adapter that shows one row per cart line: its image, name, unit price and
 * quantity, with no click handling. MBaseAdapter calls newView once for each newly created row
 * view, and newView stores a ViewHolder as that view's tag. holderView then reads the tag back on
 * every bind, so it depends on newView having already run for the same view.
 */
package com.melbelia.imissyou.userside.ui.user.cart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.CartDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

public class CalculateGoodsAdapter extends MBaseAdapter<CartDto.ShoppingsBean> {

    /**
     * The constructor is package-private, so only code in this adapter package can create the
     * adapter.
     */
    CalculateGoodsAdapter(Context context, List<CartDto.ShoppingsBean> list) {
        super(context, list, R.layout.item_goods);
    }

    @Override
    protected void newView(View convertView, int position) {
        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);
    }

    @Override
    protected void holderView(View convertView, CartDto.ShoppingsBean object, int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // getGoods() is used without a null check, so a line without a goods object fails at
        // getName below.
        final CartDto.ShoppingsBean.GoodsBean goods = object.getGoods();
        GlideUtil.loadPicture(object.getGoodsImg(), holder.mIvGoods);
        holder.mTvGoodsName.setText(goods.getName());
        holder.mTvGoodsPrice.setText(String.format(mContext.getString(R.string.money_with_unit), goods.getPrice()));
        // The quantity is filled into the num_with_unit format string, and the price is filled
        // into money_with_unit above it.
        holder.mTvGoodsNum.setText(String.format(mContext.getString(R.string.num_with_unit), object.getNumber()));
        // The origin text is always hidden in these rows, whatever the bean holds.
        holder.mTvGoodsOrigin.setVisibility(View.GONE);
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
