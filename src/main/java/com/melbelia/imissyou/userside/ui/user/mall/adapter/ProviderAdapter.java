/*
 * Shows a list of UserInfoDto items as provider rows built from item_provider_info. newView
 * attaches a ViewHolder to each new row through the view tag, and holderView reads that tag back.
 * holderView then fills in the avatar, name, role badge, phone, area and main business for the
 * row's item. The badge text comes from the user_role string array, indexed by the numeric role.
 */
package com.melbelia.imissyou.userside.ui.user.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

public class ProviderAdapter extends MBaseAdapter<UserInfoDto> {

    public ProviderAdapter(Context context, List<UserInfoDto> list){
        super(context,list,R.layout.item_provider_info);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, UserInfoDto data, int position) {
        ViewHolder holder = (ViewHolder)view.getTag();
        GlideUtil.loadPicture(data.getAvatar(),holder.mIvAvatar, R.mipmap.ic_me_head);
        holder.mTvName.setText(data.getNickname());
        // Roles count from 1, so role 1 picks roleArray[0] and role 3 picks roleArray[2]. A role
        // of 0 or below hides the badge. Visibility is set in both branches, so whatever the row
        // showed before is always overwritten.
        if(data.getUserRole() > 0){
            String[] roleArray = mContext.getResources().getStringArray(R.array.user_role);
            holder.mTvRenzhen.setVisibility(View.VISIBLE);
            holder.mTvRenzhen.setText(roleArray[data.getUserRole() - 1]);
        } else {
            holder.mTvRenzhen.setVisibility(View.GONE);
        }
        holder.mTvPhone.setText(data.getPhone());
        holder.mTvAddress.setText(data.getArea());
        holder.mTvSale.setText(data.getMainBusiness());
    }

    class ViewHolder {
        @BindView(R.id.iv_provider_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.tv_provider_name)
        TextView mTvName;
        @BindView(R.id.tv_provider_renzhen)
        BGButton mTvRenzhen;
        @BindView(R.id.tv_provider_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_provider_address)
        TextView mTvAddress;
        @BindView(R.id.tv_provider_sale)
        TextView mTvSale;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
