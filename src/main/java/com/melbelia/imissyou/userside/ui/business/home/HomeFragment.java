/*
 * Shows a home screen built from a banner, a scrolling notice line, three filter drop-downs and a
 * paged list of sell entries. All data is requested through the presenter and comes back through
 * the HomeView callbacks. The query lives in the fields page, CateId, sort and AreaId: every
 * filter change resets page to 1 and fetches again, pull-to-refresh does the same, and load-more
 * increments page. showSellList decides between replacing and appending by reading page, so page
 * must still match the request whose result is arriving. The contact button opens a confirm dialog
 * and then places a call once CALL_PHONE is granted through EasyPermissions.
 */
package com.melbelia.imissyou.userside.ui.business.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.BannerDto;
import com.melbelia.imissyou.userside.bean.HeadlinesDto;
import com.melbelia.imissyou.userside.bean.IsellDto;
import com.melbelia.imissyou.userside.presenter.business.home.HomePresenter;
import com.melbelia.imissyou.userside.ui.business.home.adapter.IsellAdapter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.ui.user.mall.adapter.ShowDataAdapter;
import com.melbelia.imissyou.userside.utils.GlideImageLoader;
import com.melbelia.imissyou.userside.view.business.home.HomeView;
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
import com.norsarix.library.utils.LogUtil;
import com.norsarix.library.widget.CoustomRefreshView;
import com.norsarix.library.widget.NListView;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registers itself as the item listener for both filter popups. onItemClick tells the two apart by
 * checking which popup is currently showing.
 */
public class HomeFragment extends MBaseFragment<HomePresenter> implements HomeView,
        AdapterView.OnItemClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.banner)
    BannerLayout mBanner;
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
    @BindView(R.id.ref_layout)
    CoustomRefreshView mRefLayout;
    Unbinder unbinder;
    /**
     * Filled in the same order as images, so a banner click position indexes the matching entry
     * whose URL is opened.
     */
    List<BannerDto> bannerlist = new ArrayList<>();
    @BindView(R.id.tv_notice)
    TextViewAd mTvNotice;
    /**
     * Holds the headlines last handed to mTvNotice; showNotice replaces the contents on each
     * update.
     */
    List<HeadlinesDto> newlist = new ArrayList<>();
    private List<String> images = new ArrayList<>();
    private List<String> cateStr = new ArrayList<>();
    private List<String> levelStr = new ArrayList<>();
    /**
     * Starts at 1, and 1 is the value that makes showSellList clear the list instead of appending
     * to it.
     */
    private int page = 1;
    private boolean loadingMore = false;
    /**
     * CateId and AreaId start at -1 and are sent as they are until the user picks a category or a
     * region.
     */
    private int CateId = -1;
    /**
     * Holds the index picked in levelStr, so 0 is the first entry.
     */
    private int sort = 0;
    private int AreaId = -1;
    private CallPhoneDialog callPhoneDialog;
    private ShowDataAdapter popuAdapter;
    private ChooseAddressPop chooseAddressPop;
    private MPopuWindow catePopu, levelPopu;
    private IsellAdapter adapter;
    /**
     * Filled in place and followed by notifyDataSetChanged. The click handlers index it with
     * adapter positions, so its order must match what the list shows.
     */
    private List<IsellDto> goodlist;

    //电话权限
    private static final int REQUEST_CODE_PERMISSION_2 = 10002;

    /**
     * Fills the popup strings, the banner loader and the list adapter before the three requests go
     * out, so showSellList finds goodlist and adapter already created.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initScreen();
        initBanner();
        initListView();
        getData(page, CateId, sort, AreaId);
        getBanner();
        getSellNotice();
    }

    private void getSellNotice() {
        presenter.getSellActivityList();
    }

    private void getBanner() {
        presenter.getBanner();
    }

    private void getData(int page, int cateId, int sort, int AreaId) {
        presenter.getSellList(page, cateId, sort, AreaId);
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

        // Jumps the page to the top. Making the nested list non-focusable stops it from taking
        // focus and scrolling the ScrollView down to itself.
        mScrollView.smoothScrollTo(0, 0);
        mListView.setFocusable(false);
        mListView.setFocusableInTouchMode(false);
        mIvBack.setVisibility(View.GONE);
        mTvRight.setText("联系客服");
        mTvRight.setTextColor(0xFFFFFFFF);
        mTvRight.setVisibility(View.VISIBLE);
        mTvTitle.setText("首页");
    }

    private void initListView() {
        goodlist = new ArrayList<>();
        adapter = new IsellAdapter(mContext, goodlist);
        mListView.setAdapter(adapter);
    }

    private void initScreen() {
        // Category labels come from a resource array. Their positions must line up with the
        // reminder_methods_values array that onItemClick reads by the same index.
        cateStr.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.jujube_type2)));
        // The index of each entry is sent as sort, so the order here decides the value: 0 for the
        // first entry, 1 for the second.
        levelStr.add("默认排序");
        levelStr.add("按发布时间");
    }

    private void initBanner() {
        mBanner.setImageLoader(new GlideImageLoader());
    }

    @Override
    protected void initListener() {

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen for the tapped row, passing its id, owner, phone and the
                // NOWS_OFFER mode.
                ProcurementDetailsActivity.open(mContext, goodlist.get(position).getId(), goodlist.get(position).getUserId(), goodlist.get(position).getContactPhone(), ProcurementDetailsActivity.NOWS_OFFER, 0);
            }
        });
        adapter.setOnClickoffer(new IsellAdapter.onClickoffer() {
            @Override
            public void onClick(int position) {
                // The offer button in a row opens the offer screen with that row's category, price
                // range, remark, level, origin, offer count, id and remaining time.
                OfferActivity.open(mContext, goodlist.get(position).getCategory(), goodlist.get(position).getPriceMin(), goodlist.get(position).getPriceMax(), goodlist.get(position).getRemaker(), goodlist.get(position).getLevel(), goodlist.get(position).getOriginFullName(), goodlist.get(position).getOfferNumber(), goodlist.get(position).getId(), goodlist.get(position).getRemainingTime());
            }
        });

        mRefLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes the next showSellList replace the list rather than add
                // duplicates.
                page = 1;
                getData(page, CateId, sort, AreaId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Page is incremented before the request, so the response is appended. For
                // example, page 1 becomes 2 and the second batch is added after the first.
                page++;
                loadingMore = true;
                getData(page, CateId, sort, AreaId);
            }
        });
        mTvNotice.setOnClickLitener(new TextViewAd.onClickLitener() {
            @Override
            public void onClick(HeadlinesDto dto) {
                WebViewActivity.open(mContext, -1, dto.getTitle(), dto.getContent(), -1, true);
            }
        });

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Indexes bannerlist by the clicked position, which relies on images and
                // bannerlist having been built in the same order.
                String url = bannerlist.get(position).getHttpurl();
                WebViewActivity.open(mContext, -1, "活动详情", url, -1, true);
            }
        });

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
    public void showErrorMessage(int errorCode, String title, String message) {
        showErrorMsg(title, message);
        onLoadFailed();
    }

    @Override
    public void showConnenctError() {
        showToast("连接服务器异常");
        onLoadFailed();
    }

    @Override
    public void showJsonParseError() {
        showToast("数据异常");
        onLoadFailed();
    }

    @Override
    public void showNetError() {
        showToast("网络异常");
        onLoadFailed();
    }

    private void onLoadFailed() {
        if (mRefLayout != null) {
            mRefLayout.finishRefreshLoadingMore();
        }
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
    }

    @OnClick({R.id.ll_cate, R.id.ll_level, R.id.ll_location, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cate:
                mIvCate.setImageResource(R.mipmap.ic_select_s);
                // The category popup is built only once and reused. Its dismiss listener is set on
                // every open and puts the arrow icon back to its normal state.
                if (catePopu == null) {
                    popuAdapter = new ShowDataAdapter(mContext, cateStr);
                    // Passing this fragment as the item listener routes a row choice to
                    // onItemClick.
                    catePopu = new PopuWinUtil().listPopuWindow(mContext, popuAdapter, this, 221.121f);
                }
                catePopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mIvCate.setImageResource(R.mipmap.ic_select_n);
                    }
                });
                catePopu.showAsDropDown(mLlScreen, mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_xoff), mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));

                break;
            case R.id.ll_level:
                mIvLevel.setImageResource(R.mipmap.ic_select_s);
                // Clicking ll_level builds a new region chooser every time. A chosen city sets
                // AreaId, shows its name in mTvLocation and reloads from page 1.
                chooseAddressPop = new ChooseAddressPop(mContext);
                chooseAddressPop.setOnCallBackListener(new ChooseAddressPop.onCallBackListener() {
                    @Override
                    public void onReturnCityCode(int cityCode, String cityName) {
                        mTvLocation.setText(cityName);
                        AreaId = cityCode;
                        page = 1;
                        getData(page, CateId, sort, AreaId);
                    }

                    @Override
                    public void onDismiss() {
                        mIvLevel.setImageResource(R.mipmap.ic_select_n);

                    }
                });
                chooseAddressPop.showAsDropDown(mLlScreen);
                break;
            case R.id.ll_location:
                // Clicking ll_location opens the sort popup backed by levelStr, also built once
                // and then reused.
                mIvLocation.setImageResource(R.mipmap.ic_select_s);
                if (levelPopu == null) {
                    popuAdapter = new ShowDataAdapter(mContext, levelStr);
                    levelPopu = new PopuWinUtil().listPopuWindow(mContext, popuAdapter, this, 68.793f);
                }
                levelPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mIvLocation.setImageResource(R.mipmap.ic_select_n);
                    }
                });
                levelPopu.showAsDropDown(mLlScreen, mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_xoff), mContext.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
                break;
            case R.id.tv_right:
                // The dialog shows the number stored under service_phone in Hawk, or a fallback
                // string when none is stored.
                callPhoneDialog = new CallPhoneDialog(mContext, getString(R.string.comfig_call_service_phone)
                        , Hawk.get("service_phone", mContext.getString(R.string.get_service_phone_error)));
                callPhoneDialog.setCallback(new CallPhoneDialog.Callback() {
                    @Override
                    public void callback() {
                        callphoneTask();
                    }

                    @Override
                    public void cancle() {
                    }
                });
                callPhoneDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Dials straight away when CALL_PHONE is already held; otherwise it asks for it. The
     * annotation lets EasyPermissions call this method again after the permission is granted under
     * code 10002.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    private void callphoneTask() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // ACTION_CALL dials without further confirmation and needs the CALL_PHONE permission,
            // which is why this call sits behind the permission check.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Hawk.get("service_phone", mContext.getString(R.string.get_service_phone_error))));
            startActivity(intent);
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION_2, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Builds the same tel: URI from Hawk's service_phone value and starts the call when
        // permission is granted, unless the annotated callphoneTask already handles this code.
        if (requestCode != REQUEST_CODE_PERMISSION_2) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Hawk.get("service_phone", mContext.getString(R.string.get_service_phone_error))));
            startActivity(intent);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when the permission is permanently denied; an ordinary
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("申请获取拨打权限")
                    .setPositiveButton(getString(R.string.comfir))
                    .setNegativeButton(getString(R.string.cancle))
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which turns it into the granted or denied callbacks
        // and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both popups use a list with the id popu_lv_select, so which one is showing decides how
        // the chosen position is read.
        if (parent.getId() == R.id.popu_lv_select) {
            if (catePopu != null && catePopu.isShowing()) {
                catePopu.dismiss();
                // Reads the category id from the int array at the same index as the label. For
                // example, position 2 takes the third value in reminder_methods_values.
                CateId = mContext.getResources().getIntArray(R.array.reminder_methods_values)[position];
                LogUtil.e("CateId" + CateId + "cateStr.get(position)" + cateStr.get(position));
                mTvCate.setText(cateStr.get(position));
                page = 1;
                getData(page, CateId, sort, AreaId);
            } else if (levelPopu != null && levelPopu.isShowing()) {
                levelPopu.dismiss();
                mTvLevel.setText(levelStr.get(position));
                // The picked index becomes sort directly, so choosing the second entry sends 1.
                sort = position;
                page = 1;
                getData(page, CateId, sort, AreaId);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views to the inflated layout and keeps the binder so onDestroyView can release
        // them.
        unbinder1 = ButterKnife.bind(this, view);//用Fragment的ButterKnif.bing绑定
        return view;
    }

    Unbinder unbinder1;

    @Override
    protected int getViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null. A response that arrives later is caught by the
        // null check in onLoad.
        unbinder1.unbind();
    }

    @Override
    public void showNotice(List<HeadlinesDto> list) {
        // Replaces rather than adds to the headlines, so repeated calls never pile up old entries.
        newlist.clear();
        newlist.addAll(list);
        mTvNotice.setFrontColor(Color.parseColor("#B40000"));
        mTvNotice.setmTexts(newlist);
    }

    @Override
    public void showBanner(List<BannerDto> list) {
        // Both lists are rebuilt together so positions keep matching. With an empty list the
        // method returns before start, and the banner is left as it was.
        images.clear();
        bannerlist.clear();
        bannerlist.addAll(list);
        for (BannerDto dto : list) {
            images.add(dto.getImgurl());
        }
        if (images.size() == 0) return;
        //设置图片集合
        mBanner.setImages(images);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    @Override
    public void showSellList(List<IsellDto> list, int total) {
        // Page 1 replaces the list and any later page appends to it. This stays correct only while
        // page still holds the value the request was made with.
        loadingMore = false;
        if (page == 1) {
            goodlist.clear();
        }
        goodlist.addAll(list);
        adapter.notifyDataSetChanged();
        // Passes the size of this batch, not total, to decide whether more pages can exist.
        onLoad(list.size());
    }

    public void onLoad(int size) {
        // Returns early once the views are unbound, so a late response does not touch a released
        // view.
        if (mRefLayout == null) {
            return;
        }
        // Ends whichever of refresh or load-more is in progress.
        mRefLayout.finishRefreshLoadingMore();
        // Fewer than 10 rows is taken as the last page: a batch of 7 turns load-more off. A full
        // batch of 10 leaves it on, and if the next request then returns 0 rows, load-more is
        // turned off at that point.
        if (size < 10) {
            mRefLayout.enableLoadMore(false);
        } else {
            mRefLayout.enableLoadMore(true);
        }
    }
}
