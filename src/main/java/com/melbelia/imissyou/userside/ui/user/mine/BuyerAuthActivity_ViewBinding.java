/*
 * Binds BuyerAuthActivity's view fields to views found under a root view, and sends clicks on
 * twelve of them to the activity's single onViewClicked(View) handler. The constructor looks up
 * each required view by id and casts it to the field's type. Each clickable view is also kept in a
 * private field of this binder so unbind() can later detach its listener. unbind() clears the
 * activity's fields and these listeners, and it may run only once: a second call throws.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.widget.ChildClickableLinearLayout;

public class BuyerAuthActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards marks the bindings as cleared.
   */
  private BuyerAuthActivity target;

  /**
   * Each of these view fields keeps a clickable view only so that unbind() can remove the listener
   * set on it; the numbers in the names are used as they stand.
   */
  private View view2131296713;

  private View view2131296682;

  private View view2131296688;

  private View view2131296746;

  private View view2131296754;

  private View view2131296628;

  private View view2131296627;

  private View view2131296602;

  private View view2131296601;

  private View view2131296735;

  private View view2131296752;

  private View view2131296686;

  @UiThread
  public BuyerAuthActivity_ViewBinding(BuyerAuthActivity target) {
    // Uses the window's decor view as the root, so the whole window hierarchy is searched; the
    // layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerAuthActivity_ViewBinding(final BuyerAuthActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error message.
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_authStatus, "field 'tvAuthStatus'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    // The view is looked up once and then cast, so the same instance serves both the activity
    // field and the click listener below.
    view = Utils.findRequiredView(source, R.id.ll_identity, "field 'llIdentity' and method 'onViewClicked'");
    target.llIdentity = Utils.castView(view, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
    view2131296713 = view;
    // The debouncing listener drops rapid repeat clicks. Every listener here forwards the clicked
    // view to one onViewClicked(View), so that handler must tell the views apart by the view it
    // receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdministration = Utils.findRequiredViewAsType(source, R.id.tv_Administration, "field 'tvAdministration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_Administration, "field 'llAdministration' and method 'onViewClicked'");
    target.llAdministration = Utils.castView(view, R.id.ll_Administration, "field 'llAdministration'", LinearLayout.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etReallyname = Utils.findRequiredViewAsType(source, R.id.et_reallyname, "field 'etReallyname'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // llSelectSex is only bound; unlike the other row layouts, it gets no click listener here.
    target.llSelectSex = Utils.findRequiredViewAsType(source, R.id.ll_select_sex, "field 'llSelectSex'", LinearLayout.class);
    target.etNation = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'etNation'", EditText.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etPhone is cast to TextView, while the other et fields are cast to EditText, so the
    // activity's field type must accept a TextView.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etIdentification = Utils.findRequiredViewAsType(source, R.id.et_identification, "field 'etIdentification'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    target.tvSupplyVariety = Utils.findRequiredViewAsType(source, R.id.tv_supply_variety, "field 'tvSupplyVariety'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_supply_variety, "field 'llSupplyVariety' and method 'onViewClicked'");
    target.llSupplyVariety = Utils.castView(view, R.id.ll_supply_variety, "field 'llSupplyVariety'", LinearLayout.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four image views are also clickable and share the same handler as the row layouts.
    view = Utils.findRequiredView(source, R.id.iv_id_positive, "field 'ivIdPositive' and method 'onViewClicked'");
    target.ivIdPositive = Utils.castView(view, R.id.iv_id_positive, "field 'ivIdPositive'", ImageView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back, "field 'ivIdBack' and method 'onViewClicked'");
    target.ivIdBack = Utils.castView(view, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_license_positive, "field 'ivBusinessLicensePositive' and method 'onViewClicked'");
    target.ivBusinessLicensePositive = Utils.castView(view, R.id.iv_business_license_positive, "field 'ivBusinessLicensePositive'", ImageView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_license_back, "field 'ivBusinessLicenseBack' and method 'onViewClicked'");
    target.ivBusinessLicenseBack = Utils.castView(view, R.id.iv_business_license_back, "field 'ivBusinessLicenseBack'", ImageView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCreditCode = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'etCreditCode'", EditText.class);
    target.etUnitName = Utils.findRequiredViewAsType(source, R.id.et_unit_name, "field 'etUnitName'", EditText.class);
    target.etRegisteredAddress = Utils.findRequiredViewAsType(source, R.id.et_registered_address, "field 'etRegisteredAddress'", EditText.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_position, "field 'llPosition' and method 'onViewClicked'");
    target.llPosition = Utils.castView(view, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartingPeriod = Utils.findRequiredViewAsType(source, R.id.tv_starting_period, "field 'tvStartingPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_starting_period, "field 'llStartingPeriod' and method 'onViewClicked'");
    target.llStartingPeriod = Utils.castView(view, R.id.ll_starting_period, "field 'llStartingPeriod'", LinearLayout.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAnnualTradingVolume = Utils.findRequiredViewAsType(source, R.id.tv_annual_trading_volume, "field 'tvAnnualTradingVolume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_annual_trading_volume, "field 'llAnnualTradingVolume' and method 'onViewClicked'");
    target.llAnnualTradingVolume = Utils.castView(view, R.id.ll_annual_trading_volume, "field 'llAnnualTradingVolume'", LinearLayout.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three views are bound without listeners. zhezhaoLayout must be a
    // ChildClickableLinearLayout in the layout, or the cast check throws.
    target.llUploadIdentification = Utils.findRequiredViewAsType(source, R.id.ll_upload_identification, "field 'llUploadIdentification'", LinearLayout.class);
    target.llShowOrhide = Utils.findRequiredViewAsType(source, R.id.ll_showOrhide, "field 'llShowOrhide'", LinearLayout.class);
    target.zhezhaoLayout = Utils.findRequiredViewAsType(source, R.id.zhezhaoLayout, "field 'zhezhaoLayout'", ChildClickableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a repeated
    // unbind() sees null and throws instead of clearing twice.
    BuyerAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they are not reached
    // through the activity after unbinding.
    target.tvAuthStatus = null;
    target.tvIdentity = null;
    target.llIdentity = null;
    target.tvAdministration = null;
    target.llAdministration = null;
    target.etReallyname = null;
    target.tvSex = null;
    target.llSelectSex = null;
    target.etNation = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.etPhone = null;
    target.etIdentification = null;
    target.tvAddress = null;
    target.llSelectAddress = null;
    target.etDetailedAddress = null;
    target.tvSupplyVariety = null;
    target.llSupplyVariety = null;
    target.ivIdPositive = null;
    target.ivIdBack = null;
    target.ivBusinessLicensePositive = null;
    target.ivBusinessLicenseBack = null;
    target.etCreditCode = null;
    target.etUnitName = null;
    target.etRegisteredAddress = null;
    target.tvPosition = null;
    target.llPosition = null;
    target.tvStartingPeriod = null;
    target.llStartingPeriod = null;
    target.tvAnnualTradingVolume = null;
    target.llAnnualTradingVolume = null;
    target.llUploadIdentification = null;
    target.llShowOrhide = null;
    target.zhezhaoLayout = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping the activity reachable. Every stored view must be non-null here, which holds
    // because the constructor sets all twelve.
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
  }
}
