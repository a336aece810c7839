/*
 * Shows per-product sales rows in item_sales: a name, a category label, a formatted amount and a
 * count. newView stores a ViewHolder in the row's tag, and holderView reads it back to fill the
 * row from one OrderStatisticsDto.DataBean.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.OrderStatisticsDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.StringUtil;

import java.util.List;

public class SalesDetailsAdapter extends MBaseAdapter<OrderStatisticsDto.DataBean> {

    public SalesDetailsAdapter(Context context, List<OrderStatisticsDto.DataBean> list) {
        super(context, list, R.layout.item_sales);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new SalesDetailsAdapter.ViewHolder(view));
    }

    @Override
    protected void holderView(View view, OrderStatisticsDto.DataBean data, int position) {
        SalesDetailsAdapter.ViewHolder holder = (ViewHolder) view.getTag();
        holder.mTvGoodsName.setText(data.getGoodsName());

        // Finds the index where reminder_methods_values2 equals the category and shows jujube_type
        // at that index, so the two arrays must stay parallel. For example, a category matching
        // the third value shows the third label. With no match the label keeps its old text. With
        // several matches the loop runs on and the last one wins.
        for (int i = 0; i < mContext.getResources().getIntArray(R.array.reminder_methods_values2).length; i++) {
            if (mContext.getResources().getIntArray(R.array.reminder_methods_values2)[i] == data.getCategory()) {
                holder.mTvGoodsCate.setText(mContext.getResources().getStringArray(R.array.jujube_type)[i]);
            }
        }

        // The amount goes through StringUtil.to2Double and then to2Decimal, and the count is shown
        // as a plain decimal integer.
        holder.mTvGoodsSales.setText(StringUtil.to2Decimal(StringUtil.to2Double(data.getAmount())));
        holder.mTvViewCount.setText(String.valueOf(data.getCount()));

    }

    /**
     * ButterKnife.bind fills these fields through SalesDetailsAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_goods_cate)
        TextView mTvGoodsCate;
        @BindView(R.id.tv_goods_sales)
        TextView mTvGoodsSales;
        @BindView(R.id.tv_viewCount)
        TextView mTvViewCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
