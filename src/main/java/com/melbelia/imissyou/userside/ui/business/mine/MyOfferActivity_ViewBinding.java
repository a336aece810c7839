/*
 * Finds the offer screen's tab strip, pager and add-goods button by id and stores them in the
 * activity's fields; unbind nulls them and throws IllegalStateException on a second call. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyOfferActivity_ViewBinding implements Unbinder {
    private MyOfferActivity target;

    @UiThread
    public MyOfferActivity_ViewBinding(MyOfferActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyOfferActivity_ViewBinding(MyOfferActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws here, and the message names the field.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SlidingTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.mBtnAddGoods = Utils.findRequiredViewAsType(source, R.id.btn_add_goods, "field 'mBtnAddGoods'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOfferActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndicator = null;
        target.mViewpager = null;
        target.mBtnAddGoods = null;
    }
}
