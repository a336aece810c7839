/*
 * Shows goods reviews in a RecyclerView, one GoodsEvaluateDto per row. holder creates a ViewHolder
 * for each row view, and its build method fills it. build chooses between the anonymous
 * placeholder and the reviewer's avatar and nickname, and it averages the three ratings into the
 * stars. It also formats the creation time and shows the picture grid only when the review has
 * images. The context kept at construction supplies strings and the picture adapter.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsEvaluateDto;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.ShowPicAdapter;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.NGridView;

import java.util.Arrays;
import java.util.List;

/**
 * 商品的全部评价：头像、昵称（匿名评价显示“匿名”）、综合评分、内容、图片、时间
 */
public class AllEvaluateAdapter extends RecyclerAdapter<GoodsEvaluateDto> {

    private Context context;

    public AllEvaluateAdapter(Context context, List<GoodsEvaluateDto> data) {
        super(data, R.layout.item_all_evaluate);
        this.context = context;
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<GoodsEvaluateDto> {
        @BindView(R.id.iv_avatar)
        CircleImageView mIvAvatar;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.star)
        RatingBar mStar;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.gv_pic)
        NGridView mGvPic;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(GoodsEvaluateDto data, int position) {
            // social stays null when the review has no account. That case is shown as anonymous
            // too, so the avatar and nickname reads below never run on null.
            GoodsEvaluateDto.AccountBean.SocialBean social = null;
            if (data.getAccount() != null) {
                social = data.getAccount().getSocial();
            }
            // Both branches set the avatar and the name, which keeps a reused holder from showing
            // the previous reviewer.
            if (data.getType() == 1 || social == null) {
                //匿名
                mIvAvatar.setImageResource(R.mipmap.ic_me_head);
                mTvName.setText(context.getString(R.string.anonymous));
            } else {
                GlideUtil.loadPicture(social.getAvatar(), mIvAvatar, R.mipmap.ic_me_head);
                mTvName.setText(social.getNickname());
            }
            // The 3f divisor makes this a floating-point division even if the levels are integers.
            // For example, 5, 4 and 4 give 13 / 3, about 4.33, rather than 4.
            mStar.setRating((data.getDescribeLevel() + data.getServeLevel() + data.getLogisticsLevel()) / 3f);
            mTvContent.setText(data.getContent());
            mTvTime.setText(DateUtil.parseToyyyymmddhhmm(data.getCreateTime()));
            if (CheckUtil.isNull(data.getImgs())) {
                mGvPic.setVisibility(View.GONE);
            } else {
                mGvPic.setVisibility(View.VISIBLE);
                // The image text is split on commas, so "a,b" gives two cells and "a,,b" gives
                // three with an empty middle entry. Trailing empty entries are dropped by split. A
                // fresh ShowPicAdapter is set on every bind.
                List<String> imgs = Arrays.asList(data.getImgs().split(","));
                mGvPic.setAdapter(new ShowPicAdapter(context, imgs));
            }
        }
    }
}
