/*
 * Fills each row of a list of ApplyProductDto items from the item_warehousing layout with goods
 * name, warehouse name and order number, tonnage, a fixed detail label and the in-storage date as
 * yyyy-MM-dd. newView stores a ViewHolder as the row view's tag, and holderView reads that tag
 * back on every bind. The two methods share no other state.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.ApplyProductDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.DateUtil;

import java.util.List;

/**
 * 入仓申请列表：商品、仓库与申请单号、数量、入仓时间，点击条目查看详情
 */
public class ApplyListAdapter extends MBaseAdapter<ApplyProductDto> {

    public ApplyListAdapter(Context context, List<ApplyProductDto> data) {
        super(context, data, R.layout.item_warehousing);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View convertView, ApplyProductDto data, int position) {
        // The cast relies on newView having tagged this row; an untagged row gives a null holder
        // and a NullPointerException on the next line.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mTvName.setText(data.getGoodsName());
        // The label is the same for every row and does not depend on the item's data.
        holder.mTvStatus.setText("查看详情");
        holder.mTvProduction.setText(data.getWarehouseName() + "  " + data.getOrderSn());
        // The number is concatenated with the ton unit, so 12.5 is shown as "12.5吨".
        holder.mTvNum.setText(data.getNumber() + "吨");
        holder.mTvTime.setText("入仓时间：" + DateUtil.parseToString(data.getInStorageDate(), "yyyy-MM-dd"));
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_production)
        TextView mTvProduction;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
