/*
 * Shows a list of TypeDto entries as rows from item_warehouse, each row showing the entry's name.
 * When a row view is made, a holder is tagged onto it, and each later bind reads that holder back,
 * so binding relies on newView having run for the same view.
 */
package com.melbelia.imissyou.userside.ui.user.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.TypeDto;
import com.norsarix.library.adapter.MBaseAdapter;

import java.util.List;

/**
 * 仓库列表：每行显示一个仓库的名称（WarehouseActivity 中点选后带回 id 与名称）。
 */
public class WarehouseAdapter extends MBaseAdapter<TypeDto> {

    public WarehouseAdapter(Context context, List<TypeDto> list) {
        super(context, list, R.layout.item_warehouse);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, TypeDto data, int position) {
        // The cast relies on the tag set in newView, so a view without that tag fails here.
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.mTvName.setText(data.getName());
    }

    class ViewHolder {
        @BindView(R.id.tv_warehouse_name)
        TextView mTvName;

        ViewHolder(View view) {
            // This runs the generated binding, which finds the name view once per row.
            ButterKnife.bind(this, view);
        }
    }
}
