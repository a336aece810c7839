/*
 * Shows a merchant's review progress in two rows, one for shop qualification and one for goods,
 * each a horizontal three-step RecyclerView. init builds both rows with only the first step marked
 * done, then asks the presenter for the review data. The presenter answers through showPtitude,
 * which uses the user type and goods type codes to mark steps done, hide step rows, and enable or
 * restyle buttons. Button and text clicks open the detail, submit or web view screens.
 * onActivityResult moves a row forward when a submission comes back with RESULT_OK.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.PtitudeDto;
import com.melbelia.imissyou.userside.presenter.business.mine.InfoExaminePresenter;
import com.melbelia.imissyou.userside.ui.business.mine.adapter.StepAdapter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.view.business.mine.InfoExamineView;
import com.melbelia.imissyou.userside.widget.StepDecoration;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title InfoExamineActivity
 * @Description 信息审核
 */
public class InfoExamineActivity extends MBaseActivity<InfoExaminePresenter> implements InfoExamineView {

  @BindView(R.id.tv_shopPtitude)
  TextView mTvShopPtitude;
  @BindView(R.id.tv_shop_ptitude_pass)
  TextView mTvShopPtitudePass;
  @BindView(R.id.rv_shop)
  RecyclerView mRvShop;
  @BindView(R.id.btn_shop_viewMore)
  BGButton mBtnShopViewMore;
  @BindView(R.id.btn_shop_commit)
  BGButton mBtnShopCommit;
  @BindView(R.id.tv_goodPtitude)
  TextView mTvGoodPtitude;
  @BindView(R.id.tv_good_ptitude_pass)
  TextView mTvGoodPtitudePass;
  @BindView(R.id.tv_goods_name)
  TextView mTvGoodsName;
  @BindView(R.id.rv_good)
  RecyclerView mRvGood;
  @BindView(R.id.btn_good_viewMore)
  BGButton mBtnGoodViewMore;
  @BindView(R.id.btn_good_commit)
  BGButton mBtnGoodCommit;
  @BindView(R.id.ll_shop_step)
  LinearLayout mLlShopStep;
  @BindView(R.id.ll_good_step)
  LinearLayout mLlGoodStep;
  /**
   * Both adapters are built on the same list of step labels; only the finish flags differ per row.
   */
  private StepAdapter goodAdapter;
  private StepAdapter shopAdapter;
  /**
   * One flag per step, at index 0 to 2, handed to the row's StepDecoration. init fills three
   * entries, and showPtitude and onActivityResult write index 1 and 2, so both rely on init having
   * run first.
   */
  private List<Boolean> goodIsFinish = new ArrayList<>();
  private List<Boolean> shopIsFinish = new ArrayList<>();
  /**
   * Last data received by showPtitude; the two text clicks read its user data and data fields for
   * the web view.
   */
  private PtitudeDto ptitudeDto;

  @Override
  protected void init(Bundle savedInstanceState) {
    setTitle("商户信息审核");
    // Three labels: submitted, under review and not passed. The same list backs both rows.
    List<String> stepName = new ArrayList<>();
    stepName.add("提交信息");
    stepName.add("审核中");
    stepName.add("不通过");
    goodIsFinish.add(true);
    goodIsFinish.add(false);
    goodIsFinish.add(false);
    shopIsFinish.add(true);
    shopIsFinish.add(false);
    shopIsFinish.add(false);
    mRvShop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    mRvShop.addItemDecoration(new StepDecoration(shopIsFinish));
    shopAdapter = new StepAdapter(stepName);
    mRvShop.setAdapter(shopAdapter);
    // With three steps, getItemCount() - 1 is 2, so the row scrolls to the last step.
    mRvShop.smoothScrollToPosition(shopAdapter.getItemCount() - 1);
    mRvGood.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    mRvGood.addItemDecoration(new StepDecoration(goodIsFinish));
    goodAdapter = new StepAdapter(stepName);
    mRvGood.setAdapter(goodAdapter);
    mRvGood.smoothScrollToPosition(goodAdapter.getItemCount() - 1);
    // Requested last, so the flag lists and adapters exist before showPtitude can use them.
    presenter.loadPtitude();
  }

  @Override
  protected void initListener() {
  }

  @Override
  protected void onGetBundle(Bundle bundle) {
  }

  @Override
  protected int getViewId() {
    return R.layout.activity_info_examine;
  }

  @Override
  protected boolean isUseBaseTitleBar() {
    return true;
  }

  @Override
  protected boolean isUseStatusView() {
    return true;
  }

  /**
   * The view callbacks below map presenter events onto the base activity's loading, error view and
   * toast helpers; connection errors and network errors act alike.
   */
  @Override
  public void showProLoading() {
    showLoading();
  }

  @Override
  public void dimissProLoading() {
    dismissLoading();
  }

  @Override
  public void showErrorMessage(int messageCode, String message, String responseString) {
    showErrorMsg(message, responseString);
  }

  @Override
  public void showConnenctError() {
    showNetworkErrorView();
    showToast("网络异常");
  }

  @Override
  public void showJsonParseError() {
    showDataErrorView();
    showToast("数据异常");
  }

  @Override
  public void showNetError() {
    showNetworkErrorView();
    showToast("网络异常");
  }

  /**
   * @Title showPtitude
   * @Description 显示商户资质审核信息
   */
  @Override
  public void showPtitude(PtitudeDto dto) {
    this.ptitudeDto = dto;
    // User type 1 hides the step row, shows the qualification text and pass label, disables submit
    // and styles it grey, and enables view details. Type 2 leaves the row as init set it. Type 3
    // marks step 1 done, type 4 marks steps 1 and 2 done, and both enable view details. Any other
    // value changes nothing.
    if (dto.getUserType() == 1) {
      mLlShopStep.setVisibility(View.GONE);
      mTvShopPtitudePass.setVisibility(View.VISIBLE);
      mTvShopPtitude.setVisibility(View.VISIBLE);/*含有资质信息*/
      mBtnShopCommit.setEnabled(false);
      mBtnShopViewMore.setEnabled(true);
      mBtnShopViewMore.setNormalStroke(1, mContext.getResources().getColor(R.color.main_color));
      mBtnShopViewMore.setTextColor(mContext.getResources().getColor(R.color.main_color));
      mBtnShopCommit.setNormalSolid(mContext.getResources().getColor(R.color.white));
      mBtnShopCommit.setNormalStroke(1, mContext.getResources().getColor(R.color.text_666666));
      mBtnShopCommit.setTextColor(mContext.getResources().getColor(R.color.text_666666));
    } else if (dto.getUserType() == 2) {/*状态不变*/

    } else if (dto.getUserType() == 3) {
      shopIsFinish.set(1, true);
      mBtnShopViewMore.setEnabled(true);
      mBtnShopViewMore.setNormalStroke(1, mContext.getResources().getColor(R.color.main_color));
      mBtnShopViewMore.setTextColor(mContext.getResources().getColor(R.color.main_color));
    } else if (dto.getUserType() == 4) {
      shopIsFinish.set(1, true);
      shopIsFinish.set(2, true);
      mBtnShopViewMore.setEnabled(true);
      mBtnShopViewMore.setNormalStroke(1, mContext.getResources().getColor(R.color.main_color));
      mBtnShopViewMore.setTextColor(mContext.getResources().getColor(R.color.main_color));
    }
    // Redraw the shop row after any flag change above.
    shopAdapter.notifyDataSetChanged();
    // Goods type uses the same codes as user type; for 1 it also shows the goods name from the
    // data.
    if (dto.getGoodsType() == 1) {
      mBtnGoodViewMore.setEnabled(true);
      mBtnGoodViewMore.setNormalStroke(1, mContext.getResources().getColor(R.color.main_color));
      mBtnGoodViewMore.setTextColor(mContext.getResources().getColor(R.color.main_color));
      mLlGoodStep.setVisibility(View.GONE);
      mTvGoodPtitude.setVisibility(View.VISIBLE);
      mTvGoodPtitudePass.setVisibility(View.VISIBLE);
      mTvGoodsName.setVisibility(View.VISIBLE);
      mTvGoodsName.setText(dto.getGoodsName());
      mBtnGoodCommit.setEnabled(false);
      mBtnGoodCommit.setNormalSolid(mContext.getResources().getColor(R.color.white));
      mBtnGoodCommit.setTextColor(mContext.getResources().getColor(R.color.text_666666));
      mBtnGoodCommit.setNormalStroke(1, mContext.getResources().getColor(R.color.text_666666));
    } else if (dto.getGoodsType() == 2) {/*状态不变*/

    } else if (dto.getGoodsType() == 3) {
      goodIsFinish.set(1, true);
      mBtnGoodViewMore.setEnabled(true);
      mBtnGoodViewMore.setNormalStroke(1, mContext.getResources().getColor(R.color.main_color));
      mBtnGoodViewMore.setTextColor(mContext.getResources().getColor(R.color.main_color));
    } else if (dto.getGoodsType() == 4) {
      goodIsFinish.set(1, true);
      goodIsFinish.set(2, true);
      mBtnGoodViewMore.setEnabled(true);
      mBtnGoodViewMore.setNormalStroke(1, mContext.getResources().getColor(R.color.main_color));
      mBtnGoodViewMore.setTextColor(mContext.getResources().getColor(R.color.main_color));
    }
    goodAdapter.notifyDataSetChanged();
  }


  /**
   * Starts this screen with no bundle through the base activity.
   */
  public static void open(MBaseActivity mContext) {
    mContext.startActivity(null, InfoExamineActivity.class);
  }

  @OnClick({R.id.btn_shop_viewMore, R.id.btn_shop_commit, R.id.btn_good_viewMore,
      R.id.btn_good_commit, R.id.tv_shopPtitude, R.id.tv_goodPtitude})
  public void onViewClicked(View view) {
    // The detail and submit buttons open their own screens. The two texts open a web view titled
    // for their row, with a page taken from the loaded data, so they depend on showPtitude having
    // stored it.
    switch (view.getId()) {
      case R.id.btn_shop_viewMore:/*查看详情*/
        QualificationDetailActivity.open(mContext);
        break;
      case R.id.btn_shop_commit:/*提交资质*/
        CommitQualificationActivity.open(mContext);
        break;
      case R.id.btn_good_viewMore:/*查看详情*/
        ExamineGoodsActivity.open(mContext);
        break;
      case R.id.btn_good_commit:/*提交商品信息*/
        CommitGoodsInfoActivity.open(mContext);
        break;
      case R.id.tv_shopPtitude:
        WebViewActivity.open(mContext,-1,"商户资质",ptitudeDto.getUserData(),-1,true);
        break;
      case R.id.tv_goodPtitude:
        WebViewActivity.open(mContext,-1,"认证证书",ptitudeDto.getData(),-1,true);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results change nothing.
    if (resultCode != RESULT_OK) {
      return;
    }
    // Code 1001 moves the shop row forward and 1002 the goods row: step 1 is marked done and the
    // matching view-details button is enabled, the same as a type 3 answer in showPtitude.
    if (requestCode == 1001) {/*提交资质信息*/
      shopIsFinish.set(1, true);
      mBtnShopViewMore.setEnabled(true);
      mBtnShopViewMore.setNormalStroke(1, mContext.getResources().getColor(R.color.main_color));
      mBtnShopViewMore.setTextColor(mContext.getResources().getColor(R.color.main_color));
      shopAdapter.notifyDataSetChanged();
    } else if (requestCode == 1002) {/*提交商品信息*/
      goodIsFinish.set(1, true);
      mBtnGoodViewMore.setEnabled(true);
      mBtnGoodViewMore.setNormalStroke(1, mContext.getResources().getColor(R.color.main_color));
      mBtnGoodViewMore.setTextColor(mContext.getResources().getColor(R.color.main_color));
      goodAdapter.notifyDataSetChanged();
    }
  }

}
