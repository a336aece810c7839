/*
 * Wires the four views of one news row into AgriculturalNewsAdapter.ViewHolder and later clears
 * them. The constructor looks up each view by id in the row's root view and assigns it to a holder
 * field. unbind drops its holder reference first and then nulls those fields, so a second call
 * finds target null and throws.
 */
package com.melbelia.imissyou.userside.ui.user.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class AgriculturalNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgriculturalNewsAdapter.ViewHolder target;

  @UiThread
  public AgriculturalNewsAdapter$ViewHolder_ViewBinding(AgriculturalNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source, and the message names the
    // field it was meant for.
    target.ivView = Utils.findRequiredViewAsType(source, R.id.iv_View, "field 'ivView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgriculturalNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivView = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvTime = null;
  }
}
