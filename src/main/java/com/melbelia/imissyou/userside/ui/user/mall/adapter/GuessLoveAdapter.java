/*
 * Renders recommended goods rows from GuessLoveDto items, each with a picture, a name and a price
 * formatted through the money_with_unit string. newView attaches a ViewHolder as the row's tag,
 * and holderView reads it back on every bind.
 */
package com.melbelia.imissyou.userside.ui.user.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GuessLoveDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

public class GuessLoveAdapter extends MBaseAdapter<GuessLoveDto> {
    public GuessLoveAdapter(Context context, List<GuessLoveDto> list) {
        super(context, list, R.layout.item_guess_love);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, GuessLoveDto content, int position) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        GlideUtil.loadPicture(content.getImg(), holder.mIvGoods);
        holder.mTvGoodsName.setText(content.getName());
        // The price is passed to String.format through the money_with_unit resource, so that
        // resource's placeholder must match the price's type or formatting throws.
        holder.mTvGoodsPrice.setText(String.format(mContext.getString(R.string.money_with_unit), content.getPrice()));

    }

    /**
     * Holds the three row views that ButterKnife.bind finds in the constructor, so later binds
     * skip the id lookups.
     */
    class ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView mIvGoods;
        @BindView(R.id.tv_goods_name)
        TextView  mTvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView  mTvGoodsPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
