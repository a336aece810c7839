/*
 * Looks up the four views of an evaluation row, stores them on an EvaluateAdapter ViewHolder, and
 * clears them again on unbind. The constructor does every lookup under the given row view and
 * throws if any id is missing or of the wrong class.
 */
package com.melbelia.imissyou.userside.ui.business.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;

public class EvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EvaluateAdapter.ViewHolder target;

    @UiThread
    public EvaluateAdapter$ViewHolder_ViewBinding(EvaluateAdapter.ViewHolder target, View view) {
        this.target = target;

        target.ivEvaluatePortrait = Utils.findRequiredViewAsType(view, R.id.iv_evaluate_portrait, "field 'ivEvaluatePortrait'", CircleImageView.class);
        target.tvEvaluateName = Utils.findRequiredViewAsType(view, R.id.tv_evaluateName, "field 'tvEvaluateName'", TextView.class);
        // ivEvaluateContent is bound as a TextView whatever its prefix suggests, so the layout
        // must use a TextView at that id.
        target.ivEvaluateContent = Utils.findRequiredViewAsType(view, R.id.iv_evaluate_content, "field 'ivEvaluateContent'", TextView.class);
        target.tvEvaluateTime = Utils.findRequiredViewAsType(view, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws, because the first call nulls the target field that is checked
        // here.
        EvaluateAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivEvaluatePortrait = null;
        target.tvEvaluateName = null;
        target.ivEvaluateContent = null;
        target.tvEvaluateTime = null;
    }
}
