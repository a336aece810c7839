/*
 * Shows a shop home screen with a banner carousel, a scrolling notice line and a paged goods list.
 * The list can be filtered by category, level and area, and the screen also has a search entry and
 * a button that calls customer service. The presenter fetches the data and calls back into the
 * show methods, which refill the local lists and refresh their views. Every goods request carries
 * the current pageNumber, a page size of 10 and the three filter fields. Refresh, the filter
 * popups and the area picker reset pageNumber to 1 before asking again, while load-more advances
 * it.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.BannerDto;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.HeadlinesDto;
import com.melbelia.imissyou.userside.presenter.user.mall.MallPresenter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.ui.user.mall.adapter.GoodsAdapter;
import com.melbelia.imissyou.userside.ui.user.mall.adapter.ShowDataAdapter;
import com.melbelia.imissyou.userside.utils.GlideImageLoader;
import com.melbelia.imissyou.userside.view.user.mall.MallView;
import com.melbelia.imissyou.userside.widget.BannerLayout;
import com.melbelia.imissyou.userside.widget.CallPhoneDialog;
import com.melbelia.imissyou.userside.widget.ChooseAddressPop;
import com.melbelia.imissyou.userside.widget.MPopuWindow;
import com.melbelia.imissyou.userside.widget.PopuWinUtil;
import com.melbelia.imissyou.userside.widget.TextViewAd;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;
import com.norsarix.library.widget.NListView;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MallFragment extends MBaseFragment<MallPresenter> implements MallView, AdapterView.OnItemClickListener, EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CODE_PERMISSION_2 = 10002;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    @BindView(R.id.banner)
    BannerLayout mBanner;
    @BindView(R.id.tv_notice)
    TextViewAd mTvNotice;
    @BindView(R.id.listview)
    NListView mListView;
    @BindView(R.id.tv_cate)
    TextView mTvCate;
    @BindView(R.id.iv_cate)
    ImageView mIvCate;
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.iv_level)
    ImageView mIvLevel;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.ll_screen)
    LinearLayout mLlScreen;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Kept in the same order as mImages, so a position reported by the banner indexes straight
     * into this list.
     */
    private List<BannerDto> mBannerList = new ArrayList<>();
    private List<HeadlinesDto> mNewsList = new ArrayList<>();
    /**
     * Image URLs handed to the banner, rebuilt from mBannerList on every showBanner.
     */
    private List<String> mImages = new ArrayList<>();

    private GoodsAdapter mGoodsAdapter;
    /**
     * Backing list of mGoodsAdapter: it is changed in place and then notified, never replaced, so
     * the adapter always sees the current rows.
     */
    private List<GoodsDetailsDto> mGoodsList = new ArrayList<>();
    //筛选项
    private List<String> cateStr = new ArrayList<>();
    private List<String> levelStr = new ArrayList<>();
    //区域选择
    private ChooseAddressPop chooseAddressPop;
    /**
     * Created on the first tap of their header and then reused, so their item lists are fixed from
     * that first show onward.
     */
    private MPopuWindow catePopu, levelPopu;
    /**
     * Holds whichever popup adapter was built last; each popup keeps the adapter it was created
     * with.
     */
    private ShowDataAdapter popuAdapter;
    /**
     * Page of goods last requested, starting at 1; refresh and filter changes reset it, and
     * load-more increments it before the call.
     */
    private int pageNumber = 1;

    /**
     * Filter values sent with every goods request; each stays unset (-2 for category, -1 for the
     * others, the values the presenter leaves out) until the user picks from the matching popup or
     * the area picker.
     */
    private int cateId = -2;
    private int level = -1;
    private int areaId = -1;
    private CallPhoneDialog mCallPhoneDialog;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The lists and the adapter must be set up before the requests below, because the
        // presenter's callbacks write into them.
        initScreen();
        initBanner();
        initListView();
        presenter.getBanner();
        presenter.getNotice();
        presenter.getGoodsList(pageNumber, 10, cateId, level, areaId);
    }

    private void initScreen() {
        // Labels for the two filter popups; a tapped position indexes these lists and, for
        // category, the parallel id array read in onItemClick.
        cateStr.addAll(Arrays.asList(getResources().getStringArray(R.array.jujube_type2)));
        levelStr.addAll(Arrays.asList(getResources().getStringArray(R.array.level)));
    }

    private void initBanner() {
        mBanner.setImageLoader(new GlideImageLoader());
    }

    private void initListView() {
        // The adapter shares mGoodsList itself, which is why showGoodsList only mutates that list
        // and notifies.
        mGoodsAdapter = new GoodsAdapter(mContext, mGoodsList, true);
        mListView.setAdapter(mGoodsAdapter);
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
        //滚动到顶部
        mScrollView.smoothScrollTo(0, 0);
        //设置ListView焦点不抢占
        mListView.setFocusable(false);
        mListView.setFocusableInTouchMode(false);

        // The left header icon becomes a search icon, and its click opens SearchActivity instead
        // of going back.
        mIvBack.setImageResource(R.mipmap.nav_btn_search);
        mTvRight.setText("联系客服");
        mTvRight.setTextColor(0xFFFFFFFF);
        mTvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText("首页");
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GoodsDetailActivity.open(mContext, mGoodsList.get(position).getId());
            }
        });
       mRefLayout.setOnRefreshListener(new RefreshListenerAdapter(){
           @Override
           public void onRefresh(TwinklingRefreshLayout refreshLayout) {
               // A pull-down reloads the banner and notice as well, then restarts the goods list
               // from page 1 with the current filters.
               presenter.getBanner();
               presenter.getNotice();
               pageNumber=1;
               presenter.getGoodsList(pageNumber,10,cateId,level,areaId);
           }

           @Override
           public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
               // Asks for the page after the rows already shown: with 10 rows this asks for page 2,
               // and a failed request is asked for again on the next load-more.
               pageNumber = mGoodsList.size() / 10 + 1;
               presenter.getGoodsList(pageNumber,10,cateId,level,areaId);
           }
       });
       mTvNotice.setOnClickLitener(new TextViewAd.onClickLitener() {
           @Override
           public void onClick(HeadlinesDto dto) {
               WebViewActivity.open(mContext,-1,dto.getTitle(),dto.getContent(),-1,true);
           }
       });

       mBanner.setOnBannerListener(new OnBannerListener() {
           @Override
           public void OnBannerClick(int position) {
               // Banner positions follow mBannerList because mImages is built from it in the same
               // order.
               if (position >= mBannerList.size()) return;
               WebViewActivity.open(mContext,-1,"活动详情", mBannerList.get(position).getHttpurl(),-1,true);
           }
       });
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mall;
    }

    @Override
    public void showBanner(List<BannerDto> bannerList) {
        // Both lists are cleared before the refill, so a refresh replaces the banner entries
        // rather than appending to them.
        mImages.clear();
        mBannerList.clear();
        mBannerList.addAll(bannerList);
        for (BannerDto bannerDto : mBannerList) {
            mImages.add(bannerDto.getImgurl());
        }
        // With no images the banner is not given a new list or restarted, so it keeps whatever it
        // showed before.
        if (mImages.size()==0)return;
        mBanner.setImages(mImages);
        mBanner.start();
    }

    @Override
    public void showNotice(List<HeadlinesDto> newsList) {
        mNewsList.clear();
        mNewsList.addAll(newsList);
        mTvNotice.setFrontColor(Color.parseColor("#B40000"));
        mTvNotice.setmTexts(mNewsList);
    }

    @Override
    public void showGoodsList(List<GoodsDetailsDto> goodsList, int pageNumber) {
        // Page 1 replaces the rows (first load, refresh or new filter) and later pages append;
        // e.g. page 1 with 10 items then page 2 with 4 gives 14 rows.
        if (pageNumber == 1) {
            mGoodsList.clear();
        }
        mGoodsList.addAll(goodsList);
        mGoodsAdapter.notifyDataSetChanged();
        // Passes the size of this page only, not the total, because that is what tells whether
        // more pages may follow.
        onLoad(goodsList.size());
    }
    /**
     * Stops both the refresh and load-more spinners, then decides whether another page may exist.
     * A page shorter than 10 means the end, so 7 items turns load-more off. Exactly 10 keeps it
     * on, even if the next page turns out empty.
     */
    private void onLoad(int listSize) {
        mRefLayout.finishRefreshLoadingMore();
        if (listSize < 10) {
            mRefLayout.setEnableLoadmore(false);
        } else {
            mRefLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void showProLoading() {
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorMessage(int code, String msg, String url) {
        showErrorMsg(msg, url);
        // Every error path also stops the spinners; otherwise the layout would stay in its loading
        // state.
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
        mRefLayout.finishRefreshLoadingMore();
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
        mRefLayout.finishRefreshLoadingMore();
    }

    /**
     * Each filter header switches its arrow icon to the selected state, and the popup's dismiss
     * handling switches it back.
     */
    @OnClick({R.id.ll_cate, R.id.ll_level, R.id.ll_location,R.id.iv_back,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cate:
                mIvCate.setImageResource(R.mipmap.ic_select_s);
                if (catePopu == null) {
                    popuAdapter = new ShowDataAdapter(mContext, cateStr);
                    // This fragment is passed as the popup's item listener, so taps inside it
                    // arrive in onItemClick below.
                    catePopu = new PopuWinUtil().listPopuWindow(mContext, popuAdapter, this, 221.121f);
                }
                // Set again on every show, and it only restores the arrow icon.
                catePopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mIvCate.setImageResource(R.mipmap.ic_select_n);
                    }
                });
                // Drops the popup below the whole filter bar, shifted by the offsets from
                // dimension resources.
                catePopu.showAsDropDown(mLlScreen, mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_xoff),
                        mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
                break;
            case R.id.ll_level:
                mIvLevel.setImageResource(R.mipmap.ic_select_s);
                if (levelPopu == null) {
                    popuAdapter = new ShowDataAdapter(mContext, levelStr);
                    levelPopu = new PopuWinUtil().listPopuWindow(mContext, popuAdapter, this, 124.172f);
                }
                levelPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mIvLevel.setImageResource(R.mipmap.ic_select_n);
                    }
                });
                levelPopu.showAsDropDown(mLlScreen, mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_xoff),
                        mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
                break;
            case R.id.ll_location:
                mIvLocation.setImageResource(R.mipmap.ic_select_s);
                // The picker and its callback are created once. The callback stores the chosen
                // city id as areaId, shows its name, and reloads page 1 with the other filters
                // kept.
                if (chooseAddressPop == null) {
                    chooseAddressPop = new ChooseAddressPop(mContext);
                    chooseAddressPop.setOnCallBackListener(new ChooseAddressPop.onCallBackListener() {
                        @Override
                        public void onReturnCityCode(int cityId, String cityName) {
                            mTvLocation.setText(cityName);
                            areaId = cityId;
                            pageNumber=1;
                            presenter.getGoodsList(pageNumber, 10, cateId, level, areaId);
                        }

                        @Override
                        public void onDismiss() {
                            mIvLocation.setImageResource(R.mipmap.ic_select_n);
                        }
                    });
                }
                chooseAddressPop.showAsDropDown(mLlScreen);
                break;
            case R.id.iv_back:
                SearchActivity.open(mContext);
                break;
            case R.id.tv_right:
                if (mCallPhoneDialog==null){
                    // Built once; the number shown comes from the Hawk key service_phone, or from
                    // a string resource when nothing is stored there.
                    mCallPhoneDialog = new CallPhoneDialog(mContext,getString(R.string.comfig_call_service_phone),Hawk.get("service_phone",getString(R.string.get_service_phone_error)));
                    mCallPhoneDialog.setCallback(new CallPhoneDialog.Callback() {
                        @Override
                        public void callback() {
                         callPhone();
                        }

                        @Override
                        public void cancle() {

                        }
                    });
                }
                mCallPhoneDialog.show();
                break;
        }
    }

    /**
     * Calls the service number directly when CALL_PHONE is held and otherwise asks for it. Because
     * of the annotation, EasyPermissions runs this method again once the request with this code is
     * granted.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    private void callPhone() {
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(mContext, permissions)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Hawk.get("service_phone",getString(R.string.get_service_phone_error))));
            startActivity(intent);
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION_2, permissions);
        }
    }
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Builds the same tel: URI as callPhone, reading the number from Hawk at the moment of the
        // call. The request made by callPhone is left to its annotation, which calls again.
        if (requestCode != REQUEST_CODE_PERMISSION_2) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" +  Hawk.get("service_phone",getString(R.string.get_service_phone_error))));
            startActivity(intent);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only when the user has chosen not to be asked again does it offer the app settings
        // dialog; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale("申请获取拨打权限").setPositiveButton(getString(R.string.comfir)).setNegativeButton(getString(R.string.cancle)).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions route it to the callbacks above and to the
        // annotated callPhone.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Both filter popups report taps from a list with the same id, so the popup still showing
     * tells which filter was tapped. That check has to come before dismiss.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.popu_lv_select) {
            if (catePopu != null && catePopu.isShowing()) {
                catePopu.dismiss();
                mTvCate.setText(cateStr.get(position));
                // The category id is read from an int array at the same position as the tapped
                // label.
                cateId = mContext.getResources().getIntArray(R.array.reminder_methods_values3)[position];
                pageNumber=1;
                presenter.getGoodsList(pageNumber,10,cateId,level,areaId);
            } else if (levelPopu != null && levelPopu.isShowing()) {
                levelPopu.dismiss();
                mTvLevel.setText(levelStr.get(position));
                // Level is the position minus one: position 0 gives -1, the value the filter
                // starts with, and position 2 gives 1.
                level = position-1;
                pageNumber=1;
                presenter.getGoodsList(pageNumber,10,cateId,level,areaId);
            }

        }
    }
}
