/*
 * Shows one purchase request with its details, its publisher's card and a paged list of
 * evaluations, and lets the user quote or cancel a quote, favourite, share, chat, evaluate or
 * phone. Launch values travel through the Bundle built by open and are read in onGetBundle. init
 * then asks the presenter for comments page 1, the details and, when a publisher id is present,
 * the publisher's info. The presenter's view callbacks store detailsDto, userInfoDto and
 * contantPhone, which the click handlers read later. Phone calls pass through a confirm dialog and
 * an EasyPermissions CALL_PHONE check, with system permission results forwarded back to
 * EasyPermissions.
 */
package com.melbelia.imissyou.userside.ui.business.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.EvaluationDto;
import com.melbelia.imissyou.userside.bean.IsellDetailsDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.presenter.business.home.ProcurementDetailsPresenter;
import com.melbelia.imissyou.userside.ui.business.home.adapter.EvaluateAdapter;
import com.melbelia.imissyou.userside.ui.business.message.IMChatActivity;
import com.melbelia.imissyou.userside.view.business.home.ProcurementDetailsView;
import com.melbelia.imissyou.userside.widget.CallPhoneDialog;
import com.melbelia.imissyou.userside.widget.ShareDialog;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.NListView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 求购详情
 */
public class ProcurementDetailsActivity extends MBaseActivity<ProcurementDetailsPresenter> implements ProcurementDetailsView, EasyPermissions.PermissionCallbacks {

    /**
     * Record id passed to the details, comment, favourite and evaluate requests.
     */
    public int id;
    /**
     * Publisher's user id; 0 means there is no publisher card, so the service text is shown and no
     * user info is requested.
     */
    public int userId;
    /**
     * CANCEL_OFFER and NOWS_OFFER are the two launch types that decide whether the quotation
     * button cancels an existing quote or opens the quote form.
     */
    public static int CANCEL_OFFER = 17;
    public static int NOWS_OFFER = 18;
    /**
     * Static, so every launch overwrites it for all instances; offerType keeps this instance's own
     * copy, taken in onGetBundle.
     */
    public static int type = NOWS_OFFER;
    private int offerType = NOWS_OFFER;
    /**
     * Comment page last requested; it is raised before the response arrives and reset to 1 on a
     * refresh.
     */
    private int page = 1;
    private EvaluateAdapter adapter;
    /**
     * The same list object the adapter was built with, so it is changed in place and then followed
     * by notifyDataSetChanged.
     */
    private List<EvaluationDto> evaluationList;
    private CallPhoneDialog callPhoneDialog;
    /**
     * Number dialled by the call button; starts as the launch value and is replaced by the
     * publisher's phone once showUserInfo runs.
     */
    private String contantPhone;
    @BindView(R.id.listView)
    NListView mListView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.iv_purchaser)
    CircleImageView mIvPurchaser;
    @BindView(R.id.tv_purchaser)
    TextView mTvPurchaser;
    @BindView(R.id.tv_status)
    BGButton mTvStatus;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.btn_quotation)
    BGButton mBtnQuotation;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    @BindView(R.id.tv_specification)
    TextView mTvSpecification;
    @BindView(R.id.tv_place)
    TextView mTvPlace;
    @BindView(R.id.tv_instructions)
    TextView mTvInstructions;
    @BindView(R.id.tv_offer)
    TextView mTvOffer;
    @BindView(R.id.tv_nomore)
    TextView mTvNomore;
    @BindView(R.id.userLayout)
    LinearLayout mUserLayout;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    /**
     * 1 when the record is in favourites, 0 otherwise; it picks the collect icon and whether a tap
     * adds or removes.
     */
    public int isFav;
    private ShareDialog shareDialog;
    private IsellDetailsDto detailsDto;
    @BindView(R.id.btn_consultation)
    BGButton btnConsultation;
    private UserInfoDto userInfoDto;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The keys read here must match the ones written by open.
        type = bundle.getInt("type");
        offerType = type;
        id = bundle.getInt("id");
        userId = bundle.getInt("userId");
        isFav = bundle.getInt("isFav");
        contantPhone = bundle.getString("contantPhone");
        // Uses the bound views, so it depends on them already existing when this runs; the
        // consultation button is made visible in both branches.
        if (userId == 0) {
            mTvService.setVisibility(View.VISIBLE);
            mUserLayout.setVisibility(View.GONE);
            btnConsultation.setVisibility(View.VISIBLE);
        } else {
            mTvService.setVisibility(View.GONE);
            mUserLayout.setVisibility(View.VISIBLE);
            btnConsultation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_procurement_details;
    }

    /**
     * 是否使用基类title (true 使用默认的比例标题  false 自定义标题)
     */
    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void init(Bundle bundle) {
        // Uses offerType, not the static type, so a later launch of another instance cannot change
        // this screen's button.
        if (offerType == CANCEL_OFFER) {
            mBtnQuotation.setText("取消报价");
        } else {
            mBtnQuotation.setText("立即报价");
        }

        if (isFav == 0) {
            mIvCollect.setImageResource(R.mipmap.nav_btn_collect);
        } else {
            mIvCollect.setImageResource(R.mipmap.icon_love_pred);
        }
        // The adapter is attached before the comment request goes out, so showComment always has a
        // list to add to.
        evaluationList = new ArrayList<>();
        adapter = new EvaluateAdapter(mContext, evaluationList);
        mListView.setAdapter(adapter);
        // The comment, details and user info requests are all sent at once, and their callbacks
        // may arrive in any order.
        getData(page);
        getDetails();
        if (userId != 0) {
            getUserInfo();
        }
    }

    /**
     * Result comes back through showUserInfo.
     */
    private void getUserInfo() {
        presenter.getUserInfo(userId);
    }

    /**
     * Result comes back through showDetails.
     */
    private void getDetails() {
        presenter.getDetails(id);
    }

    /**
     * Result comes back through showComment with the same page number.
     */
    private void getData(int page) {
        presenter.getCommentList(page, id);
    }

    @Override
    protected void initListener() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                //判断是否滚动到底部
                if (i == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    // The no-more label doubles as the end-of-data flag; showComment shows it once
                    // a page is short, which stops further requests.
                    if (mTvNomore.getVisibility() == View.GONE) {
                        //加载更多功能的代码
                        page++;
                        getData(page);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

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
    public void showErrorMessage(int errorCode, String errMsg, String errCode) {
        showErrorMsg(errMsg, errCode);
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


    @OnClick({R.id.iv_back, R.id.btn_quotation, R.id.btn_evaluate, R.id.iv_collect, R.id.iv_share, R.id.btn_consultation, R.id.btn_cal})
    public void onViewClicked(View view) {
        // Only the quotation branch fills this bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_evaluate:
                // A startStatus of 2 marks the request as ended; while details are still null the
                // check is skipped and the action proceeds.
                if (detailsDto != null && detailsDto.getStartStatus() == 2) {
                    mContext.showToast(mContext.getString(R.string.this_sell_is_over));
                    return;
                }
                EvaluateActivity.open(mContext, id, 22);
                break;
            case R.id.btn_quotation:
                // Quoting needs the loaded details, both for the ended check and to pass them to
                // OfferActivity.
                if (detailsDto == null) {
                    return;
                }
                if (detailsDto.getStartStatus() == 2) {
                    mContext.showToast(mContext.getString(R.string.this_sell_is_over));
                    return;
                }
                if (offerType == CANCEL_OFFER) {
                    // The presenter answers through cancelOffer.
                    presenter.cancleOffer(detailsDto.getId());
                } else {
                    bundle.putSerializable("IsellDetils", detailsDto);
                    startActivity(bundle, OfferActivity.class);
                }
                break;
            case R.id.iv_collect:
                if (detailsDto != null && detailsDto.getStartStatus() == 2) {
                    mContext.showToast(mContext.getString(R.string.this_sell_is_over));
                    return;
                }
                // favoriterStatus flips isFav and the icon once the presenter answers.
                if (isFav == 1) {
                    presenter.removeFav(id, 1);
                } else {
                    presenter.addFav(id, 1);
                }
                break;
            case R.id.iv_share:
                if (detailsDto != null && detailsDto.getStartStatus() == 2) {
                    mContext.showToast(mContext.getString(R.string.this_sell_is_over));
                    return;
                }
                // The dialog is built once and reused, but its listener is set again on each tap.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(mContext);
                }
                shareDialog.setOnItemClickListener(new ShareDialog.onItemClickListener() {
                    @Override
                    public void onClick(int position) {

                        UMWeb web = new UMWeb("http://download.example/front/wap/newsPlate/appDowlondAddr.html");
                        // 设置链接缩略图
                        UMImage umImage = new UMImage(mContext, R.mipmap.logo);
                        web.setTitle(getResources().getString(R.string.app_name));// 标题
                        web.setThumb(umImage);  // 缩略图
                        web.setDescription("国内最大的红枣行业门户站点及大宗交易平台");// 描述
                        ShareAction shareAction = new ShareAction(mContext);
                        shareAction.withMedia(web);
                        // Positions 1 to 3 choose a platform; any other position leaves the
                        // platform unset and share is still called.
                        switch (position) {
                            case 1:
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                                break;
                            case 2:
                                shareAction.setPlatform(SHARE_MEDIA.QQ);
                                break;
                            case 3:
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                                break;
                            default:
                                break;
                        }
                        // Results go to umShareListener; onActivityResult forwards activity
                        // results to UMShareAPI so these callbacks can fire.
                        shareAction.setCallback(umShareListener);
                        shareAction.share();
                    }
                });
                shareDialog.show();
                break;
            case R.id.btn_consultation:
                // Null when there is no publisher or their info has not arrived yet, so the chat
                // opens with a fixed customer-service id and title; otherwise the publisher's
                // phone is used as the chat id.
                if (userInfoDto == null) {
                    IMChatActivity.open(mContext, "kefuchannelimid_000000", "在线客服",null);
                } else {
                    IMChatActivity.open(mContext, userInfoDto.getPhone(), userInfoDto.getNickname(), userInfoDto.getAvatar());
                }
                break;
            case R.id.btn_cal:
                //弹出拨打联系人电话对话框
                callPhoneDialog = new CallPhoneDialog(mContext, getString(R.string.shifoubodacaigoushang), contantPhone);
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
     * The annotation makes EasyPermissions run this method again once the CALL_PHONE request with
     * this code is granted.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    private void callphoneTask() {
        String[] perms = {android.Manifest.permission.CALL_PHONE};
        // With the permission held, the call starts at once; without it, a request is made, and
        // the result returns through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contantPhone));
            // startActivity below runs only while CALL_PHONE is granted.
            if (ActivityCompat.checkSelfPermission(ProcurementDetailsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION_2, perms);
        }
    }

    private static final int REQUEST_CODE_PERMISSION_2 = 10002;

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Requests with this code are handled by re-running the annotated callphoneTask, so
        // nothing is done here for them; any other code dials contantPhone directly.
        if (requestCode == REQUEST_CODE_PERMISSION_2) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contantPhone));
        startActivity(intent);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial does nothing,
        // and the user can tap call again to be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("申请获取拨打权限")
                    .setPositiveButton(getString(R.string.comfir))
                    .setNegativeButton(getString(R.string.cancle))
                    .build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without this forwarding, neither the granted and denied callbacks nor the annotated
        // re-run would happen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //打开页面
    public static void open(MBaseActivity mContext, int id, int userId, String contantPhone, int type, int isFav) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("userId", userId);
        bundle.putInt("type", type);
        bundle.putInt("isFav", isFav);
        bundle.putString("contantPhone", contantPhone);
        mContext.startActivity(bundle, ProcurementDetailsActivity.class);
    }

    @Override
    public void showUserInfo(UserInfoDto userInfoDto) {
        // Stored for the consultation button, which then opens chat with this user instead of
        // customer service.
        this.userInfoDto = userInfoDto;
        this.contantPhone = this.userInfoDto.getPhone();
        GlideUtil.loadPicture(userInfoDto.getAvatar(), mIvPurchaser, R.mipmap.ic_me_head);
        mTvPurchaser.setText(userInfoDto.getNickname());
        // Status 1 shows the certified label; any other value shows the uncertified one.
        mTvStatus.setText(userInfoDto.getStatus() == 1 ? "企业认证" : "企业未认证");
        mTvPhone.setText(userInfoDto.getPhone());
        mTvAddress.setText(userInfoDto.getArea());
    }

    @Override
    public void showDetails(IsellDetailsDto dto) {
        this.detailsDto = dto;
        String type = "";
        // Finds the index of the category in the integer values array and takes the label at the
        // same index in jujube_type; for example, a category equal to the third value gives i = 2,
        // the third label and a name like label-5吨 for num 5. With no match, type stays empty and
        // the name text is not set.
        for (int i = 0; i < getResources().getIntArray(R.array.reminder_methods_values2).length; i++) {
            if (getResources().getIntArray(R.array.reminder_methods_values2)[i] == dto.getCategory()) {
                type = getResources().getStringArray(R.array.jujube_type)[i];
                mTvName.setText(type + "-" + dto.getNum() + "吨");
            }
        }


        // Both price ends are parsed to double and formatted to two decimals before the unit
        // string is added.
        mTvPrice.setText(" : " + StringUtil.to2Decimal(StringUtil.toDouble(dto.getPriceMin())) + "～"
                + StringUtil.to2Decimal(StringUtil.toDouble(dto.getPriceMax())) + mContext.getString(R.string.danwei));
        mTvOffer.setText(dto.getOfferNumber() + mContext.getString(R.string.man_offer));
        if (dto.getStartStatus() == 2) {
            mTvLastTime.setText(mContext.getString(R.string.is_over));
        } else {
            mTvLastTime.setText(mContext.getString(R.string.last_over_time) + " : " + dto.getRemainingTime());
        }
        // Levels 0 to 3 map to four grade labels placed before type; any other level leaves the
        // specification text unchanged.
        if (dto.getLevel() == 0) {
            mTvSpecification.setText(mContext.getString(R.string.specification) + " : " + mContext.getString(R.string.Super) + type);
        } else if (dto.getLevel() == 1) {
            mTvSpecification.setText(mContext.getString(R.string.specification) + " : " + mContext.getString(R.string.class_a) + type);
        } else if (dto.getLevel() == 2) {
            mTvSpecification.setText(mContext.getString(R.string.specification) + " : " + mContext.getString(R.string.class_b) + type);
        } else if (dto.getLevel() == 3) {
            mTvSpecification.setText(mContext.getString(R.string.specification) + " : " + mContext.getString(R.string.etc) + type);
        }
        // An empty origin is shown as the nationwide label.
        if (CheckUtil.isNull(dto.getOriginFullName())) {
            mTvPlace.setText(mContext.getString(R.string.aake_a_place_of_origin) + " : " + "全国");
        } else {
            mTvPlace.setText(mContext.getString(R.string.aake_a_place_of_origin) + " : " + dto.getOriginFullName());
        }

        mTvInstructions.setText(mContext.getString(R.string.other_instructions) + " : " + dto.getRemaker());
    }

    @Override
    public void showComment(List<EvaluationDto> list, int page) {
        // Page 1 replaces the list, which a refresh from onActivityResult relies on; later pages
        // append.
        if (page == 1) {
            evaluationList.clear();
        }
        evaluationList.addAll(list);
        adapter.notifyDataSetChanged();
        // Pages are taken to hold 10 items, so a short page marks the end. For example, a full
        // page 1 of 10 hides the label and scrolling asks for page 2, and a page 2 of 4 shows it
        // and stops paging.
        if (adapter.getCount() == 0 || list.size() < 10) { //无数据
            mTvNomore.setVisibility(View.VISIBLE);
        } else { //更多信息
            mTvNomore.setVisibility(View.GONE);
        }
    }

    @Override
    public void favoriterStatus(boolean status) {
        // true means the add succeeded and false the removal, so isFav and the icon follow
        // whichever request just finished.
        if (status) {
            showToast(getString(R.string.fav_success));
            mIvCollect.setImageResource(R.mipmap.icon_love_pred);
            isFav = 1;
        } else {
            showToast(getString(R.string.remove_fav_success));
            mIvCollect.setImageResource(R.mipmap.nav_btn_collect);
            isFav = 0;
        }
    }

    @Override
    public void cancelOffer() {
        // Only shows a toast; offerType and the button text stay as they were.
        showToast("取消报价");
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Every platform except WEIXIN gets the success toast.
            if (platform != SHARE_MEDIA.WEIXIN) {
                showToast("分享成功");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK can finish its flow and call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 1001 reloads the comments from page 1, which clears the list before
            // refilling it.
            if (requestCode == 1001) {
                page = 1;
                getData(page);
            }
        }
    }

}
