/*
 * Fills the rows of an order list. Each OrderDto gets its merchant name, a status label, details
 * of its first ordered item, and up to two action buttons chosen by order status. newView attaches
 * a ViewHolder to each new row, and holderView reads it back from the tag, so newView must have
 * run on a view before that view is bound. Button taps go, with the row position, to a single
 * listener set through setOnClickButtonItem. Which callback a tap reaches depends on the status
 * captured when the row was last bound.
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
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

public class B_OrderAdapter extends MBaseAdapter<OrderDto> {

    /**
     * Receiver of button taps. It may be null, and then both click handlers return without doing
     * anything.
     */
    private onClickButtonItem onClickButtonItem;

    /**
     * Labels loaded once from R.array.order_status; entry i labels status i+1.
     */
    private String[] status;

    public B_OrderAdapter(Context context, List<OrderDto> lists) {
        super(context, lists, R.layout.item_order);
        status = mContext.getResources().getStringArray(R.array.order_status);
    }

    @Override
    protected void newView(View convertView, int position) {
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View view, OrderDto bean, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        final int orderStatus = bean.getOrderStatus();
        OrderDto.OrderGoodsBean orderGoodsBean = null;
        // Only the first item of an order is shown. An order with an empty goods list leaves the
        // image, name, price and number views untouched.
        if (bean.getOrderGoods().size() > 0) {
            orderGoodsBean = bean.getOrderGoods().get(0);
        }
        holder.mTvProviderName.setText(bean.getMerchantName());
        // Status is 1-based: status 3 reads status[2]. A status below 1 or beyond the array length
        // throws ArrayIndexOutOfBoundsException.
        holder.mTvStatus.setText(status[orderStatus - 1]);
        if (orderGoodsBean != null) {
            GlideUtil.loadPicture(orderGoodsBean.getGoodsImg(), holder.mIvGoods);
            holder.mTvGoodsName.setText(orderGoodsBean.getGoodsName());
            holder.mTvGoodsPrice.setText(String.format(mContext.getString(R.string.money_with_unit), orderGoodsBean.getGoodsPrice()));
            holder.mTvGoodsNum.setText(String.format(mContext.getString(R.string.num_with_unit), orderGoodsBean.getNumber()));
        }

        // The origin line is hidden on every row this adapter binds.
        holder.mTvGoodsOrigin.setVisibility(View.GONE);

        // Rows are reused, so each case sets the bottom bar and both buttons explicitly. Statuses
        // 1, 3 and 7 end with only the left button shown, status 2 shows both buttons, and
        // statuses 4 to 6 hide the whole bar.
        switch (orderStatus) {
            case 1:
                //待付款
                holder.mRlBottom.setVisibility(View.VISIBLE);
                holder.mBtnLeft.setVisibility(View.VISIBLE);
                holder.mBtnRight.setVisibility(View.VISIBLE);
                holder.mBtnLeft.setText(mContext.getString(R.string.cancel_order));
                holder.mBtnRight.setVisibility(View.GONE);
                break;
            case 2:
                //已支付
                holder.mRlBottom.setVisibility(View.VISIBLE);
                holder.mBtnLeft.setVisibility(View.VISIBLE);
                holder.mBtnRight.setVisibility(View.VISIBLE);
                holder.mBtnLeft.setText(mContext.getString(R.string.cancel_order));
                holder.mBtnRight.setText(mContext.getString(R.string.send));
                break;
            case 3:
                //已发货
                holder.mRlBottom.setVisibility(View.VISIBLE);
                holder.mBtnLeft.setVisibility(View.VISIBLE);
                holder.mBtnRight.setVisibility(View.VISIBLE);
                holder.mBtnLeft.setText(mContext.getString(R.string.view_express));
                holder.mBtnRight.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
            case 6:
                //其他状态
                holder.mRlBottom.setVisibility(View.GONE);
                holder.mBtnLeft.setVisibility(View.GONE);
                holder.mBtnRight.setVisibility(View.GONE);
                break;
            case 7:
                holder.mRlBottom.setVisibility(View.VISIBLE);
                holder.mBtnLeft.setVisibility(View.VISIBLE);
                holder.mBtnRight.setVisibility(View.VISIBLE);
                holder.mBtnLeft.setText(mContext.getString(R.string.cancel_order));
                holder.mBtnRight.setVisibility(View.GONE);
                break;
        }
        //取消
        holder.mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickButtonItem != null){
                    switch (orderStatus){
                        case 1:
                        case 2:
                            onClickButtonItem.onCancel(position);
                            break;
                        case 3:
                            //查看物流
                            onClickButtonItem.onViewExpress(position);
                            break;
                        case 7:
                            onClickButtonItem.onCancel(position);
                            break;
                    }
                }
            }
        });

        //已支付 发货
        holder.mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickButtonItem != null){
                    switch (orderStatus){
                        case 2:
                            onClickButtonItem.onSend(position);
                            break;
                    }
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
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setOnClickButtonItem(B_OrderAdapter.onClickButtonItem onClickButtonItem) {
        this.onClickButtonItem = onClickButtonItem;
    }

    /**
     * Each callback receives the adapter position of the row whose button was tapped.
     */
    public interface onClickButtonItem{
        void onCancel(int pos);
        void onSend(int pos);
        void onViewExpress(int pos);
    }
}
