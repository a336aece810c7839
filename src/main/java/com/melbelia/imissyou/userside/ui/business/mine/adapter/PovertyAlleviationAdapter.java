/*
 * Lists HelperDto entries through MBaseAdapter, using item_overty rows that show an avatar, a
 * name, a phone number and an accept-status button. newView stores a ViewHolder in the row's tag,
 * and holderView reads it back to fill the row. holderView therefore depends on newView having run
 * first for the same view.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.HelperDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;

import java.util.List;

public class PovertyAlleviationAdapter extends MBaseAdapter<HelperDto>{

    public PovertyAlleviationAdapter(Context context, List<HelperDto> list) {
        super(context, list, R.layout.item_overty);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new PovertyAlleviationAdapter.ViewHolder(view));
    }

    @Override
    protected void holderView(View view, HelperDto helper, int position) {
        PovertyAlleviationAdapter.ViewHolder holder = (PovertyAlleviationAdapter.ViewHolder) view.getTag();
        // Loads the avatar URL into the round image view, passing ic_me_head along as the default
        // picture.
        GlideUtil.loadPicture(helper.getAvatar(), holder.ivHeadImage, R.mipmap.ic_me_head);
        // The name gets the full_name label plus " : ". The phone gets the mobile label with no
        // separator, so any spacing must come from that string resource.
        holder.tvName.setText(mContext.getString(R.string.full_name) + " : " + helper.getName());
        holder.tvPhone.setText(mContext.getString(R.string.mobile) + helper.getMobile());

        // Statuses 0 and 1 both show wait_agree on grey, 2 shows relationed as a green outline on
        // white, and 3 shows refuse on grey. Any other value matches no branch and leaves the
        // button's text and colours as they were.
        if (helper.getAcceptStatus() == 1 ||  helper.getAcceptStatus() == 0) {
            holder.bgType.setNormalSolid(Color.parseColor("#e5e5e5"));
            holder.bgType.setNormalStroke(1, Color.parseColor("#e5e5e5"));
            holder.bgType.setTextColor(Color.parseColor("#666666"));
            holder.bgType.setText(R.string.wait_agree);
        }else if (helper.getAcceptStatus() == 2) {
            holder.bgType.setText(R.string.relationed);
            holder.bgType.setNormalSolid(Color.parseColor("#FFFFFF"));
            holder.bgType.setNormalStroke(1, Color.parseColor("#2CA94C"));
            holder.bgType.setTextColor(Color.parseColor("#2CA94C"));
        }else if(helper.getAcceptStatus() == 3){
            holder.bgType.setText(R.string.refuse);
            holder.bgType.setNormalSolid(Color.parseColor("#e5e5e5"));
            holder.bgType.setNormalStroke(1, Color.parseColor("#e5e5e5"));
            holder.bgType.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the fields through
     * PovertyAlleviationAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {

        @BindView(R.id.iv_headImage)
        CircleImageView ivHeadImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.bg_type)
        BGButton bgType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
