/*
 * Connects SupplierAuthActivity's view fields and click handling to its layout, and later removes
 * that wiring. The constructor looks up each required view by resource id under a source view and
 * stores it in a field of the activity. Each tappable view gets a debouncing click listener that
 * forwards to the activity's single onViewClicked method, so that method must tell the views apart
 * by the View it receives. The tappable views are also kept in this object's own fields so that
 * unbind can detach their listeners. Construction and unbind form a pair: unbind works once and
 * throws if called a second time.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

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

/**
 * Holds the bound activity and every view that received a click listener. The activity reference
 * also serves as the flag that unbind checks.
 */
public class SupplierAuthActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind. Null means the bindings have
     * already been released.
     */
    private SupplierAuthActivity target;

    /**
     * Each field keeps a view that was given a listener. Seven of them, from ll_identity to
     * ll_starting_period, have no matching field in the activity, so these references are the only
     * way unbind can reach them to remove their listeners.
     */
    private View llGrowingAreaClickView;
    private View ivIdPositiveClickView;
    private View ivIdBackClickView;
    private View ivProofOfLandClickView;
    private View ivBusinessLicensePositiveClickView;
    private View llAnnualTradingVolumeClickView;
    private View llCompanyTypeClickView;
    private View llIdentityClickView;
    private View llAdministrationClickView;
    private View llBirthdayClickView;
    private View llPositionClickView;
    private View llJujubeTypeClickView;
    private View ivBusinessLicenseBackClickView;
    private View llStartingPeriodClickView;

    /**
     * Binds against the activity window's decor view, which contains the content layout. The
     * layout must already be set when this runs, because every lookup below is required and fails
     * if its id is absent.
     */
    @UiThread
    public SupplierAuthActivity_ViewBinding(SupplierAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every view under source and assigns it to the target's fields in one pass. Each
     * description string only names the field or method for the error raised when a view is
     * missing or has the wrong type.
     */
    @UiThread
    public SupplierAuthActivity_ViewBinding(final SupplierAuthActivity target, View source) {
        this.target = target;

        // Plain display and input views use a single typed lookup and get no listener, so taps on
        // them never reach onViewClicked.
        target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_authStatus, "field 'tvAuthStatus'", TextView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.tvAdministration = Utils.findRequiredViewAsType(source, R.id.tv_Administration, "field 'tvAdministration'", TextView.class);
        target.etReallyname = Utils.findRequiredViewAsType(source, R.id.et_reallyname, "field 'etReallyname'", EditText.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.etNation = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'etNation'", EditText.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
        target.etIdentification = Utils.findRequiredViewAsType(source, R.id.et_identification, "field 'etIdentification'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
        target.tvSupplyVariety = Utils.findRequiredViewAsType(source, R.id.tv_supply_variety, "field 'tvSupplyVariety'", TextView.class);
        target.tvJujubeType = Utils.findRequiredViewAsType(source, R.id.tv_jujube_type, "field 'tvJujubeType'", TextView.class);
        target.etJujubeTreeAge = Utils.findRequiredViewAsType(source, R.id.et_jujube_tree_age, "field 'etJujubeTreeAge'", EditText.class);
        target.etPerMuYield = Utils.findRequiredViewAsType(source, R.id.et_per_mu_yield, "field 'etPerMuYield'", EditText.class);
        target.etPlantingArea = Utils.findRequiredViewAsType(source, R.id.et_planting_area, "field 'etPlantingArea'", EditText.class);
        target.llJingji = Utils.findRequiredViewAsType(source, R.id.ll_jingji, "field 'llJingji'", LinearLayout.class);
        target.tvGrowingArea = Utils.findRequiredViewAsType(source, R.id.tv_growing_area, "field 'tvGrowingArea'", TextView.class);
        // Reused holder for each tappable view, so that the same View instance is cast into the
        // activity field, kept for unbind, and given the listener.
        View view;
        // For views that are both a field and a click target, the untyped lookup comes first so
        // that its description can name both the field and the method. castView then checks the
        // type separately.
        view = Utils.findRequiredView(source, R.id.ll_growing_area, "field 'llGrowingArea' and method 'onViewClicked'");
        target.llGrowingArea = Utils.castView(view, R.id.ll_growing_area, "field 'llGrowingArea'", LinearLayout.class);
        llGrowingAreaClickView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // finished being handled. A fast double tap therefore triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the clicked view to the same handler, so onViewClicked
                // has to branch on which view it receives.
                target.onViewClicked(p0);
            }
        });
        // The two ID-card images are both stored fields and click targets, so the activity can
        // update their pictures and also react to taps on them.
        view = Utils.findRequiredView(source, R.id.iv_id_positive, "field 'ivIdPositive' and method 'onViewClicked'");
        target.ivIdPositive = Utils.castView(view, R.id.iv_id_positive, "field 'ivIdPositive'", ImageView.class);
        ivIdPositiveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_back, "field 'ivIdBack' and method 'onViewClicked'");
        target.ivIdBack = Utils.castView(view, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
        ivIdBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_proof_of_land, "field 'ivProofOfLand' and method 'onViewClicked'");
        target.ivProofOfLand = Utils.castView(view, R.id.iv_proof_of_land, "field 'ivProofOfLand'", ImageView.class);
        ivProofOfLandClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This container is bound without a listener. It is reachable only through the activity
        // field.
        target.llLandhideOrshow = Utils.findRequiredViewAsType(source, R.id.ll_landhideOrshow, "field 'llLandhideOrshow'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_business_license_positive, "field 'ivBusinessLicensePositive' and method 'onViewClicked'");
        target.ivBusinessLicensePositive = Utils.castView(view, R.id.iv_business_license_positive, "field 'ivBusinessLicensePositive'", ImageView.class);
        ivBusinessLicensePositiveClickView = view;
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
        target.tvStartingPeriod = Utils.findRequiredViewAsType(source, R.id.tv_starting_period, "field 'tvStartingPeriod'", TextView.class);
        target.tvAnnualTradingVolume = Utils.findRequiredViewAsType(source, R.id.tv_annual_trading_volume, "field 'tvAnnualTradingVolume'", TextView.class);
        // The trading-volume row is a click target, while its text view, bound just above, only
        // displays a value. Both must be present in the layout.
        view = Utils.findRequiredView(source, R.id.ll_annual_trading_volume, "field 'llAnnualTradingVolume' and method 'onViewClicked'");
        target.llAnnualTradingVolume = Utils.castView(view, R.id.ll_annual_trading_volume, "field 'llAnnualTradingVolume'", LinearLayout.class);
        llAnnualTradingVolumeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llShowOrhide = Utils.findRequiredViewAsType(source, R.id.ll_showOrhide, "field 'llShowOrhide'", LinearLayout.class);
        // Same pattern as the other picker rows: a stored field plus a listener that forwards to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_companyType, "field 'llCompanyType' and method 'onViewClicked'");
        target.llCompanyType = Utils.castView(view, R.id.ll_companyType, "field 'llCompanyType'", LinearLayout.class);
        llCompanyTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_companyType, "field 'tvCompanyType'", TextView.class);
        // Typed with the project's ChildClickableLinearLayout, so the view with this id must be
        // that class or a subclass. Otherwise the lookup throws.
        target.zhezhaoLayout = Utils.findRequiredViewAsType(source, R.id.zhezhaoLayout, "field 'zhezhaoLayout'", ChildClickableLinearLayout.class);
        // From here on, the click targets have no activity field. They exist only as listener
        // hosts that this object tracks.
        view = Utils.findRequiredView(source, R.id.ll_identity, "method 'onViewClicked'");
        llIdentityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_Administration, "method 'onViewClicked'");
        llAdministrationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClicked'");
        llBirthdayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_position, "method 'onViewClicked'");
        llPositionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jujube_type, "method 'onViewClicked'");
        llJujubeTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back of the business licence is only a click target, unlike the front, which is also
        // stored as an ImageView field.
        view = Utils.findRequiredView(source, R.id.iv_business_license_back, "method 'onViewClicked'");
        ivBusinessLicenseBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_starting_period, "method 'onViewClicked'");
        llStartingPeriodClickView = view;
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
        SupplierAuthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each activity field stops the activity from holding views after unbinding. Any
        // later use of these fields will see null.
        target.tvAuthStatus = null;
        target.tvIdentity = null;
        target.tvAdministration = null;
        target.etReallyname = null;
        target.tvSex = null;
        target.etNation = null;
        target.tvBirthday = null;
        target.etPhone = null;
        target.etIdentification = null;
        target.tvAddress = null;
        target.etDetailedAddress = null;
        target.tvSupplyVariety = null;
        target.tvJujubeType = null;
        target.etJujubeTreeAge = null;
        target.etPerMuYield = null;
        target.etPlantingArea = null;
        target.llJingji = null;
        target.tvGrowingArea = null;
        target.llGrowingArea = null;
        target.ivIdPositive = null;
        target.ivIdBack = null;
        target.ivProofOfLand = null;
        target.llLandhideOrshow = null;
        target.ivBusinessLicensePositive = null;
        target.etCreditCode = null;
        target.etUnitName = null;
        target.etRegisteredAddress = null;
        target.tvPosition = null;
        target.tvStartingPeriod = null;
        target.tvAnnualTradingVolume = null;
        target.llAnnualTradingVolume = null;
        target.llShowOrhide = null;
        target.llCompanyType = null;
        target.tvCompanyType = null;
        target.zhezhaoLayout = null;

        // Each listener is an anonymous class that captures the final target. Detaching it stops
        // the views from keeping the activity reachable through this binding.
        llGrowingAreaClickView.setOnClickListener(null);
        llGrowingAreaClickView = null;
        ivIdPositiveClickView.setOnClickListener(null);
        ivIdPositiveClickView = null;
        ivIdBackClickView.setOnClickListener(null);
        ivIdBackClickView = null;
        ivProofOfLandClickView.setOnClickListener(null);
        ivProofOfLandClickView = null;
        ivBusinessLicensePositiveClickView.setOnClickListener(null);
        ivBusinessLicensePositiveClickView = null;
        llAnnualTradingVolumeClickView.setOnClickListener(null);
        llAnnualTradingVolumeClickView = null;
        llCompanyTypeClickView.setOnClickListener(null);
        llCompanyTypeClickView = null;
        llIdentityClickView.setOnClickListener(null);
        llIdentityClickView = null;
        llAdministrationClickView.setOnClickListener(null);
        llAdministrationClickView = null;
        llBirthdayClickView.setOnClickListener(null);
        llBirthdayClickView = null;
        llPositionClickView.setOnClickListener(null);
        llPositionClickView = null;
        llJujubeTypeClickView.setOnClickListener(null);
        llJujubeTypeClickView = null;
        ivBusinessLicenseBackClickView.setOnClickListener(null);
        ivBusinessLicenseBackClickView = null;
        llStartingPeriodClickView.setOnClickListener(null);
        llStartingPeriodClickView = null;
    }
}
