/*
 * Binds the one ImageView of a DetailsImageAdapter row holder and clears it again. The constructor
 * looks up iv_image under the source view and fails if it is absent or not an ImageView. unbind
 * works once only: it nulls target first, so a second call throws IllegalStateException.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class DetailsImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailsImageAdapter.ViewHolder target;

  @UiThread
  public DetailsImageAdapter$ViewHolder_ViewBinding(DetailsImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
  }
}
