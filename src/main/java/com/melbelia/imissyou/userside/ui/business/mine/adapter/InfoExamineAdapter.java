/*
 * Fills a list of review entries, each a string shown as the row's type, together with a
 * horizontal step track. newView creates a ViewHolder and stores it in the row view's tag.
 * holderView reads it back, writes the text and rebuilds the step list, its StepDecoration and its
 * adapter on every bind. The two buttons receive new click listeners on each bind, and these
 * branch on the row string.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.widget.StepDecoration;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.widget.BGButton;

import java.util.ArrayList;
import java.util.List;

public class InfoExamineAdapter extends MBaseAdapter<String> {

    public InfoExamineAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_examine);
    }

    @Override
    protected void newView(View convertView, int position) {
        ViewHolder holder = new ViewHolder(convertView);
        // The tag is the only link between a row view and its holder, and holderView casts it back
        // without a check.
        convertView.setTag(holder);
    }

    @Override
    protected void holderView(View convertView, String itemObject, int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mTvType.setText(itemObject);
        // Every row gets the same five step labels, paired by index with the pass flags below. The
        // first three steps are marked passed and the last two are not.
        List<String> list = new ArrayList<>();
        list.add("提交信息");
        list.add("步骤二");
        list.add("步骤三");
        list.add("步骤四");
        list.add("步骤五");
        List<Boolean> isExaminePass = new ArrayList<>();
        isExaminePass.add(true);
        isExaminePass.add(true);
        isExaminePass.add(true);
        isExaminePass.add(false);
        isExaminePass.add(false);
        holder.mRvStep.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (holder.mStepDecoration != null) {
            // A recycled row still carries the decoration from its previous bind, so removing it
            // first keeps exactly one StepDecoration on the track.
            holder.mRvStep.removeItemDecoration(holder.mStepDecoration);
        }
        holder.mStepDecoration = new StepDecoration(isExaminePass);
        holder.mRvStep.addItemDecoration(holder.mStepDecoration);
        StepAdapter adapter = new StepAdapter(list);
        holder.mRvStep.setAdapter(adapter);
        // Scrolls to the last step, which with five labels is index 4.
        holder.mRvStep.smoothScrollToPosition(adapter.getItemCount() - 1);
        holder.mBtnViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (itemObject) {
                    case "资质审核":
                        break;
                    case "商品审核":
                        break;
                    default:
                        break;
                }
            }
        });
        holder.mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (itemObject) {
                    case "资质审核":
                        break;
                    case "商品审核":
                        break;
                    default:
                        break;
                }
            }
        });
    }

    class ViewHolder {

        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_right)
        TextView mTvRight;
        @BindView(R.id.rv_step)
        RecyclerView mRvStep;
        @BindView(R.id.tv_pass)
        TextView mTvPass;
        @BindView(R.id.btn_viewMore)
        BGButton mBtnViewMore;
        @BindView(R.id.btn_commit)
        BGButton mBtnCommit;
        /**
         * Not bound to a view. It is kept so the next bind of this holder can remove the
         * decoration it added.
         */
        StepDecoration mStepDecoration;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
