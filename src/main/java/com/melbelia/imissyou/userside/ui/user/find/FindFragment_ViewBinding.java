/*
 * Connects FindFragment to its inflated layout. The constructor looks up each required view, casts
 * it to the field's type and stores it in the fragment. It also wires three clickable views to
 * onViewClicked. unbind reverses this by nulling the fragment's view fields and detaching the
 * listeners, and it may run only once.
 */
package com.melbelia.imissyou.userside.ui.user.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.NListView;
import com.youth.banner.Banner;

public class FindFragment_ViewBinding implements Unbinder {
    private FindFragment target;

    /**
     * The views that received click listeners, kept so unbind can remove those listeners.
     */
    private View view2131297193;
    private View view2131297197;
    private View view2131297196;

    @UiThread
    public FindFragment_ViewBinding(final FindFragment target, View source) {
        this.target = target;

        View view;
        // A missing view, or one of another type, makes these lookups throw, with the quoted field
        // name in the message.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mQuotationListView = Utils.findRequiredViewAsType(source, R.id.quotation_listView, "field 'mQuotationListView'", NListView.class);
        target.mNewListView = Utils.findRequiredViewAsType(source, R.id.new_listView, "field 'mNewListView'", NListView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        // tv_right is both a bound field and a click source, so it is found once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        view2131297193 = view;
        // DebouncingOnClickListener drops quick repeated clicks, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see_all_quotation, "method 'onViewClicked'");
        view2131297197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see_all_news, "method 'onViewClicked'");
        view2131297196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindFragment target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.mTvAddress = null;
        target.mQuotationListView = null;
        target.mNewListView = null;
        target.mScrollView = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.rl_top = null;
        target.tv_right = null;

        // Removing the listeners drops their references to the fragment.
        view2131297193.setOnClickListener(null);
        view2131297193 = null;
        view2131297197.setOnClickListener(null);
        view2131297197 = null;
        view2131297196.setOnClickListener(null);
        view2131297196 = null;
    }
}
