/*
 * Binds the views of PurchaseDetailsActivity's layout into the activity's fields and sends clicks
 * on the cancel button and the quote row to its onViewClicked method, as a ButterKnife Unbinder.
 * The constructor looks up each view by id under a root view and fails if a required view is
 * absent. It also keeps the two clickable views in its own fields so that unbind can later remove
 * their listeners. unbind may run only once, after binding; it clears every field on the activity
 * and both listeners, so the views no longer hold the activity.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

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
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NListView;

public class PurchaseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private PurchaseDetailsActivity target;

  /**
   * The cancel button, kept only so that unbind can detach its click listener.
   */
  private View view2131296344;

  /**
   * The quote row, kept only so that unbind can detach its click listener.
   */
  private View view2131296759;

  @UiThread
  public PurchaseDetailsActivity_ViewBinding(PurchaseDetailsActivity target) {
    // Given only an activity, binding searches the window's decor view, so the whole hierarchy is
    // covered; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDetailsActivity_ViewBinding(final PurchaseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field, so a layout change fails here instead of leaving a null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
    target.ivPurchaser = Utils.findRequiredViewAsType(source, R.id.iv_purchaser, "field 'ivPurchaser'", CircleImageView.class);
    target.tvPurchaser = Utils.findRequiredViewAsType(source, R.id.tv_purchaser, "field 'tvPurchaser'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", BGButton.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
    target.tvNomore = Utils.findRequiredViewAsType(source, R.id.tv_nomore, "field 'tvNomore'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The cancel button is both a field and a click source, so it is looked up untyped, then cast,
    // and the same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", BGButton.class);
    view2131296344 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks and forwards the rest through
    // doClick, so both views share the activity's single onViewClicked, which tells them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvViewPurchase = Utils.findRequiredViewAsType(source, R.id.tv_view_purchase, "field 'tvViewPurchase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_view_quote, "field 'llViewQuote' and method 'onViewClicked'");
    target.llViewQuote = Utils.castView(view, R.id.ll_view_quote, "field 'llViewQuote'", RelativeLayout.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showNew = Utils.findRequiredViewAsType(source, R.id.showNew, "field 'showNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDetailsActivity target = this.target;
    // This guard makes unbind one-shot: a second call finds target already null and throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvOffer = null;
    target.tvLastTime = null;
    target.tvSpecification = null;
    target.tvPlace = null;
    target.tvInstructions = null;
    target.ivPurchaser = null;
    target.tvPurchaser = null;
    target.tvStatus = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.listView = null;
    target.tvNomore = null;
    target.scrollView = null;
    target.btnCancel = null;
    target.tvViewPurchase = null;
    target.llViewQuote = null;
    target.showNew = null;

    // The anonymous listeners reference the activity, so they are removed; otherwise the views
    // would keep it reachable.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
  }
}
