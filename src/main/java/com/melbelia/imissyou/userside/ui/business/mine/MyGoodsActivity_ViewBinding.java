/*
 * Looks up the activity's tab strip, pager and add button by id and assigns them to its fields,
 * then clears those fields again in unbind. The one-argument constructor searches the whole
 * window's view tree.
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

public class MyGoodsActivity_ViewBinding implements Unbinder {
  private MyGoodsActivity target;

  @UiThread
  public MyGoodsActivity_ViewBinding(MyGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGoodsActivity_ViewBinding(MyGoodsActivity target, View source) {
    this.target = target;

    // These are required lookups: a missing view or a view of the wrong type raises an error that
    // names the field.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mBtnAddGoods = Utils.findRequiredViewAsType(source, R.id.btn_add_goods, "field 'mBtnAddGoods'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoodsActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewpager = null;
    target.mBtnAddGoods = null;
  }
}
