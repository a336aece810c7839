/*
 * Shows a list of picture address strings in a list adapter, one item_image_select row each.
 * newView attaches a ButterKnife-bound holder to the row's tag, and holderView reads that tag back
 * on every bind, so newView must have run for a view before holderView sees it.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.adapter.MBaseAdapter;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

public class ShowPicAdapter extends MBaseAdapter<String> {
    public ShowPicAdapter(Context context, List<String> list) {
        super(context, list,R.layout.item_image_select);
    }

    @Override
    protected void newView(View view, int position) {
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
    }

    @Override
    protected void holderView(View v, String o, int position) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // The delete icon in the shared row layout is always hidden here, so rows show only the
        // picture.
        holder.mDelete.setVisibility(View.GONE);
        GlideUtil.loadPicture(o,holder.mImage);
    }
    class ViewHolder{
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.delete)
        ImageView mDelete;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
