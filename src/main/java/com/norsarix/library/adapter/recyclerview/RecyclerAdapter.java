/*
 * Base RecyclerView adapter that inflates one layout resource for every row and lets subclasses
 * wrap it in a holder. It then binds each non-null list item through the holder's build method.
 */
package com.norsarix.library.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected List<T> mData;
    protected OnItemListener mItemListener;
    private int resource;
    public RecyclerAdapter(List<T> mData, int resource)
    {
        this.mData = mData;
        this.resource = resource;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the
        // parent still supplies layout params. The holder then receives the context and the same
        // list reference the adapter holds.
        BaseViewHolder holder = holder(LayoutInflater.from(parent.getContext()).inflate(resource, parent, false), viewType);
        holder.mContext = this.mContext;
        holder.mData = mData;
        return holder;
    }

    public abstract BaseViewHolder holder(View view, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setOnItemClickListener(mItemListener);

        // A null entry gets only the listener and no build call.
        if (mData.get(position) != null)
            holder.build(mData.get(position), position);

    }

    public void setOnItemClickListener(OnItemListener mItemListener) {
        this.mItemListener = mItemListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
