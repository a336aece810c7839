/*
 * Binds the views of ReleaseOrEditGoodsActivity's layout into that activity's fields, wires four
 * row views to its onViewClicked handler, and undoes both in unbind. The constructor looks up each
 * view under the given source root and writes it straight into the target's fields, so they are
 * ready as soon as it returns. The four clickable views are kept in fields here so unbind can
 * detach their listeners later. unbind may run only once, because a second call finds the target
 * already cleared and throws.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.NGridView;

public class ReleaseOrEditGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind, so it also serves as the marker that
     * bindings are still live.
     */
    private ReleaseOrEditGoodsActivity target;

    /**
     * These four fields hold the clickable row views so unbind can remove their listeners; each is
     * assigned in the two-argument constructor.
     */
    private View view2131296693;
    private View view2131296696;
    private View view2131296695;
    private View view2131296694;

    /**
     * Uses the window's decor view as the lookup root, so this must run after the activity's
     * content view is set or every required lookup fails.
     */
    @UiThread
    public ReleaseOrEditGoodsActivity_ViewBinding(ReleaseOrEditGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseOrEditGoodsActivity_ViewBinding(final ReleaseOrEditGoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.etGoodsname = Utils.findRequiredViewAsType(source, R.id.et_goodsname, "field 'etGoodsname'", EditText.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvCountryOfOrigin = Utils.findRequiredViewAsType(source, R.id.tv_country_of_origin, "field 'tvCountryOfOrigin'", TextView.class);
        target.tvConsignmentPlace = Utils.findRequiredViewAsType(source, R.id.tv_consignment_place, "field 'tvConsignmentPlace'", TextView.class);
        // tvPrice is looked up as an EditText, so the activity field must be typed to accept an
        // EditText.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
        target.etStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'etStock'", EditText.class);
        target.detailsGoodsGridview = Utils.findRequiredViewAsType(source, R.id.details_goods_gridview, "field 'detailsGoodsGridview'", NGridView.class);
        target.etInstructions = Utils.findRequiredViewAsType(source, R.id.et_instructions, "field 'etInstructions'", EditText.class);
        target.masterGoodsGridview = Utils.findRequiredViewAsType(source, R.id.master_goods_gridview, "field 'masterGoodsGridview'", NGridView.class);
        target.tvDetailsNum = Utils.findRequiredViewAsType(source, R.id.tv_detailsNum, "field 'tvDetailsNum'", TextView.class);
        target.tvMasterNum = Utils.findRequiredViewAsType(source, R.id.tv_masterNum, "field 'tvMasterNum'", TextView.class);
        target.etFreight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'etFreight'", EditText.class);
        target.etInsurance = Utils.findRequiredViewAsType(source, R.id.et_insurance, "field 'etInsurance'", EditText.class);
        // All four rows call the same onViewClicked with the clicked view, so the activity must
        // tell them apart by that view, typically by its id.
        view = Utils.findRequiredView(source, R.id.ll_choose_cate, "method 'onViewClicked'");
        // The view is stored before its listener is attached so unbind can reach it to clear the
        // listener.
        view2131296693 = view;
        // DebouncingOnClickListener drops a tap that arrives while a previous one is still
        // pending, so quick repeat taps open one chooser, not several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured by this listener; the
                // listener keeps the activity reachable until unbind clears it.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_level, "method 'onViewClicked'");
        view2131296696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_country_of_origin, "method 'onViewClicked'");
        view2131296695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_consignment_place, "method 'onViewClicked'");
        view2131296694 = view;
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
        ReleaseOrEditGoodsActivity target = this.target;
        // Guards against a second unbind, which would otherwise run with a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below so that any later call hits the guard above.
        this.target = null;

        // Nulling the bound fields lets the activity drop its references to the view tree once
        // bindings are released.
        target.etGoodsname = null;
        target.tvCategory = null;
        target.tvLevel = null;
        target.tvCountryOfOrigin = null;
        target.tvConsignmentPlace = null;
        target.tvPrice = null;
        target.etStock = null;
        target.detailsGoodsGridview = null;
        target.etInstructions = null;
        target.masterGoodsGridview = null;
        target.tvDetailsNum = null;
        target.tvMasterNum = null;
        target.etFreight = null;
        target.etInsurance = null;

        // Each listener holds the activity through its captured target, so removing it and then
        // nulling the field releases both the view and the activity.
        view2131296693.setOnClickListener(null);
        view2131296693 = null;
        view2131296696.setOnClickListener(null);
        view2131296696 = null;
        view2131296695.setOnClickListener(null);
        view2131296695 = null;
        view2131296694.setOnClickListener(null);
        view2131296694 = null;
    }
}
