/*
 * Fills the supplier search results, one row per SupplierByNameDto. newView makes a ViewHolder
 * once per row view and stores it in the view's tag. holderView reads that holder back and copies
 * the item's checked flag, avatar, name and area into it. The check box only mirrors
 * data.isChecked(), so the checked state lives in the data items, and a toggle has to change the
 * item's flag to last.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.SupplierByNameDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

/**
 * 添加助农对象：搜索到的供应商，勾选状态由条目点击切换
 */
public class AddPovertyAadapter extends MBaseAdapter<SupplierByNameDto> {

    public AddPovertyAadapter(Context context, List<SupplierByNameDto> list) {
        super(context, list, R.layout.item_add_poverty);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, SupplierByNameDto data, int position) {
        // Relies on newView having set the tag on this same view. A view without that tag would
        // give null here.
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.mCbCheck.setChecked(data.isChecked());
        GlideUtil.loadPicture(data.getAvatar(), holder.mIvHeadImage, R.mipmap.ic_me_head);
        // Uses the nickname when CheckUtil.isNull reports the name as empty. If neither is
        // present, the label ends with the separator and nothing after it.
        String name = CheckUtil.isNull(data.getName()) ? data.getNickname() : data.getName();
        holder.mTvName.setText(mContext.getString(R.string.full_name) + " : " + (name == null ? "" : name));
        // Visibility is set in both branches because row views are reused. Setting only GONE would
        // leave a recycled row hiding the area of an item that has one.
        if (CheckUtil.isNull(data.getArea())) {
            holder.mTvArea.setVisibility(View.GONE);
        } else {
            holder.mTvArea.setVisibility(View.VISIBLE);
            holder.mTvArea.setText(data.getArea());
        }
    }

    class ViewHolder {
        @BindView(R.id.cb_check)
        CheckBox mCbCheck;
        @BindView(R.id.iv_headImage)
        CircleImageView mIvHeadImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_area)
        TextView mTvArea;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
