/*
 * Binds the views of the procurement details screen to the activity's fields and routes seven
 * clickable views to the activity's single onViewClicked handler. The constructors look up each id
 * under a root view, store the result on the activity, and keep the clickable views in this
 * object's own fields. unbind later reverses both steps: it clears the activity's view fields and
 * detaches the click listeners from the views held here. It must therefore follow the constructor
 * exactly once.
 */
package com.melbelia.imissyou.userside.ui.business.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NListView;

public class ProcurementDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private ProcurementDetailsActivity target;
    /**
     * These are the views that received a click listener, held so unbind can remove each listener.
     * Only the first three also appear as activity fields.
     */
    private View collectView;
    private View quotationView;
    private View consultationView;
    private View backView;
    private View shareView;
    private View calView;
    private View evaluateView;

    @UiThread
    public ProcurementDetailsActivity_ViewBinding(ProcurementDetailsActivity activity) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window. The window must already hold its content view, or the required lookups
        // fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ProcurementDetailsActivity_ViewBinding(final ProcurementDetailsActivity target, View view) {
        this.target = target;

        // Each required lookup throws if the id is missing under the root or the view is not of
        // the given class. The quoted text names the field or method in that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The collect icon is both a field and a click source. It is found once as a plain View,
        // then cast for the field, and the same instance gets the listener.
        View collectClickView = Utils.findRequiredView(view, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
        target.mIvCollect = Utils.castView(collectClickView, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
        collectView = collectClickView;
        // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap reaches
        // onViewClicked once. Every listener passes the clicked view, so the activity must tell
        // the seven sources apart by id.
        collectClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvOffer = Utils.findRequiredViewAsType(view, R.id.tv_offer, "field 'mTvOffer'", TextView.class);
        target.mTvLastTime = Utils.findRequiredViewAsType(view, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
        target.mTvSpecification = Utils.findRequiredViewAsType(view, R.id.tv_specification, "field 'mTvSpecification'", TextView.class);
        target.mTvPlace = Utils.findRequiredViewAsType(view, R.id.tv_place, "field 'mTvPlace'", TextView.class);
        target.mTvInstructions = Utils.findRequiredViewAsType(view, R.id.tv_instructions, "field 'mTvInstructions'", TextView.class);
        target.mTvService = Utils.findRequiredViewAsType(view, R.id.tv_service, "field 'mTvService'", TextView.class);
        target.mIvPurchaser = Utils.findRequiredViewAsType(view, R.id.iv_purchaser, "field 'mIvPurchaser'", CircleImageView.class);
        target.mTvPurchaser = Utils.findRequiredViewAsType(view, R.id.tv_purchaser, "field 'mTvPurchaser'", TextView.class);
        // The status view is bound as a BGButton, so the layout must use that class at tv_status
        // or the cast fails.
        target.mTvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'mTvStatus'", BGButton.class);
        target.mTvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mUserLayout = Utils.findRequiredViewAsType(view, R.id.userLayout, "field 'mUserLayout'", LinearLayout.class);
        // The list is bound as the library's NListView, not a plain ListView, and the cast
        // requires that exact type.
        target.mListView = Utils.findRequiredViewAsType(view, R.id.listView, "field 'mListView'", NListView.class);
        target.mTvNomore = Utils.findRequiredViewAsType(view, R.id.tv_nomore, "field 'mTvNomore'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        View quotationClickView = Utils.findRequiredView(view, R.id.btn_quotation, "field 'mBtnQuotation' and method 'onViewClicked'");
        target.mBtnQuotation = Utils.castView(quotationClickView, R.id.btn_quotation, "field 'mBtnQuotation'", BGButton.class);
        quotationView = quotationClickView;
        quotationClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View consultationClickView = Utils.findRequiredView(view, R.id.btn_consultation, "field 'btnConsultation' and method 'onViewClicked'");
        target.btnConsultation = Utils.castView(consultationClickView, R.id.btn_consultation, "field 'btnConsultation'", BGButton.class);
        consultationView = consultationClickView;
        consultationClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The last four clickables have no activity field and are kept only here. The activity
        // reaches them solely through the argument to onViewClicked.
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        shareView = Utils.findRequiredView(view, R.id.iv_share, "method 'onViewClicked'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        calView = Utils.findRequiredView(view, R.id.btn_cal, "method 'onViewClicked'");
        calView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        evaluateView = Utils.findRequiredView(view, R.id.btn_evaluate, "method 'onViewClicked'");
        evaluateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local before nulling the field lets the rest of the method clear the
        // activity while this object already counts as unbound.
        ProcurementDetailsActivity target = this.target;
        // A second call throws IllegalStateException instead of doing nothing, so the caller must
        // unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's references means the activity no longer points into the view
        // hierarchy after unbinding.
        target.mTvTitle = null;
        target.mIvCollect = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvOffer = null;
        target.mTvLastTime = null;
        target.mTvSpecification = null;
        target.mTvPlace = null;
        target.mTvInstructions = null;
        target.mTvService = null;
        target.mIvPurchaser = null;
        target.mTvPurchaser = null;
        target.mTvStatus = null;
        target.mTvPhone = null;
        target.mTvAddress = null;
        target.mUserLayout = null;
        target.mListView = null;
        target.mTvNomore = null;
        target.mScrollView = null;
        target.mBtnQuotation = null;
        target.btnConsultation = null;

        // Listeners are removed before the references are dropped. Each listener captures the
        // activity and would otherwise keep it reachable from the views.
        collectView.setOnClickListener(null);
        collectView = null;
        quotationView.setOnClickListener(null);
        quotationView = null;
        consultationView.setOnClickListener(null);
        consultationView = null;
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        calView.setOnClickListener(null);
        calView = null;
        evaluateView.setOnClickListener(null);
        evaluateView = null;
    }
}
