/*
 * Base for ListView and GridView adapters that inflate one layout resource per row and recycle it.
 * getView inflates only when no recycled view is passed, calling newView once for setup, then
 * calls holderView on every display to bind the row's item.
 */
package com.norsarix.library.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * <pre>
 *     desc   : ListView/GridView 适配器基类
 *              newView 在条目布局第一次创建时调用（一般在这里创建 ViewHolder 并 setTag），
 *              holderView 每次显示条目时调用，绑定数据
 * </pre>
 */
public abstract class MBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutId;

    public MBaseAdapter(Context context, List<T> data, @LayoutRes int layoutId) {
        this.mContext = context;
        this.mData = data;
        this.mLayoutId = layoutId;
    }

    /**
     * 替换数据，需要自行调用 notifyDataSetChanged
     */
    public void setData(List<T> data) {
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids change when the data is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching keeps the row's XML layout params,
            // and the list adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            newView(convertView, position);
        }
        holderView(convertView, getItem(position), position);
        return convertView;
    }

    /**
     * 条目布局创建
     *
     * @param convertView 条目布局
     * @param position    位置
     */
    protected abstract void newView(View convertView, int position);

    /**
     * 条目数据绑定
     *
     * @param convertView 条目布局
     * @param itemObject  条目数据
     * @param position    位置
     */
    protected abstract void holderView(View convertView, T itemObject, int position);
}
