/*
 * Shows a list of OrderWaterDto records in a RecyclerView, one inflated item_water_detals row per
 * record. onCreateViewHolder builds the row and its holder, and the holder's build fills the five
 * text views from one record. A status of 2 marks an incoming payment, shown with a "+" amount and
 * a label for the order's progress. Any other status is shown as a refund with a "-" amount.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderWaterDto;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.StringUtil;

import java.util.List;

public class OrderDetailsAdapter extends MutiRecyclerAdapter<OrderWaterDto> {

    public OrderDetailsAdapter(List<OrderWaterDto> list) {
        super(list);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the layout's size parameters are resolved.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_water_detals, parent, false));
    }

    /**
     * The five annotated fields are filled by OrderDetailsAdapter$ViewHolder_ViewBinding, which
     * matches each id to its field.
     */
    class ViewHolder extends BaseViewHolder<OrderWaterDto> {

        @BindView(R.id.tv_goodsName)
        TextView mTvGoodsName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_order_no)
        TextView mTvOrderNo;
        @BindView(R.id.tv_order_status)
        TextView mTvOrderStatus;
        @BindView(R.id.tv_order_time)
        TextView mTvOrderTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(OrderWaterDto data, int position) {
            mTvGoodsName.setText(data.getGoodsNames());

            // For example, status 2 with orderAmount 12.5 and orderStatus 3 shows "+￥" followed by
            // the amount after StringUtil.to2Double and to2Decimal, with the awaiting-receipt
            // label. Status 1 shows the same amount with "-￥" and the refund label.
            if(data.getStatus() == 2) {
                mTvPrice.setText("+￥" + StringUtil.to2Decimal(StringUtil.to2Double(data.getOrderAmount())));
                if (data.getOrderStatus() == 2) {
                    mTvOrderStatus.setText("待发货");
                } else if (data.getOrderStatus() == 3) {
                    mTvOrderStatus.setText("待收货");
                } else if (data.getOrderStatus() == 4) {
                    mTvOrderStatus.setText("待评价");
                } else if (data.getOrderStatus() == 5) {
                    mTvOrderStatus.setText("已完成");
                } else {
                    mTvOrderStatus.setText("");
                }
            }else{
                mTvOrderStatus.setText("退款");
                mTvPrice.setText("-￥" + StringUtil.to2Decimal(StringUtil.to2Double(data.getOrderAmount())));
            }

            // These two lines run in both branches, so every row shows its order number and pay
            // date.
            mTvOrderNo.setText("订单编号：" + data.getOrderSn());
            mTvOrderTime.setText("订单时间：" + data.getPayDate());
        }
    }
}
