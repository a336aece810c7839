/*
 * Binds a PublicPicAdapter ViewHolder's image and delete icon from the item view passed in, and
 * nulls them on unbind.
 */
package com.melbelia.imissyou.userside.ui.business.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class PublicPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublicPicAdapter.ViewHolder target;

  /**
   * Only the constructor that takes a source view is generated, because a holder binds against its
   * item view and not against a window.
   */
  @UiThread
  public PublicPicAdapter$ViewHolder_ViewBinding(PublicPicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicPicAdapter.ViewHolder target = this.target;
    // A second call to unbind throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mDelete = null;
  }
}
