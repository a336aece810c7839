/*
 * Binds the goods detail screen's views to fields of a GoodsDetailActivity and sends clicks on
 * eleven of them to that activity's single onViewClicked method. The constructor looks up each
 * view by id under a root view and casts it to its field's type where a field exists. It keeps
 * every clickable view in its own field so that unbind can later detach that view's listener.
 * unbind reverses all of this and throws if it is called a second time.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NGridView;
import com.norsarix.library.widget.NListView;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it stays set until unbind, which sets it to null to mark
   * the bindings as cleared.
   */
  private GoodsDetailActivity target;

  /**
   * Each numbered view field holds one clickable view, so unbind can remove its listener; views
   * that only fill a field are not kept here.
   */
  private View view2131296611;

  private View view2131297173;

  private View view2131296903;

  private View view2131297058;

  private View view2131296387;

  private View view2131296650;

  private View view2131296647;

  private View view2131296595;

  private View view2131296334;

  private View view2131296341;

  private View view2131296338;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's content
    // can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method only for that error message.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws on a mismatch, so a layout
    // change to another widget type fails here rather than later.
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    view2131296611 = view;
    // The debouncing listener ignores a further click on any bound view until the current click
    // has been handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so onViewClicked must tell them apart by
        // the view passed in, such as by its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, and is used for views that
    // need a field but no click handler.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock, "field 'mTvGoodsStock'", TextView.class);
    target.mTvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'mTvGoodsType'", TextView.class);
    target.mTvGoodsLevel = Utils.findRequiredViewAsType(source, R.id.tv_goods_level, "field 'mTvGoodsLevel'", TextView.class);
    target.mTvGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_goods_address, "field 'mTvGoodsAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_platform, "field 'mTvPlatform' and method 'onViewClicked'");
    target.mTvPlatform = Utils.castView(view, R.id.tv_platform, "field 'mTvPlatform'", TextView.class);
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_provider, "field 'mRlProvider' and method 'onViewClicked'");
    target.mRlProvider = Utils.castView(view, R.id.rl_provider, "field 'mRlProvider'", RelativeLayout.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvProviderAvatar = Utils.findRequiredViewAsType(source, R.id.iv_provider_avatar, "field 'mIvProviderAvatar'", CircleImageView.class);
    target.mTvProviderName = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'mTvProviderName'", TextView.class);
    // The field is bound as a BGButton, not a TextView, so its declared type in the activity must
    // accept a BGButton or the cast throws.
    target.mTvProviderRenzhen = Utils.findRequiredViewAsType(source, R.id.tv_provider_renzhen, "field 'mTvProviderRenzhen'", BGButton.class);
    target.mTvProviderPhone = Utils.findRequiredViewAsType(source, R.id.tv_provider_phone, "field 'mTvProviderPhone'", TextView.class);
    target.mTvProviderAddress = Utils.findRequiredViewAsType(source, R.id.tv_provider_address, "field 'mTvProviderAddress'", TextView.class);
    target.mTvProviderSale = Utils.findRequiredViewAsType(source, R.id.tv_provider_sale, "field 'mTvProviderSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_num, "field 'mTvChooseNum' and method 'onViewClicked'");
    target.mTvChooseNum = Utils.castView(view, R.id.tv_choose_num, "field 'mTvChooseNum'", TextView.class);
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'mTvCommentTitle'", TextView.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    target.mIvCommentAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_avatar, "field 'mIvCommentAvatar'", CircleImageView.class);
    target.mTvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvCommentName'", TextView.class);
    // The id looked up is star, not a name built from the field, so renaming the field alone does
    // not change which view is bound.
    target.mRbCommentStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mRbCommentStar'", RatingBar.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvCommentContent'", TextView.class);
    target.mGvCommentPic = Utils.findRequiredViewAsType(source, R.id.gv_comment_pic, "field 'mGvCommentPic'", NGridView.class);
    target.mTvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'mTvCommentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_more, "field 'mBtnViewMore' and method 'onViewClicked'");
    target.mBtnViewMore = Utils.castView(view, R.id.btn_see_more, "field 'mBtnViewMore'", BGButton.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGvGuessLove = Utils.findRequiredViewAsType(source, R.id.gv_guess_love, "field 'mGvGuessLove'", NGridView.class);
    target.mTvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'mTvDetails'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", NListView.class);
    // The share view has a click handler but no field, so its description string mentions only the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reduce and add views below are likewise bound only for clicks and have no activity
    // field.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "method 'onViewClicked'");
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-to-cart, buy and ask buttons are also click-only bindings that are kept just so
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.btn_add_car, "method 'onViewClicked'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onViewClicked'");
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ask, "method 'onViewClicked'");
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; subclasses that override it have to call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second call finds target already null and fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a repeat call fails even if an earlier call
    // stopped partway through.
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views of its layout after
    // unbinding.
    target.mIvCollect = null;
    target.mScrollView = null;
    target.mBanner = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsStock = null;
    target.mTvGoodsType = null;
    target.mTvGoodsLevel = null;
    target.mTvGoodsAddress = null;
    target.mTvPlatform = null;
    target.mRlProvider = null;
    target.mIvProviderAvatar = null;
    target.mTvProviderName = null;
    target.mTvProviderRenzhen = null;
    target.mTvProviderPhone = null;
    target.mTvProviderAddress = null;
    target.mTvProviderSale = null;
    target.mTvChooseNum = null;
    target.mTvCommentTitle = null;
    target.mLlComment = null;
    target.mIvCommentAvatar = null;
    target.mTvCommentName = null;
    target.mRbCommentStar = null;
    target.mTvCommentContent = null;
    target.mGvCommentPic = null;
    target.mTvCommentTime = null;
    target.mBtnViewMore = null;
    target.mGvGuessLove = null;
    target.mTvDetails = null;
    target.mListView = null;

    // Each anonymous listener captures the activity, so removing it from its view drops that
    // reference; each field is then nulled.
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
  }
}
