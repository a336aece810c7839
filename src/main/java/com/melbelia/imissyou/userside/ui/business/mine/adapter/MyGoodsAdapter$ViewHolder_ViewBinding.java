/*
 * Binds the views of one goods row to the fields of MyGoodsAdapter.ViewHolder. The constructor
 * looks up twelve widgets by id in the row view, including the two alternative action groups and
 * the detail area. unbind clears every one of them and the held target. The fields are usable only
 * between construction and unbind, and unbind may run once.
 */
package com.melbelia.imissyou.userside.ui.business.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class MyGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so a second call can be detected.
   */
  private MyGoodsAdapter.ViewHolder target;

  @UiThread
  public MyGoodsAdapter$ViewHolder_ViewBinding(MyGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type,
    // with the field named in the message.
    target.ivGoodView = Utils.findRequiredViewAsType(source, R.id.iv_goodView, "field 'ivGoodView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvLaidTime = Utils.findRequiredViewAsType(source, R.id.tv_laid_time, "field 'tvLaidTime'", TextView.class);
    target.btnLaidEdit = Utils.findRequiredViewAsType(source, R.id.btn_laid_edit, "field 'btnLaidEdit'", BGButton.class);
    target.btnLaidUp = Utils.findRequiredViewAsType(source, R.id.btn_laid_up, "field 'btnLaidUp'", BGButton.class);
    target.llAlreadyLaid = Utils.findRequiredViewAsType(source, R.id.ll_already_laid, "field 'llAlreadyLaid'", LinearLayout.class);
    target.tvShelvesTime = Utils.findRequiredViewAsType(source, R.id.tv_shelves_time, "field 'tvShelvesTime'", TextView.class);
    target.btnShelvesDown = Utils.findRequiredViewAsType(source, R.id.btn_shelves_down, "field 'btnShelvesDown'", BGButton.class);
    target.llOnShelves = Utils.findRequiredViewAsType(source, R.id.ll_on_shelves, "field 'llOnShelves'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoodsAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call fails at the check above.
    this.target = null;

    target.ivGoodView = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.tvLaidTime = null;
    target.btnLaidEdit = null;
    target.btnLaidUp = null;
    target.llAlreadyLaid = null;
    target.tvShelvesTime = null;
    target.btnShelvesDown = null;
    target.llOnShelves = null;
    target.llDetail = null;
  }
}
