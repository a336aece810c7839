/*
 * Renders each QuotationDto as a region row that holds its own nested list of price items.
 * holderView shows or hides the region header and gives the row's NListView a fresh
 * QuotationAdapter over that region's items. It also registers a click listener that reports the
 * region id, together with the clicked item's category and level, through the onClickItem callback
 * set by setOnClickItem.
 */
package com.melbelia.imissyou.userside.ui.user.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.QuotationDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.widget.NListView;

import java.util.ArrayList;
import java.util.List;

public class QuotationParentAdapter extends MBaseAdapter<QuotationDto> {
    /**
     * Callback for taps on a nested item. It stays null until setOnClickItem is called, and until
     * then taps are ignored.
     */
    public onClickItem onClickItem;
    private QuotationAdapter adapter;
    private List<QuotationDto.JujubeItemsBean> jujubeList;
    public QuotationParentAdapter(Context context, List<QuotationDto> data) {
        super(context, data, R.layout.item_quotation_parent);
    }

    @Override
    protected void newView(View convertView, int position) {
        ViewHolder viewHolder = new ViewHolder(convertView);
        convertView.setTag(viewHolder);
    }

    @Override
    protected void holderView(View convertView, QuotationDto itemObject, int position) {
        ViewHolder holder= (ViewHolder) convertView.getTag();
        String areaFullName = itemObject.getAreaFullName();
        // TextUtils.isEmpty treats a null name and an empty name alike, so either one hides the
        // whole header row instead of showing a blank address.
        if(TextUtils.isEmpty(areaFullName)){
            holder.mRlTop.setVisibility(View.GONE);
        }else{
            holder.mRlTop.setVisibility(View.VISIBLE);
            holder.tvAddress.setText(areaFullName);
        }
        jujubeList = new ArrayList<>();
        adapter =new QuotationAdapter(mContext,jujubeList);
        holder.quotationListView.setAdapter(adapter);
        // The list is filled after the adapter is attached, and notifyDataSetChanged then makes
        // the nested list draw the items. getJujubeItems must not return null, or addAll throws.
        jujubeList.addAll(itemObject.getJujubeItems());
        adapter.notifyDataSetChanged();
        // keep this row's own list; the field is replaced whenever another row is bound
        final List<QuotationDto.JujubeItemsBean> rowList = jujubeList;

        holder.quotationListView.setOnItemClickListener(new NListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(onClickItem!=null){
                    // The interface's third parameter is named grade but receives the item's
                    // level. position indexes into this row's own item list.
                    onClickItem.onClick(itemObject.getAreaId(),rowList.get(position).getCategory(),rowList.get(position).getLevel());
                }
            }
        });
    }

    public void setOnClickItem(QuotationParentAdapter.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface onClickItem{
        void onClick(int AreaId,int category,int grade);
    }

    class ViewHolder {
        @BindView(R.id.quotation_listView)
        NListView quotationListView;
        @BindView(R.id.rl_top)
        RelativeLayout mRlTop;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
