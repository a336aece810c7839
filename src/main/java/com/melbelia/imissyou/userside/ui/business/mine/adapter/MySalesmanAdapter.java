package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.FuPinInfoDto;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

public class MySalesmanAdapter extends MutiRecyclerAdapter<FuPinInfoDto> {
    private Context context;
    private onItemClickLinsten onItemClickLinsten;

    public MySalesmanAdapter(Context context, List<FuPinInfoDto> data) {
        super(data);
        this.context = context;

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fupin, parent, false);
        return new ViewHolder(view);
    }


    class ViewHolder extends BaseViewHolder<FuPinInfoDto> {
        @BindView(R.id.iv_headImage)
        CircleImageView ivHeadImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.bg_type)
        BGButton bgType;
        @BindView(R.id.bg_cancelGL)
        BGButton bgCancelGL;
        @BindView(R.id.bg_agree)
        BGButton bgAgree;
        @BindView(R.id.bg_refuse)
        BGButton bgRefuse;
        @BindView(R.id.ll_waitcommit)
        LinearLayout llWaitcommit;
        @BindView(R.id.bg_delete)
        BGButton bgDelete;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(FuPinInfoDto dto, int position) {
            GlideUtil.loadPicture(dto.getAvatar(), ivHeadImage, R.mipmap.ic_me_head);
            String name = dto.getName();
            if (!TextUtils.isEmpty(name)) {
                tvName.setText("姓名：" + name);
            }
            tvPhone.setText(context.getString(R.string.mobile) + dto.getPhone());
            tvAddress.setText(context.getString(R.string.address) + dto.getAddress());
            if (dto.getAcceptStatus() == 1 || dto.getAcceptStatus() == 0) {
                bgCancelGL.setVisibility(View.GONE);
                llWaitcommit.setVisibility(View.VISIBLE);
                bgDelete.setVisibility(View.GONE);
                bgType.setNormalSolid(Color.parseColor("#e5e5e5"));
                bgType.setNormalStroke(1, Color.parseColor("#e5e5e5"));
                bgType.setTextColor(Color.parseColor("#666666"));
                bgType.setText(context.getString(R.string.wait_agree));
            } else if (dto.getAcceptStatus() == 2) {
                bgCancelGL.setVisibility(View.VISIBLE);
                llWaitcommit.setVisibility(View.GONE);
                bgDelete.setVisibility(View.GONE);
                bgType.setText(context.getString(R.string.relationed));
                bgType.setNormalSolid(Color.WHITE);

                bgType.setNormalStroke(1, Color.parseColor("#2CA94C"));
                bgType.setTextColor(Color.parseColor("#2CA94C"));
            } else if (dto.getAcceptStatus() == 3) {
                bgCancelGL.setVisibility(View.GONE);
                llWaitcommit.setVisibility(View.GONE);
                bgDelete.setVisibility(View.VISIBLE);

                bgType.setText(context.getString(R.string.refuse));
                bgType.setNormalSolid(Color.parseColor("#e5e5e5"));
                bgType.setNormalStroke(1, Color.parseColor("#e5e5e5"));
                bgType.setTextColor(Color.parseColor("#666666"));
            }

            bgCancelGL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLinsten != null)
                        onItemClickLinsten.cancel(position);
                }
            });
            bgAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLinsten != null)
                        onItemClickLinsten.agree(position);
                }
            });
            bgRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLinsten != null)
                        onItemClickLinsten.refuse(position);
                }
            });
            bgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLinsten != null)
                        onItemClickLinsten.delete(position);
                }
            });
        }
    }

    public onItemClickLinsten getOnItemClickLinsten() {
        return onItemClickLinsten;
    }

    public void setOnItemClickLinsten(onItemClickLinsten onItemClickLinsten) {
        this.onItemClickLinsten = onItemClickLinsten;
    }

    public interface onItemClickLinsten {
        void cancel(int position);

        void agree(int position);

        void refuse(int position);

        void delete(int position);
    }
}
