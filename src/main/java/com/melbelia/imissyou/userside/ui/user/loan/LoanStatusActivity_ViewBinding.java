/*
 * Butter Knife binding for LoanStatusActivity. The constructor looks up each annotated view by id,
 * checks its type and assigns it to the activity field, and puts a debounced click listener on
 * tv_xieyi that forwards to onViewClicked. unbind clears the same fields and the listener, and it
 * can succeed only once per binding.
 */
package com.melbelia.imissyou.userside.ui.user.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class LoanStatusActivity_ViewBinding implements Unbinder {
  private LoanStatusActivity target;

  private View tvXieyiView;

  @UiThread
  public LoanStatusActivity_ViewBinding(LoanStatusActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanStatusActivity_ViewBinding(final LoanStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvID = Utils.findRequiredViewAsType(source, R.id.tv_ID, "field 'mTvID'", TextView.class);
    target.mIvIdPositive = Utils.findRequiredViewAsType(source, R.id.iv_id_positive, "field 'mIvIdPositive'", ImageView.class);
    target.mIvIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'mIvIdBack'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mBtnExamining = Utils.findRequiredViewAsType(source, R.id.btn_examining, "field 'mBtnExamining'", BGButton.class);
    target.mBtnPass = Utils.findRequiredViewAsType(source, R.id.btn_pass, "field 'mBtnPass'", BGButton.class);
    target.mBtnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'mBtnReject'", BGButton.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener later.
    tvXieyiView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a rapid
    // double tap sends only one contract request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanStatusActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of failing later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvID = null;
    target.mIvIdPositive = null;
    target.mIvIdBack = null;
    target.mTvMoney = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mBtnExamining = null;
    target.mBtnPass = null;
    target.mBtnReject = null;
    target.tv_reason = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
  }
}
