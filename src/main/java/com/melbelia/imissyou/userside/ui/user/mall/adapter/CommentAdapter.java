/*
 * Fills each row of a goods comment list from a GoodsEvaluateDto: avatar, name, text, time, a star
 * rating derived from three scores and an optional grid of pictures. MBaseAdapter calls newView to
 * attach a ViewHolder to a row and holderView to fill it for each bind. Taps on a picture go to a
 * Callback registered through setOnCallBack, together with the tapped position and that comment's
 * whole picture list.
 */
package com.melbelia.imissyou.userside.ui.user.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.GoodsEvaluateDto;
import com.melbelia.imissyou.userside.ui.user.mine.adapter.ShowPicAdapter;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.NGridView;

import java.util.Arrays;
import java.util.List;

public class CommentAdapter extends MBaseAdapter<GoodsEvaluateDto> {
    /**
     * Stays null until setOnCallBack is called; picture taps before that are ignored.
     */
    private Callback mCallback;


    public CommentAdapter(Context context, List<GoodsEvaluateDto> list) {
        super(context, list, R.layout.item_comment);

    }


    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, GoodsEvaluateDto bean, int position) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        // The title line is hidden on every bind, so no row of this list shows it.
        holder.mTvTitle.setVisibility(View.GONE);
        GlideUtil.loadPicture(bean.getAccount().getSocial().getAvatar(), holder.mIvAvatar);
        // Type 1 shows the anonymous label and type 2 the poster's nickname; any other type leaves
        // the name text unchanged.
        if (bean.getType() ==1){
            holder.mTvName.setText(mContext.getString(R.string.anonymous));
        }else if (bean.getType() == 2){
            holder.mTvName.setText(bean.getAccount().getSocial().getNickname());
        }
        holder.mTvComment.setText(bean.getContent());
        holder.mTvTime.setText(DateUtil.parseToyyyymmddhhmm(bean.getCreateTime()));
        // The rating is the sum of the describe, serve and logistics levels divided by three; for
        // example, levels 5, 4 and 3 give 12 / 3 = 4 stars.
        holder.mStar.setRating((bean.getDescribeLevel()+bean.getServeLevel()+bean.getLogisticsLevel())/3);
        // A comment whose image string checks equal to an empty one gets no grid. Otherwise the
        // string is split on commas, so "a.jpg,b.jpg" gives two pictures.
        if (CheckUtil.checkEqual(bean.getImgs(),"")){
            holder.mGvPic.setVisibility(View.GONE);
        }else {
            holder.mGvPic.setVisibility(View.VISIBLE);
            // imgList is captured by the click listener below; every bind builds a new picture
            // adapter and a new listener for the row.
            final List<String> imgList = Arrays.asList(bean.getImgs().split(","));
            ShowPicAdapter mPicAdpter = new ShowPicAdapter(mContext, imgList);
            holder.mGvPic.setAdapter(mPicAdpter);
            holder.mGvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mCallback != null) {
                        mCallback.onclickitem(position, imgList);
                    }
                }
            });
        }
    }

    /**
     * Replaces any earlier callback; passing null turns picture taps off.
     */
    public void setOnCallBack(Callback callBack) {
        mCallback = callBack;
    }

    public interface Callback {
        void onclickitem(int postion, List<String> imgs);
    }


    /**
     * Bound through ButterKnife when a row view is created and kept as that view's tag, so
     * holderView can reuse the views already looked up.
     */
    class ViewHolder {
        @BindView(R.id.tv_comment_title)
        TextView mTvTitle;
        @BindView(R.id.iv_comment_avatar)
        CircleImageView mIvAvatar;
        @BindView(R.id.tv_comment_name)
        TextView mTvName;
        @BindView(R.id.star)
        RatingBar mStar;
        @BindView(R.id.tv_comment)
        TextView mTvComment;
        @BindView(R.id.gv_comment_pic)
        NGridView mGvPic;
        @BindView(R.id.tv_comment_time)
        TextView mTvTime;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
