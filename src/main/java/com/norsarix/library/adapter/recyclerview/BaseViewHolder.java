package com.norsarix.library.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import java.util.List;

/**
 * <pre>
 *     desc   : RecyclerView 的 ViewHolder 基类，创建时绑定 ButterKnife 控件
 * </pre>
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected Context mContext;
    protected List<T> mData;
    protected OnItemListener itemListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * 设置条目点击回调，子类通过 itemListener 使用
     */
    public void setOnItemClickListener(OnItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * 绑定条目数据
     *
     * @param item     条目数据
     * @param position 位置
     */
    public abstract void build(T item, int position);
}
