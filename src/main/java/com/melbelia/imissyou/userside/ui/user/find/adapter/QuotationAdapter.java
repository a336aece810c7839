/*
 * Shows each JujubeItemsBean as a row from the item_quotation layout, with a name, a price and a
 * colored change badge. newView attaches a ViewHolder as the row's tag, and holderView reads it
 * back to fill the row. The badge color depends on the sign of the quotation value.
 */
package com.melbelia.imissyou.userside.ui.user.find.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.QuotationDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

public class QuotationAdapter extends MBaseAdapter<QuotationDto.JujubeItemsBean> {
    public QuotationAdapter(Context context, List<QuotationDto.JujubeItemsBean> data) {
        super(context, data, R.layout.item_quotation);
    }


    @Override
    protected void newView(View convertView, int position) {
        ViewHolder viewHolder = new ViewHolder(convertView);
        convertView.setTag(viewHolder);
    }

    @Override
    protected void holderView(View convertView, QuotationDto.JujubeItemsBean itemObject, int position) {
        ViewHolder holder= (ViewHolder) convertView.getTag();
        // Strictly positive quotations take the first color, and zero or negative ones take the
        // second. Normal and pressed fills are set to the same value, so the badge keeps its color
        // when touched. Example: quotation 30 gives the first color and the text 30元/吨, while
        // quotation 0 gives the second color.
        if(itemObject.getQuotation()>0){
            holder.tvWave.setNormalSolid(Color.parseColor("#b40000"));
            holder.tvWave.setPressedSolid(Color.parseColor("#b40000"));
        }else{
            holder.tvWave.setNormalSolid(Color.parseColor("#19b400"));
            holder.tvWave.setPressedSolid(Color.parseColor("#19b400"));
        }
        holder.tvName.setText(itemObject.getJujubeName()+"-"+itemObject.getJujubeGrade());
        holder.tvPrice.setText(StringUtil.to2Decimal(StringUtil.toDouble(itemObject.getPrice()))+"元/吨");
        holder.tvWave.setText(itemObject.getQuotation()+"元/吨");
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_wave)
        BGButton tvWave;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
