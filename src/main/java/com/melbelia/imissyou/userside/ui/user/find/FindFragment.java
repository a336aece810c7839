/*
 * Shows the discovery tab: a banner carousel, a rotating panel of market quotations grouped by
 * area, a short news list, and a customer-service call button. firstInit asks the presenter for
 * banners, news and quotations, and the presenter answers through the FindView callbacks. Those
 * callbacks refill, in place, the lists that init bound to the adapters. Once quotations arrive, a
 * background ThreadShow posts a message every ten seconds, and the handler advances currentIndex
 * to show the next area's items. Calling support goes through a confirm dialog, then a CALL_PHONE
 * permission check handled by EasyPermissions, and finally an ACTION_CALL intent.
 */
package com.melbelia.imissyou.userside.ui.user.find;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.BannerDto;
import com.melbelia.imissyou.userside.bean.NewsDto;
import com.melbelia.imissyou.userside.bean.QuotationDto;
import com.melbelia.imissyou.userside.presenter.user.find.FindPresenter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.ui.user.find.adapter.AgriculturalNewsAdapter;
import com.melbelia.imissyou.userside.ui.user.find.adapter.QuotationAdapter;
import com.melbelia.imissyou.userside.utils.GlideImageLoader;
import com.melbelia.imissyou.userside.view.user.find.FindView;
import com.melbelia.imissyou.userside.widget.CallPhoneDialog;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.widget.NListView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class FindFragment extends MBaseFragment<FindPresenter> implements FindView, AdapterView.OnItemClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.quotation_listView)
    NListView mQuotationListView;
    @BindView(R.id.new_listView)
    NListView mNewListView;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_right)
    TextView tv_right;
    private AgriculturalNewsAdapter newsAdapter;
    private QuotationAdapter adapter;
    private List<NewsDto> newslist;
    /**
     * Every quotation area from the last showMarket call; currentIndex points into it, and both
     * the rotation handler and item clicks read it.
     */
    private List<QuotationDto> quotationList;
    /**
     * Items of the area now on screen; the quotation adapter holds this very list, so it is
     * cleared and refilled, never replaced.
     */
    private List<QuotationDto.JujubeItemsBean> goodlist;
    private List<BannerDto> bannerlist;
    private List<String> urls;
    /**
     * The rotation thread and its runnable; showMarket interrupts the previous thread before
     * starting another, and onDestroy interrupts the last one.
     */
    private Thread thread;
    private ThreadShow threadShow;
    /**
     * Index into quotationList of the area whose items are displayed; it starts at 0 and is
     * advanced and wrapped by the handler.
     */
    private int currentIndex = 0;
    /**
     * Created on the first support click and reused for later clicks.
     */
    private CallPhoneDialog mCallPhoneDialog;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapters keep references to these list objects, so later updates must change their
        // contents in place for notifyDataSetChanged to show the new data.
        bannerlist = new ArrayList<>();
        quotationList = new ArrayList<>();
        goodlist = new ArrayList<>();
        urls = new ArrayList<>();
        newslist = new ArrayList<>();
        adapter = new QuotationAdapter(mContext, goodlist);
        mQuotationListView.setAdapter(adapter);
        newsAdapter = new AgriculturalNewsAdapter(mContext, newslist);
        mNewListView.setAdapter(newsAdapter);

    }

    @Override
    protected void firstInit(Bundle bunlde) {
        mIvBack.setVisibility(View.INVISIBLE);
        mTvTitle.setText("发现");
        tv_right.setText("联系客服");
        // Starts the page at the top; the list views are made non-focusable so they do not take
        // focus and pull the scroll position down to them.
        mScrollView.smoothScrollTo(0, 0);
        mQuotationListView.setFocusable(false);
        mNewListView.setFocusable(false);
        // Three independent requests; their answers arrive in showBanner, showNews and showMarket,
        // in whatever order they complete.
        presenter.loadBanner();
        presenter.loadNews();
        presenter.loadMarketByPage();
    }

    @Override
    protected void initListener() {
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerlist, which showBanner fills in the same order as the
                // banner images it supplies.
                WebViewActivity.open(mContext, -1, "活动详情", bannerlist.get(position).getHttpurl(), -1, true);
            }
        });

        // Both lists share onItemClick, which tells them apart by the parent view's id.
        mQuotationListView.setOnItemClickListener(this);
        mNewListView.setOnItemClickListener(this);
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
    public void showErrorMessage(int code, String type, String message) {
        showErrorMsg(type, message);
    }

    @Override
    public void showConnenctError() {
        showToast("连接服务器异常");

    }

    @Override
    public void showJsonParseError() {
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showToast("网络异常");
    }

    @OnClick({R.id.tv_see_all_quotation, R.id.tv_see_all_news, R.id.tv_right})
    public void onViewClicked(View view) {
        // All three ids are wired to this one method by the view binding.
        switch (view.getId()) {
            case R.id.tv_see_all_quotation:
                AllQuotationActivity.open(mContext);
                break;
            case R.id.tv_see_all_news:
                AllNewsActivity.open(mContext);
                break;
            case R.id.tv_right:
                //联系客服  来电话
                if (mCallPhoneDialog==null){
                    mCallPhoneDialog=new CallPhoneDialog(mContext,getString(R.string.comfig_call_service_phone),Hawk.get("service_phone",getString(R.string.get_service_phone_error)));
                    mCallPhoneDialog.setCallback(new CallPhoneDialog.Callback() {
                        @Override
                        public void cancle() {

                        }

                        @Override
                        public void callback() {
                            //获取拨打电话权限
                            callPhone();

                        }
                    });
                }
                mCallPhoneDialog.show();
                break;
        }
    }
    private void callPhone() {
        String[] perms = { Manifest.permission.CALL_PHONE};
        // With the permission already held, the call starts at once. Otherwise the request with
        // code 10003 is answered through onRequestPermissionsResult, which forwards it to
        // onPermissionsGranted or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            Intent phoneIntent = new Intent("android.intent.action.CALL",
                    Uri.parse("tel:" + Hawk.get("service_phone",getString(R.string.get_service_phone_error)) ));
            //启动
            startActivity(phoneIntent);
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", 10003, perms);
        }


    }


    @Override
    public void showBanner(List<BannerDto> list) {
        bannerlist.clear();
        bannerlist.addAll(list);
        for (BannerDto dto : list) {
            urls.add(dto.getImgurl());
        }
        // With no image addresses the banner is hidden instead of being configured and started.
        if (urls.size() == 0) {
            mBanner.setVisibility(View.GONE);
        } else {

            //设置图片加载器
            mBanner.setImageLoader(new GlideImageLoader());
            //设置图片网址或地址的集合
            mBanner.setImages(urls);
            //banner设置方法全部调用完毕时最后调用
            mBanner.start();

        }


    }

    @Override
    public void showNews(List<NewsDto> list) {
        // Replaces the contents rather than the list, because newsAdapter holds this same list
        // object.
        newslist.clear();

        newslist.addAll(list);
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMarket(List<QuotationDto> list) {
        quotationList.clear();
        quotationList.addAll(list);
        // An empty result leaves the address bar, the shown items and any rotation thread as they
        // were.
        if (quotationList.size() > 0) {
            // The first area's name fills the address bar; a blank name hides the whole top row
            // instead.
            String areaFullName = quotationList.get(0).getAreaFullName();
            if (TextUtils.isEmpty(areaFullName)) {
                rl_top.setVisibility(View.GONE);
            } else {
                rl_top.setVisibility(View.VISIBLE);
                mTvAddress.setText(areaFullName);
            }
            goodlist.clear();
            // Shows area 0 at once; the first switch to another area comes ten seconds later, from
            // the thread started below.
            goodlist.addAll(quotationList.get(0).getJujubeItems());
            adapter.notifyDataSetChanged();
            // Interrupting the old thread ends its loop, so repeated showMarket calls still leave
            // only one thread posting rotation messages.
            if (thread != null) {
                thread.interrupt();
            }
            threadShow = new ThreadShow();
            thread = new Thread(threadShow);
            thread.start();
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.quotation_listView:
                // The area used is currentIndex, except when that equals the list size, in which
                // case the last area is taken. position then picks the item within that area. Its
                // category and level, plus the area id, form the query of the analysis page under
                // HttpHelper.host.
                WebViewActivity.open(mContext, -1, "行情分析", HttpHelper.host + "view/k-view.jhtml?category=" + quotationList.get(currentIndex == quotationList.size() ? currentIndex - 1 : currentIndex).getJujubeItems().get(position).getCategory()
                        + "&level=" + quotationList.get(currentIndex == quotationList.size() ? currentIndex - 1 : currentIndex).getJujubeItems().get(position).getLevel() + "&areaId=" + quotationList.get(currentIndex == quotationList.size() ? currentIndex - 1 : currentIndex).getAreaId(), 0, true);
                break;
            case R.id.new_listView:
                // Reports a view of the article to the presenter before opening its content in the
                // web view.
                presenter.addPageView(newslist.get(position).getId());
                WebViewActivity.open(mContext, newslist.get(position).getId(), newslist.get(position).getTitle(), newslist.get(position).getContent(), 0, false);
                break;
        }
    }

    @Override
    protected int getViewId() {


        return R.layout.fragment_find;
    }

    @Override
    public void onDestroy() {
        // Interrupting wakes the thread from sleep so its loop exits. Clearing the handler then
        // drops any rotation message already queued, so none touches the views after destruction.
        if (thread != null) {
            thread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    // Posts a message every 10 seconds to rotate the shown quotation area
    class ThreadShow implements Runnable {
        @Override
        public void run() {
            // Loops until interrupted: an InterruptedException breaks out, while any other
            // exception is printed and the loop goes on.
            while (true) {
                try {
                    Thread.sleep(10000);
                    Message message = new Message();
                    message.what = 1;
                    // Hands the switch from this background thread to the handler, which changes
                    // the views on its own thread.
                    handler.sendMessage(message);

                } catch (InterruptedException e) {
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Built with no Looper argument, so it binds to the Looper of the thread constructing the
     * fragment and runs handleMessage there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Wraps around. With three areas, currentIndex goes 0, 1, 2, then is set to -1 and
                // incremented back to 0.
                if (currentIndex == quotationList.size() - 1) {
                    currentIndex = -1;
                }
                currentIndex++;
                // Any exception while switching areas is swallowed, leaving the previously shown
                // items on screen while the rotation keeps going.
                try {

                    mTvAddress.setText(quotationList.get(currentIndex).getAreaFullName());
                    goodlist.clear();
                    goodlist.addAll(quotationList.get(currentIndex).getJujubeItems());
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {

                }


            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //转发结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    /**
     * After an ordinary denial nothing more happens here; tapping the dialog's confirm again calls
     * callPhone, which asks once more.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //当“拒绝”或者“拒绝并勾选再也不提醒”的时候都会触发
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // 弹出对话框  如果用户选了拒绝并勾选再也不提醒需要弹出对话框引导用户去设置页面开启权限
            new AppSettingsDialog.Builder(this).setTitle("权限申请")
                    .setRationale("申请获取拨打权限")
                    .setPositiveButton(getString(R.string.comfir))
                    .setNegativeButton(getString(R.string.cancle))
                    .build().show();
        }
    }
    /**
     * Runs once the CALL_PHONE request from callPhone is granted, the only permission request in
     * this class, and dials the same stored number callPhone would.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Intent phoneIntent = new Intent("android.intent.action.CALL",
                Uri.parse("tel:" + Hawk.get("service_phone",getString(R.string.get_service_phone_error)) ));
        //启动
        startActivity(phoneIntent);

    }

}
