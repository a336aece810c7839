/*
 * Base RecyclerView adapter that passes each list item and its position to a BaseViewHolder's
 * build method and gives every holder the shared click listener. Subclasses still have to supply
 * onCreateViewHolder.
 */
package com.norsarix.library.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class MutiRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder>{

    protected List<T> mData;

    protected OnItemListener itemListener;



    public MutiRecyclerAdapter(List<T> mData)
    {
        this.mData = mData;
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        holder.setOnItemClickListener(itemListener);

        // Skips build when the list is empty, so get(position) is never called on it.
        if(mData.size()==0)
            return;

        holder.build(mData.get(position), position);


    }

    public void setOnItemClickListener(OnItemListener itemListener)
    {
        this.itemListener = itemListener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        if(mData != null && mData.size()>0)
        {
            return mData.size();
        }
        else
            return 0;
    }
}
