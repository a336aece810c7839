/*
 * Shows UserInfoDto contacts as rows with avatar, nickname and phone number. RecyclerAdapter
 * supplies the row layout and calls holder to create a ViewHolder, whose fields are filled from
 * the @BindView ids. build then fills one row per item and forwards row taps to the shared item
 * listener with the row position.
 */
package com.melbelia.imissyou.userside.ui.business.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

/**
 * 通讯录：头像、昵称、手机号
 */
public class ContactAdapter extends RecyclerAdapter<UserInfoDto> {

    public ContactAdapter(Context context, List<UserInfoDto> datas) {
        super(datas, R.layout.item_contact);
    }

    /**
     * Only swaps the backing list. Nothing here tells the RecyclerView to redraw, so the caller
     * has to trigger a refresh.
     */
    public void setDatas(List<UserInfoDto> datas) {
        this.mData = datas;
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<UserInfoDto> {
        @BindView(R.id.iv_avatar)
        CircleImageView mIvAvatar;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(UserInfoDto data, final int position) {
            // Set again on every bind so the captured position matches the item now shown in a
            // recycled row. itemListener is read at click time, so a listener attached after
            // binding still gets taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItem(v, position);
                    }
                }
            });
            GlideUtil.loadPicture(data.getAvatar(), mIvAvatar, R.mipmap.ic_me_head);
            mTvName.setText(data.getNickname());
            // Rows are recycled, so visibility is set in both branches. Setting only GONE would
            // leave the phone hidden on a row later reused for a contact that has one.
            if (CheckUtil.isNull(data.getPhone())) {
                mTvPhone.setVisibility(View.GONE);
            } else {
                mTvPhone.setVisibility(View.VISIBLE);
                mTvPhone.setText(data.getPhone());
            }
        }
    }
}
