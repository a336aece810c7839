/*
 * Shows order income records in a RecyclerView, one item_income_details row per
 * OrderIncomeDto.DataBean. onCreateViewHolder inflates the row and wraps it in a ViewHolder, and
 * the holder's build method fills it from the record at that position. Every row uses the same
 * layout, whatever the viewType.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderIncomeDto;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.StringUtil;

import java.util.List;

@SuppressWarnings("unchecked")
public class IncomeDetailsAdapter extends MutiRecyclerAdapter<OrderIncomeDto.DataBean>{

    public IncomeDetailsAdapter(List<OrderIncomeDto.DataBean> data) {
        super(data);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without adding it yet. The RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_details, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<OrderIncomeDto.DataBean> {
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_order_no)
        TextView mTvOrderNo;
        @BindView(R.id.tv_order_amount)
        TextView mTvOrderAmount;
        @BindView(R.id.tv_order_time)
        TextView mTvOrderTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(OrderIncomeDto.DataBean data, int position) {
            mTvGoodsName.setText(data.getGoodsNames());
            // The amount appears twice. Here it goes through StringUtil.to2Double and then
            // to2Decimal and gets a '+￥' prefix. The total line below shows the raw value from
            // getOrderAmount.
            mTvPrice.setText("+￥" + StringUtil.to2Decimal(StringUtil.to2Double(data.getOrderAmount())));
            mTvOrderNo.setText("订单编号：" + data.getOrderSn());
            mTvOrderAmount.setText("订单总金额：" + data.getOrderAmount());
            mTvOrderTime.setText("订单时间：" + data.getPayDate());
        }
    }
}
