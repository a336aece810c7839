/*
 * Lists after-sale orders in the shared order row layout, one row per AfterSaleOrderDto. newView
 * stores a ViewHolder in the row view's tag. holderView reads it back to show the goods image,
 * name, price and count, plus a status text chosen from getSaleAfterType. The agree and refuse
 * buttons report the row position to the single onClickItemButton listener; when none is set, taps
 * do nothing.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.AfterSaleOrderDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

/**
 * 售后订单列表：商品信息与售后状态，待审核（1）的订单可同意或拒绝
 */
public class AfterSaleOrderAdapter extends MBaseAdapter<AfterSaleOrderDto> {

    /**
     * Receives the agree and refuse taps. It may be null, which each click handler checks before
     * calling it.
     */
    private onClickItemButton onClickItemButton;

    public AfterSaleOrderAdapter(Context context, List<AfterSaleOrderDto> lists) {
        super(context, lists, R.layout.item_order);
    }

    @Override
    protected void newView(View convertView, int position) {
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View view, AfterSaleOrderDto bean, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();

        // The shared layout's provider name and origin are not used here. The provider name is
        // INVISIBLE, so it keeps its space, while the origin is GONE.
        holder.mTvProviderName.setVisibility(View.INVISIBLE);
        holder.mTvGoodsOrigin.setVisibility(View.GONE);

        GlideUtil.loadPicture(bean.getGoodsImg(), holder.mIvGoods);
        holder.mTvGoodsName.setText(bean.getGoodsName());
        // The money_with_unit and num_with_unit format strings must accept the value types
        // returned by getGoodsPrice and getNumber.
        holder.mTvGoodsPrice.setText(String.format(mContext.getString(R.string.money_with_unit), bean.getGoodsPrice()));
        holder.mTvGoodsNum.setText(String.format(mContext.getString(R.string.num_with_unit), bean.getNumber()));

        // The bar is hidden first so a recycled row never keeps buttons from an earlier type-1
        // item, and only type 1 shows it again. Example: type 2 shows the passed text with no
        // buttons, while an unknown type such as 0 shows an empty status and no buttons.
        holder.mRlBottom.setVisibility(View.GONE);
        switch (bean.getSaleAfterType()) {
            case 1:
                //待审核
                holder.mTvStatus.setText(mContext.getString(R.string.wait_examine));
                holder.mRlBottom.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.mTvStatus.setText(mContext.getString(R.string.passed));
                break;
            case 3:
                holder.mTvStatus.setText(mContext.getString(R.string.rejected));
                break;
            case 4:
                holder.mTvStatus.setText(mContext.getString(R.string.completed));
                break;
            default:
                holder.mTvStatus.setText("");
                break;
        }

        // Button texts and listeners are set on every bind, even when the bar stays hidden.
        holder.mBtnLeft.setText(mContext.getString(R.string.refuse));
        holder.mBtnRight.setText("同意");
        //拒绝
        holder.mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, and the listener is replaced on every bind,
                // so a tap reports the position the row was last bound for.
                if (onClickItemButton != null) {
                    onClickItemButton.refuse(position);
                }
            }
        });
        //同意
        holder.mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemButton != null) {
                    onClickItemButton.agree(position);
                }
            }
        });
    }

    class ViewHolder {
        @BindView(R.id.tv_provider_name)
        TextView mTvProviderName;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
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
        @BindView(R.id.rl_bottom)
        LinearLayout mRlBottom;
        @BindView(R.id.btn_right)
        BGButton mBtnRight;
        @BindView(R.id.btn_left)
        BGButton mBtnLeft;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only one listener is kept: a new call replaces the old one, and passing null makes taps do
     * nothing.
     */
    public void setOnClickItemButton(AfterSaleOrderAdapter.onClickItemButton onClickItemButton) {
        this.onClickItemButton = onClickItemButton;
    }

    /**
     * Both methods receive the row position given to holderView, not the item itself.
     */
    public interface onClickItemButton {
        void agree(int position);

        void refuse(int position);
    }
}
