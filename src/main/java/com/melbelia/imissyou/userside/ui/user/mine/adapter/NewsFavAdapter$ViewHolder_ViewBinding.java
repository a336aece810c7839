/*
 * Connects a NewsFavAdapter.ViewHolder to one news row. The constructor looks up the image, title,
 * subtitle and time views by id and stores them in the holder, and unbind sets them back to null.
 * The holder's ButterKnife.bind call creates this binding.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class NewsFavAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewsFavAdapter.ViewHolder target;

    @UiThread
    public NewsFavAdapter$ViewHolder_ViewBinding(NewsFavAdapter.ViewHolder target,
                                                 View source) {
        this.target = target;

        // Throws if iv_View is absent from source or is not an ImageView; the quoted name labels
        // the error.
        target.mIvView = Utils.findRequiredViewAsType(source, R.id.iv_View, "field 'mIvView'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFavAdapter.ViewHolder target = this.target;
        // Clearing target first makes a repeated unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvView = null;
        target.mTvTitle = null;
        target.mTvSubtitle = null;
        target.mTvTime = null;
    }
}
