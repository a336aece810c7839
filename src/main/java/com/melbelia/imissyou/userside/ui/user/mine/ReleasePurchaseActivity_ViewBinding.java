/*
 * Binds ReleasePurchaseActivity's seven label and input views into its fields and wires four click
 * sources to its onViewClicked: the variety, specification and place rows and the tv_right
 * control. The clickable views are not stored on the activity, only in this object, so that unbind
 * can remove their listeners. All binding happens in the constructor; unbind is a one-time
 * teardown that clears the fields and listeners.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;

public class ReleasePurchaseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it, and that blocks a second unbind.
   */
  private ReleasePurchaseActivity target;

  private View view2131296758;

  private View view2131296751;

  private View view2131296734;

  private View view2131296648;

  @UiThread
  public ReleasePurchaseActivity_ViewBinding(ReleasePurchaseActivity target) {
    // Searches the whole decor view, so the activity's layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasePurchaseActivity_ViewBinding(final ReleasePurchaseActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws, naming the field, if the id is missing or the view is not the
    // expected type.
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.etInstructions = Utils.findRequiredViewAsType(source, R.id.et_instructions, "field 'etInstructions'", EditText.class);
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_minPrice, "field 'etMinPrice'", EditText.class);
    target.etManPrice = Utils.findRequiredViewAsType(source, R.id.et_manPrice, "field 'etManPrice'", EditText.class);
    // Rows bound only for clicks use an untyped lookup because no field receives them; the error
    // message names only the method.
    view = Utils.findRequiredView(source, R.id.ll_variety, "method 'onViewClicked'");
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_specification, "method 'onViewClicked'");
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place, "method 'onViewClicked'");
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right, the title bar's visible text, is the submit trigger. It reaches the same
    // onViewClicked, whose switch routes it by id to validation and release.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view2131296648 = view;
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
    ReleasePurchaseActivity target = this.target;
    // Teardown is one-shot: a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVariety = null;
    target.tvSpecification = null;
    target.etQuantity = null;
    target.tvPlace = null;
    target.etInstructions = null;
    target.etMinPrice = null;
    target.etManPrice = null;

    // Detaching each listener drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
  }
}
