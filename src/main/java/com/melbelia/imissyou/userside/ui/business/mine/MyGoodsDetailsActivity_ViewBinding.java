/*
 * Finds the views of the goods-details screen under a root view, stores them in the activity's
 * fields, wires five of them to the activity's single click handler, and undoes all of it in
 * unbind. The constructor looks up each id, checks it against the field's type, and then attaches
 * a DebouncingOnClickListener where a click is needed. The five clickable views are also kept in
 * this object's own fields, because unbind needs them to detach the listeners. unbind may run once
 * after construction; a second call throws IllegalStateException.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.widget.ObservableNestedScrollView;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NGridView;
import com.norsarix.library.widget.NListView;
import com.youth.banner.Banner;

public class MyGoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private MyGoodsDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listeners; btnEditView, btnLaidUpView and
     * btnShelvesDownView have no matching activity field, so these are the only references to
     * those three buttons.
     */
    private View seeAllEvaluateView;
    private View ivBackView;
    private View btnEditView;
    private View btnLaidUpView;
    private View btnShelvesDownView;

    @UiThread
    public MyGoodsDetailsActivity_ViewBinding(MyGoodsDetailsActivity activity) {
        // Uses the window's decor view as the search root, so every view in the activity can be
        // reached; the content view must already be set, or the required lookups below throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyGoodsDetailsActivity_ViewBinding(final MyGoodsDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent under source and
        // fails if the view's class does not match, so the layout and the field types must agree;
        // the quoted text appears only in those error messages.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.ivPurchaser = Utils.findRequiredViewAsType(source, R.id.iv_purchaser, "field 'ivPurchaser'", CircleImageView.class);
        target.tvPurchaser = Utils.findRequiredViewAsType(source, R.id.tv_purchaser, "field 'tvPurchaser'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", BGButton.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvZhuying = Utils.findRequiredViewAsType(source, R.id.tv_zhuying, "field 'tvZhuying'", TextView.class);
        target.ivEvaluatePortrait = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_portrait, "field 'ivEvaluatePortrait'", CircleImageView.class);
        target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tv_evaluateName, "field 'tvEvaluateName'", TextView.class);
        target.ivEvaluateContent = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_content, "field 'ivEvaluateContent'", TextView.class);
        target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
        // The raw View is fetched first because it serves two uses, the tvSeeAllEvaluate field and
        // the click listener, which is why the error text names both.
        View view = Utils.findRequiredView(source, R.id.tv_see_all_evaluate, "field 'tvSeeAllEvaluate' and method 'onViewClicked'");
        target.tvSeeAllEvaluate = Utils.castView(view, R.id.tv_see_all_evaluate, "field 'tvSeeAllEvaluate'", TextView.class);
        seeAllEvaluateView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until a posted reset
        // runs, so a fast double tap reaches onViewClicked once; all five handlers call the same
        // method, which must tell the views apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableNestedScrollView.class);
        target.llAlreadyLaid = Utils.findRequiredViewAsType(source, R.id.ll_already_laid, "field 'llAlreadyLaid'", LinearLayout.class);
        target.llOnShelves = Utils.findRequiredViewAsType(source, R.id.ll_on_shelves, "field 'llOnShelves'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NListView.class);
        target.mGvCommentPic = Utils.findRequiredViewAsType(source, R.id.gv_comment_pic, "field 'mGvCommentPic'", NGridView.class);
        // Only the click method is bound here, not a field, so the activity can reach this button
        // only through onViewClicked's argument.
        view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onViewClicked'");
        btnEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_laid_up, "method 'onViewClicked'");
        btnLaidUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_shelves_down, "method 'onViewClicked'");
        btnShelvesDownView = view;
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
        MyGoodsDetailsActivity target = this.target;
        // Reading into a local and checking it before clearing makes a second unbind fail loudly
        // instead of running on null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, activity code must not use these fields, because each is null.
        target.mBanner = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvStock = null;
        target.tvCategory = null;
        target.tvLevel = null;
        target.tvOrigin = null;
        target.tvPlace = null;
        target.ivPurchaser = null;
        target.tvPurchaser = null;
        target.tvStatus = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvZhuying = null;
        target.ivEvaluatePortrait = null;
        target.tvEvaluateName = null;
        target.ivEvaluateContent = null;
        target.tvEvaluateTime = null;
        target.tvSeeAllEvaluate = null;
        target.llEvaluate = null;
        target.scrollView = null;
        target.llAlreadyLaid = null;
        target.llOnShelves = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.tvDetails = null;
        target.listView = null;
        target.mGvCommentPic = null;

        // The listeners capture target; removing them stops the views from keeping the activity
        // reachable after unbind.
        seeAllEvaluateView.setOnClickListener(null);
        seeAllEvaluateView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnEditView.setOnClickListener(null);
        btnEditView = null;
        btnLaidUpView.setOnClickListener(null);
        btnLaidUpView = null;
        btnShelvesDownView.setOnClickListener(null);
        btnShelvesDownView = null;
    }
}
