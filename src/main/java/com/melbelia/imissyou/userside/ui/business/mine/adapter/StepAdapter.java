/*
 * Shows a list of step names in a RecyclerView, one item_step view per string. holder wraps each
 * new view in the inner ViewHolder, and its build writes the string for that position into
 * tv_step.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

/**
 * 审核步骤名称（横向列表），步骤圆点与连线由 StepDecoration 绘制在名称上方
 */
public class StepAdapter extends RecyclerAdapter<String> {

    public StepAdapter(List<String> steps) {
        super(steps, R.layout.item_step);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.tv_step)
        TextView mTvStep;

        ViewHolder(View itemView) {
            // This constructor only passes the view up. mTvStep must be bound before build runs,
            // since build writes to it directly.
            super(itemView);
        }

        @Override
        public void build(String step, int position) {
            mTvStep.setText(step);
        }
    }
}
