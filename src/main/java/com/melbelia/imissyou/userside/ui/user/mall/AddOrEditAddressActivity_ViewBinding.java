/*
 * Binds the address form's views to fields of an AddOrEditAddressActivity and sends clicks on
 * three of them to its onViewClicked. The constructor finds each view under a root view and stores
 * it on the target. For the address text, save button and location icon, it also keeps the view in
 * a field of its own so that unbind can detach the listener later. unbind may run once per
 * binding; a second call throws.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class AddOrEditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private AddOrEditAddressActivity target;

  /**
   * This field and the two below hold the three clickable views (address text, save button,
   * location icon) only so that unbind can remove their listeners.
   */
  private View view2131297187;

  private View view2131296386;

  private View view2131296633;

  @UiThread
  public AddOrEditAddressActivity_ViewBinding(AddOrEditAddressActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditAddressActivity_ViewBinding(final AddOrEditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_receiver_phone, "field 'mEtPhone'", EditText.class);
    // The address view is both a field and a click target, so it is looked up once as a plain View
    // and then cast, instead of being found twice.
    view = Utils.findRequiredView(source, R.id.tv_receiver_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_receiver_address, "field 'mTvAddress'", TextView.class);
    view2131297187 = view;
    // All three listeners call the same onViewClicked, which must tell the sources apart by the
    // clicked view; the debouncing listener collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtDetail = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'mEtDetail'", EditText.class);
    target.mCbDefault = Utils.findRequiredViewAsType(source, R.id.cb_set_default, "field 'mCbDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvAddress = null;
    target.mEtDetail = null;
    target.mCbDefault = null;

    // Listeners are cleared before the views are dropped so the views no longer point back to the
    // activity.
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
  }
}
