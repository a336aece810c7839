/*
 * Fills one list row per evaluation with the author's avatar, nickname, formatted creation time
 * and text. newView creates a ViewHolder for each new row view and stores it in the view's tag.
 * holderView reads that tag back, so it relies on newView having run for the same view.
 */
package com.melbelia.imissyou.userside.ui.business.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.EvaluationDto;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

public class EvaluateAdapter extends MBaseAdapter<EvaluationDto> {
    public EvaluateAdapter(Context context, List<EvaluationDto> objects) {
        super(context, objects, R.layout.item_evluate);
    }

    @Override
    protected void newView(View view, int position) {
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
    }

    @Override
    protected void holderView(View view, EvaluationDto objects, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Every evaluation must carry an account with a social record, because both getters are
        // chained without checks. ic_me_head is passed to the loader as the fallback image.
        GlideUtil.loadPicture(objects.getAccount().getSocial().getAvatar(), holder.ivEvaluatePortrait, R.mipmap.ic_me_head);
        holder.tvEvaluateTime.setText(DateUtil.parseToyyyymmddhhmm(objects.getCreateTime()));
        holder.ivEvaluateContent.setText(objects.getContent());
        holder.tvEvaluateName.setText(objects.getAccount().getSocial().getNickname());

    }

    class ViewHolder {
        @BindView(R.id.iv_evaluate_portrait)
        CircleImageView ivEvaluatePortrait;
        @BindView(R.id.tv_evaluateName)
        TextView tvEvaluateName;
        @BindView(R.id.iv_evaluate_content)
        TextView ivEvaluateContent;
        @BindView(R.id.tv_evaluate_time)
        TextView tvEvaluateTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
