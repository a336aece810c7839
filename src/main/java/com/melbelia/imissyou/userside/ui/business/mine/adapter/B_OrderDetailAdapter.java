/*
 * Fills the goods rows of one order with image, name, price and quantity, plus a reset-price
 * button whose visibility depends on two public fields. Callers set orderStatus and orderSnType on
 * the adapter, and holderView reads them each time a row is bound, so a change shows only on rows
 * bound after it. Taps on the button are passed, with the row position, to an optional listener.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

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
import com.norsarix.library.widget.BGButton;

import java.util.List;

public class B_OrderDetailAdapter extends MBaseAdapter<OrderDto.OrderGoodsBean> {

    /**
     * Read at bind time. Only the value 1 can make the reset-price button appear.
     */
    public int orderStatus;
    /**
     * The default of 2 hides the button on every row, whatever orderStatus is.
     */
    public int orderSnType = 2;
    private onClickItemResetPrice onClickItemResetPrice;

    public B_OrderDetailAdapter(Context context, List<OrderDto.OrderGoodsBean> lists) {
        super(context, lists, R.layout.item_b_order_goods);
    }

    @Override
    protected void newView(View convertView, int position) {
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View view, OrderDto.OrderGoodsBean bean, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();

        // For example, orderSnType 1 with orderStatus 1 shows the button. orderSnType 1 with
        // orderStatus 2 hides it, and so does orderSnType 2 with any status. Every branch sets
        // visibility because rows are reused.
        if (orderSnType == 2) {
            holder.mBtnResetPrice.setVisibility(View.GONE);
        } else {
            if (orderStatus != 1) { // 1待付款 2 已支付
                holder.mBtnResetPrice.setVisibility(View.GONE);
            } else {
                holder.mBtnResetPrice.setVisibility(View.VISIBLE);
            }
        }

        GlideUtil.loadPicture(bean.getGoodsImg(), holder.mIvGoods);
        holder.mTvGoodsName.setText(bean.getGoodsName());
        holder.mTvGoodsPrice.setText(String.format(mContext.getString(R.string.money_with_unit), bean.getGoodsPrice()));
        holder.mTvGoodsNum.setText(String.format(mContext.getString(R.string.num_with_unit), bean.getNumber()));

        // The listener is set on each bind, so the captured position matches the current row. It
        // does nothing while no listener is set.
        holder.mBtnResetPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemResetPrice != null) {
                    onClickItemResetPrice.onReset(position);
                }
            }
        });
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
        @BindView(R.id.btn_resetPrice)
        BGButton mBtnResetPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnClickItemResetPrice(B_OrderDetailAdapter.onClickItemResetPrice onClickItemResetPrice) {
        this.onClickItemResetPrice = onClickItemResetPrice;
    }

    public interface onClickItemResetPrice {
        void onReset(int pos);
    }
}
