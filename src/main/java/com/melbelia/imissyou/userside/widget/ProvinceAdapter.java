/*
 * Shows Province entries as item_province rows with the province name. The row at position
 * selctChild gets a white background and every other row gets light grey. Binding reads back the
 * holder that newView tagged onto the row, and colours are reassigned on each bind.
 */
package com.melbelia.imissyou.userside.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.entity.Province;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.adapter.MBaseAdapter;

import java.util.List;

public class ProvinceAdapter extends MBaseAdapter<Province> {

	public ProvinceAdapter(Context context, List<Province> datas) {
		super(context, datas, R.layout.item_province);
	}

	/**
	 * Index of the highlighted row, starting at the first. It is read only when a row is bound, so
	 * changing it has no visible effect until the rows are bound again.
	 */
	public int selctChild = 0;// 选中

	static class ViewHolder {
		@BindView(R.id.tv_name) TextView cityName;

		ViewHolder(View convertView) {
			ButterKnife.bind(this, convertView);
		}
	}

	@Override protected void newView(View convertView, int position) {
		convertView.setTag(new ViewHolder(convertView));
	}

	@Override protected void holderView(View d, Province item, int childPosition) {
		final ViewHolder holder = (ViewHolder) d.getTag();
		holder.cityName.setText(item.getName());
		// Both branches set a colour, so a recycled row never keeps an old highlight. For example,
		// with selctChild 0 only the first row is white.
		if (childPosition == selctChild) {
			holder.cityName.setBackgroundColor(Color.WHITE);
		} else {
			holder.cityName.setBackgroundColor(Color.parseColor("#F7F7F7"));
		}
	}
}
