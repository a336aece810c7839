/*
 * Binds the eight views of a sale listing row to an IsellAdapter ViewHolder and clears them on
 * unbind. Every lookup searches the given row view. Each one throws, naming the field in its
 * message, if the id is absent or the view is not the requested class.
 */
package com.melbelia.imissyou.userside.ui.business.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class IsellAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IsellAdapter.ViewHolder target;

    @UiThread
    public IsellAdapter$ViewHolder_ViewBinding(IsellAdapter.ViewHolder target, View view) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(view, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        // Four of the views, including tv_offer, are bound as BGButton. The row layout must
        // declare that class at those ids or the cast fails.
        target.btnBuy = Utils.findRequiredViewAsType(view, R.id.btn_buy, "field 'btnBuy'", BGButton.class);
        target.tagOne = Utils.findRequiredViewAsType(view, R.id.tag_one, "field 'tagOne'", BGButton.class);
        target.tagTwo = Utils.findRequiredViewAsType(view, R.id.tag_two, "field 'tagTwo'", BGButton.class);
        target.tvOffer = Utils.findRequiredViewAsType(view, R.id.tv_offer, "field 'tvOffer'", BGButton.class);
        target.tvOvertime = Utils.findRequiredViewAsType(view, R.id.tv_overtime, "field 'tvOvertime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IsellAdapter.ViewHolder target = this.target;
        // The null check makes a second unbind throw rather than repeat the clearing, since the
        // first call has already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.tvPrice = null;
        target.tvExplain = null;
        target.btnBuy = null;
        target.tagOne = null;
        target.tagTwo = null;
        target.tvOffer = null;
        target.tvOvertime = null;
    }
}
