/*
 * Shows SupplierByNameDto items in item_user rows. newView attaches a ViewHolder to each new row's
 * tag, and holderView fills it with the supplier's avatar and name.
 */
package com.melbelia.imissyou.userside.ui.user.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.SupplierByNameDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

public class SupplierAdapter extends MBaseAdapter<SupplierByNameDto> {
    public SupplierAdapter(Context context, List<SupplierByNameDto> list) {
        super(context, list, R.layout.item_user);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, SupplierByNameDto data, int position) {
        ViewHolder holder = (ViewHolder)view.getTag();
        GlideUtil.loadPicture(data.getAvatar(),holder.mIvAvatar);
        holder.mTvName.setText(data.getName());
        // This list reuses the item_user row layout but shows no call or message buttons, so both
        // are hidden for every row, whatever the item.
        holder.mIvCall.setVisibility(View.GONE);
        holder.mIvMsn.setVisibility(View.GONE);
    }

    class ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView mIvAvatar;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_call)
        ImageView mIvCall;
        @BindView(R.id.iv_msn)
        ImageView mIvMsn;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
