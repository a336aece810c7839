/*
 * Binds SalesDetailsFragment's three views from a given root into its fields and clears them in
 * unbind.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class SalesDetailsFragment_ViewBinding implements Unbinder {
    private SalesDetailsFragment target;

    /**
     * There is only a source-view constructor, so the caller must pass the fragment's own inflated
     * root as the lookup root.
     */
    @UiThread
    public SalesDetailsFragment_ViewBinding(SalesDetailsFragment target, View source) {
        this.target = target;

        target.mTvTimeMsg = Utils.findRequiredViewAsType(source, R.id.tv_timeMsg, "field 'mTvTimeMsg'", TextView.class);
        target.mIvChooseDate = Utils.findRequiredViewAsType(source, R.id.iv_choose_date, "field 'mIvChooseDate'", ImageView.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesDetailsFragment target = this.target;
        // A second unbind throws here because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its view references after its view is
        // destroyed.
        target.mTvTimeMsg = null;
        target.mIvChooseDate = null;
        target.mListview = null;
    }
}
