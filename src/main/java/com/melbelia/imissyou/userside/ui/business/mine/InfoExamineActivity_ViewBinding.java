/*
 * Binds InfoExamineActivity's thirteen view fields and sends clicks on six of them to its
 * onViewClicked method, then undoes both on unbind. The one-argument constructor binds against the
 * window's decor view, so the content view must be set first. unbind may be called only once.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.widget.BGButton;

public class InfoExamineActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null here makes a second unbind throw.
   */
  private InfoExamineActivity target;

  /**
   * The six clickable views are kept apart from the target's fields, so unbind can remove their
   * listeners, which hold the target, even after the fields are nulled.
   */
  private View tvShopPtitudeView;
  private View btnShopViewMoreView;
  private View btnShopCommitView;
  private View tvGoodPtitudeView;
  private View btnGoodViewMoreView;
  private View btnGoodCommitView;

  @UiThread
  public InfoExamineActivity_ViewBinding(InfoExamineActivity target) {
    // Searching from the decor view finds views anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoExamineActivity_ViewBinding(final InfoExamineActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found untyped, so the listener can be attached to the same view,
    // and then cast to the field's type. Either step fails if the id is missing or the type does
    // not match.
    view = Utils.findRequiredView(source, R.id.tv_shopPtitude, "field 'mTvShopPtitude' and method 'onViewClicked'");
    target.mTvShopPtitude = Utils.castView(view, R.id.tv_shopPtitude, "field 'mTvShopPtitude'", TextView.class);
    tvShopPtitudeView = view;
    // A debouncing listener drops a click that arrives while an earlier one is still pending. It
    // then passes the clicked view to onViewClicked, which switches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.mTvShopPtitudePass = Utils.findRequiredViewAsType(source, R.id.tv_shop_ptitude_pass, "field 'mTvShopPtitudePass'", TextView.class);
    target.mRvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'mRvShop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_shop_viewMore, "field 'mBtnShopViewMore' and method 'onViewClicked'");
    target.mBtnShopViewMore = Utils.castView(view, R.id.btn_shop_viewMore, "field 'mBtnShopViewMore'", BGButton.class);
    btnShopViewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop_commit, "field 'mBtnShopCommit' and method 'onViewClicked'");
    target.mBtnShopCommit = Utils.castView(view, R.id.btn_shop_commit, "field 'mBtnShopCommit'", BGButton.class);
    btnShopCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodPtitude, "field 'mTvGoodPtitude' and method 'onViewClicked'");
    target.mTvGoodPtitude = Utils.castView(view, R.id.tv_goodPtitude, "field 'mTvGoodPtitude'", TextView.class);
    tvGoodPtitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGoodPtitudePass = Utils.findRequiredViewAsType(source, R.id.tv_good_ptitude_pass, "field 'mTvGoodPtitudePass'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'mRvGood'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_good_viewMore, "field 'mBtnGoodViewMore' and method 'onViewClicked'");
    target.mBtnGoodViewMore = Utils.castView(view, R.id.btn_good_viewMore, "field 'mBtnGoodViewMore'", BGButton.class);
    btnGoodViewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_good_commit, "field 'mBtnGoodCommit' and method 'onViewClicked'");
    target.mBtnGoodCommit = Utils.castView(view, R.id.btn_good_commit, "field 'mBtnGoodCommit'", BGButton.class);
    btnGoodCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two step containers are only toggled by showPtitude, so they take no listener.
    target.mLlShopStep = Utils.findRequiredViewAsType(source, R.id.ll_shop_step, "field 'mLlShopStep'", LinearLayout.class);
    target.mLlGoodStep = Utils.findRequiredViewAsType(source, R.id.ll_good_step, "field 'mLlGoodStep'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoExamineActivity target = this.target;
    // The target is read and cleared before any field is nulled, so a repeat call fails at once
    // instead of touching half-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShopPtitude = null;
    target.mTvShopPtitudePass = null;
    target.mRvShop = null;
    target.mBtnShopViewMore = null;
    target.mBtnShopCommit = null;
    target.mTvGoodPtitude = null;
    target.mTvGoodPtitudePass = null;
    target.mTvGoodsName = null;
    target.mRvGood = null;
    target.mBtnGoodViewMore = null;
    target.mBtnGoodCommit = null;
    target.mLlShopStep = null;
    target.mLlGoodStep = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, and nulling the
    // kept views releases them too.
    tvShopPtitudeView.setOnClickListener(null);
    tvShopPtitudeView = null;
    btnShopViewMoreView.setOnClickListener(null);
    btnShopViewMoreView = null;
    btnShopCommitView.setOnClickListener(null);
    btnShopCommitView = null;
    tvGoodPtitudeView.setOnClickListener(null);
    tvGoodPtitudeView = null;
    btnGoodViewMoreView.setOnClickListener(null);
    btnGoodViewMoreView = null;
    btnGoodCommitView.setOnClickListener(null);
    btnGoodCommitView = null;
  }
}
