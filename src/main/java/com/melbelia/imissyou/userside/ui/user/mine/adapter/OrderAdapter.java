/*
 * Renders a list of OrderDto as rows of item_order. Each row shows the seller, the order status
 * and the order's first goods item, with up to two action buttons chosen by status. newView stores
 * a ViewHolder in the row's tag. holderView reads it back, fills the views and attaches click
 * listeners that map the same status to an OnCallBack method, passing the row position. The status
 * array, the button texts and both listeners all key on the same status codes 1 to 7, so a new
 * status needs matching entries in all of them. With no callback set, button taps do nothing.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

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

public class OrderAdapter extends MBaseAdapter<OrderDto> {
    private OnCallBack mCallBack;
    /**
     * Field initializers run after the superclass constructor, so mContext must already be set by
     * it. holderView indexes this array with the status minus one, so it needs one entry for each
     * status up to 7.
     */
    private String[] status = mContext.getResources().getStringArray(R.array.order_status);

    public OrderAdapter(Context context, List<OrderDto> list) {
        super(context, list, R.layout.item_order);
    }

    public void setCallBack(OnCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void newView(View convertView, int viewType) {
        ViewHolder viewHolder = new ViewHolder(convertView);
        convertView.setTag(viewHolder);
    }

    @Override
    protected void holderView(View convertView, OrderDto itemObject, final int position) {
        final ViewHolder viewHolder = ((ViewHolder) convertView.getTag());
        // Captured as final so the click listeners below act on the status at bind time.
        final int orderStatus = itemObject.getOrderStatus();
        OrderDto.OrderGoodsBean goodsBean = null;
        // Only the first goods item is shown, and an order with no goods skips the goods views
        // below.
        if (itemObject.getOrderGoods().size() > 0) {
            goodsBean = itemObject.getOrderGoods().get(0);
        }

        // A seller id of 0 shows the platform label instead of a merchant name.
        if (itemObject.getSellerId() == 0) {
            viewHolder.mTvProviderName.setText(mContext.getString(R.string.platform));
        } else {
            viewHolder.mTvProviderName.setText(itemObject.getMerchantName());
        }
        // Status codes start at 1, so status 3 reads status[2]. A code of 0, or one beyond the
        // array length, throws ArrayIndexOutOfBoundsException.
        viewHolder.mTvStatus.setText(status[orderStatus - 1]);
        if (goodsBean != null) {
            GlideUtil.loadPicture(goodsBean.getGoodsImg(), viewHolder.mIvGoods);
            viewHolder.mTvGoodsName.setText(goodsBean.getGoodsName());
            viewHolder.mTvGoodsPrice.setText(String.format(mContext.getString(R.string.money_with_unit),
                    goodsBean.getGoodsPrice()));
            viewHolder.mTvGoodsNum.setText(String.format(mContext.getString(R.string.num_with_unit),
                    goodsBean.getNumber()));
        }
        viewHolder.mTvGoodsOrigin.setVisibility(View.GONE);

        // Each case sets the visibility of the bar and both buttons explicitly, so none of them
        // depends on what this view showed before.
        switch (orderStatus) {
            case 1: //待付款
                viewHolder.mRlBottom.setVisibility(View.VISIBLE);
                viewHolder.mBtnLeft.setVisibility(View.VISIBLE);
                viewHolder.mBtnRight.setVisibility(View.VISIBLE);
                viewHolder.mBtnLeft.setText(mContext.getString(R.string.cancel_order));

                // Order type 1 shows pay_now and type 2 shows pay_earnest; a tap goes to onPay for
                // both.
                int orderSnType = itemObject.getOrderSnType();
                if (orderSnType == 1) {
                    viewHolder.mBtnRight.setText(mContext.getString(R.string.pay_now));
                } else if (orderSnType == 2) {
                    viewHolder.mBtnRight.setText(mContext.getString(R.string.pay_earnest));
                }
                break;
            case 2: //待发货
                viewHolder.mRlBottom.setVisibility(View.VISIBLE);
                viewHolder.mBtnLeft.setVisibility(View.VISIBLE);
                viewHolder.mBtnRight.setVisibility(View.VISIBLE);
                viewHolder.mBtnLeft.setText(mContext.getString(R.string.cancel_order));
                viewHolder.mBtnRight.setText(mContext.getString(R.string.remind_send));
                break;
            case 3: //待收货
                viewHolder.mRlBottom.setVisibility(View.VISIBLE);
                viewHolder.mBtnLeft.setVisibility(View.VISIBLE);
                viewHolder.mBtnRight.setVisibility(View.VISIBLE);
                viewHolder.mBtnLeft.setText(mContext.getString(R.string.view_express));
                viewHolder.mBtnRight.setText(mContext.getString(R.string.confirm_receive));
                break;
            case 4: //待评价
                viewHolder.mRlBottom.setVisibility(View.VISIBLE);
                viewHolder.mBtnLeft.setVisibility(View.GONE);
                viewHolder.mBtnRight.setVisibility(View.VISIBLE);
                viewHolder.mBtnRight.setText(mContext.getString(R.string.go_comment));
                break;
            case 5: //已评价
                viewHolder.mRlBottom.setVisibility(View.VISIBLE);
                viewHolder.mBtnLeft.setVisibility(View.GONE);
                viewHolder.mBtnRight.setVisibility(View.VISIBLE);
                viewHolder.mBtnRight.setText(mContext.getString(R.string.view_comment));
                break;
            // Status 6 hides the whole bottom bar, and neither listener handles it.
            case 6:
                viewHolder.mRlBottom.setVisibility(View.GONE);
                viewHolder.mBtnLeft.setVisibility(View.GONE);
                viewHolder.mBtnRight.setVisibility(View.GONE);
                break;
            // Status 7 shows only the right button, which goes to onPay like status 1.
            case 7:
                viewHolder.mRlBottom.setVisibility(View.VISIBLE);
                viewHolder.mBtnLeft.setVisibility(View.GONE);
                viewHolder.mBtnRight.setVisibility(View.VISIBLE);
                viewHolder.mBtnRight.setText(mContext.getString(R.string.pay_now));
                break;
        }

        // Listeners are set again on every bind, so each tap uses this row's position and status.
        viewHolder.mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // The left button is visible only for statuses 1 to 3, and only those are
                    // handled here: 1 and 2 cancel, and 3 views the express.
                    switch (orderStatus) {
                        case 1:
                        case 2:
                            mCallBack.onCancel(position);
                            break;
                        case 3:
                            mCallBack.onViewExpress(position);
                            break;
                    }
                }
            }
        });
        viewHolder.mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // Mirrors the button texts set above. For example, an order with status 4
                    // shows go_comment, and a tap calls onComment(position).
                    switch (orderStatus) {
                        case 1:
                            mCallBack.onPay(position);
                            break;
                        case 2:
                            mCallBack.onRemindSend(position);
                            break;
                        case 3:
                            mCallBack.onConfirmReceive(position);
                            break;
                        case 4:
                            mCallBack.onComment(position);
                            break;
                        case 5:
                            mCallBack.onViewComment(position);
                            break;
                        case 7:
                            mCallBack.onPay(position);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Receives button taps from order rows; each method gets the position of the tapped row.
     */
    public interface OnCallBack {
        void onViewExpress(int position);

        void onRemindSend(int position);

        void onConfirmReceive(int position);

        void onViewComment(int position);

        void onCancel(int position);

        void onPay(int position);

        void onComment(int position);
    }

    /**
     * An inner class with one instance per row view, filled by ButterKnife.bind from the row's
     * layout.
     */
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
}
