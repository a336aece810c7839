/*
 * Connects an UpdateNumberDialog to its views. It stores the number EditText into the dialog's
 * mEtChooseNum field and routes taps on the reduce, add, cancel and commit views to the dialog's
 * onViewClicked. Each clickable view is kept here so that unbind can detach its listener. unbind
 * also nulls the dialog's field, so the dialog must not touch mEtChooseNum afterwards. The target
 * is cleared before anything else, so a second unbind throws IllegalStateException.
 */
package com.melbelia.imissyou.userside.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class UpdateNumberDialog_ViewBinding implements Unbinder {
  private UpdateNumberDialog target;

  private View iv_reduceView;
  private View iv_addView;
  private View cancelView;
  private View commitView;

  @UiThread
  public UpdateNumberDialog_ViewBinding(UpdateNumberDialog target) {
    // Looks up views under the dialog window's decor view, so the dialog's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNumberDialog_ViewBinding(final UpdateNumberDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText. The field
    // is assigned before any listener is installed, so the click handlers can read it.
    target.mEtChooseNum = Utils.findRequiredViewAsType(source, R.id.et_choose_num, "field 'mEtChooseNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_reduce, "method 'onViewClicked'");
    iv_reduceView = view;
    // Debounced like the other three: a tap arriving before the main thread has handled the
    // previous one is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    iv_addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so that the field can be nulled first while the dialog's mEtChooseNum is
    // still reachable.
    UpdateNumberDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtChooseNum = null;

    iv_reduceView.setOnClickListener(null);
    iv_reduceView = null;
    iv_addView.setOnClickListener(null);
    iv_addView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
