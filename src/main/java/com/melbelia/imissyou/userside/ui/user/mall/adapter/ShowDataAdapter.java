/*
 * Lists plain strings, one per item_shaixuan row. newView stores a ViewHolder in each new row's
 * tag, and holderView reads it back to put the item's string into Tvname.
 */
package com.melbelia.imissyou.userside.ui.user.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.adapter.MBaseAdapter;

import java.util.List;

public class ShowDataAdapter extends MBaseAdapter<String> {

    public ShowDataAdapter(Context context,List<String> list){
        super(context,list,R.layout.item_shaixuan);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, String data, int position) {
        // Relies on newView having already set this row's tag; the cast expects this adapter's own
        // ViewHolder.
        ViewHolder holder=(ViewHolder)view.getTag();
        holder.Tvname.setText(data);
    }

    class ViewHolder{
        @BindView(R.id.Tvname)
        TextView Tvname;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }

    }
}
