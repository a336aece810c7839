/*
 * Connects a ManageAddressAdapter.ViewHolder to the views of one address row. The constructor
 * looks up seven views by id and stores them in the holder's fields, and unbind clears those
 * fields again. The holder's constructor reaches this class through ButterKnife.bind.
 */
package com.melbelia.imissyou.userside.ui.user.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class ManageAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, which marks the binding as cleared.
     */
    private ManageAddressAdapter.ViewHolder target;

    @UiThread
    public ManageAddressAdapter$ViewHolder_ViewBinding(ManageAddressAdapter.ViewHolder target,
                                                       View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, and
        // the quoted field name goes into that error message.
        target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'mIvAddress'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'mTvAddress'", TextView.class);
        target.mRbDefault = Utils.findRequiredViewAsType(source, R.id.rb_default, "field 'mRbDefault'", RadioButton.class);
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageAddressAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so a binding is cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAddress = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvAddress = null;
        target.mRbDefault = null;
        target.mTvDelete = null;
        target.mTvEdit = null;
    }
}
