/*
 * Connects a SupplierDetailActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the activity's fields and routes clicks on two image views to
 * the activity's onViewClicked handler. unbind reverses all of that. The target field doubles as
 * the bound state, so construction must come before unbind, and unbind may run only once.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;

public class SupplierDetailActivity_ViewBinding implements Unbinder {
  private SupplierDetailActivity target;

  /**
   * Holds the call view so that unbind can detach its click listener; the next field does the same
   * for the message view.
   */
  private View view2131296603;

  private View view2131296637;

  @UiThread
  public SupplierDetailActivity_ViewBinding(SupplierDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierDetailActivity_ViewBinding(final SupplierDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message, so a layout change fails here instead of later.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_supplier_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    target.mTvRenzhen = Utils.findRequiredViewAsType(source, R.id.tv_renzhen, "field 'mTvRenzhen'", TextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mIvHelperAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvHelperAvatar'", CircleImageView.class);
    target.mTvHelperName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvHelperName'", TextView.class);
    target.mLlHelper = Utils.findRequiredViewAsType(source, R.id.ll_item_user, "field 'mLlHelper'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    view2131296603 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views share one handler; onViewClicked receives the clicked view and must tell the two
    // apart by itself.
    view = Utils.findRequiredView(source, R.id.iv_msn, "method 'onViewClicked'");
    view2131296637 = view;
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
    SupplierDetailActivity target = this.target;
    // A cleared target marks an instance that is already unbound, so a second call fails instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvSex = null;
    target.mTvAddress = null;
    target.mTvSale = null;
    target.mTvRenzhen = null;
    target.mTvNo = null;
    target.mIvHelperAvatar = null;
    target.mTvHelperName = null;
    target.mLlHelper = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // released views no longer point back to it.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
