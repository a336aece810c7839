/*
 * Binds the nine detail labels of WarehousingDetailActivity by id from its layout; it sets up no
 * click handlers. unbind clears the labels once and throws if called again.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class WarehousingDetailActivity_ViewBinding implements Unbinder {
  private WarehousingDetailActivity target;

  @UiThread
  public WarehousingDetailActivity_ViewBinding(WarehousingDetailActivity target) {
    // Searches from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehousingDetailActivity_ViewBinding(WarehousingDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails when its id is absent or the view is not a TextView.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
    target.mTvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'mTvWarehouse'", TextView.class);
    target.mTvProduction = Utils.findRequiredViewAsType(source, R.id.tv_production, "field 'mTvProduction'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_orderSn, "field 'mTvOrderSn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousingDetailActivity target = this.target;
    // target is nulled on the next line, so this check catches a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvCompany = null;
    target.mTvJob = null;
    target.mTvWarehouse = null;
    target.mTvProduction = null;
    target.mTvNum = null;
    target.mTvTime = null;
    target.mTvOrderSn = null;
  }
}
