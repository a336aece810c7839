/*
 * Lets a buyer fill in and submit real-name verification details, reading the saved record from
 * the presenter first and sending the edited one back. showAuthInfo copies the loaded values into
 * both the form views and authDto. The pickers and image uploads then write each new choice into
 * the same authDto. commitAuth copies the free-text fields in, validates them in a fixed order and
 * builds the parameter map for presenter.saveAuthInfo. An image moves in a fixed chain: a tap sets
 * REQUEST_IMAGE_CODE, the photo dialog sets openType, the permission check opens the camera or
 * album, and onActivityResult uploads the result into the matching slot.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.AuthenticationInfoDto;
import com.melbelia.imissyou.userside.bean.UpAuthDto;
import com.melbelia.imissyou.userside.presenter.user.mine.BuyerAuthPresenter;
import com.melbelia.imissyou.userside.utils.PickerUtils;
import com.melbelia.imissyou.userside.utils.PictureUtils;
import com.melbelia.imissyou.userside.utils.UpLoadImageUtils;
import com.melbelia.imissyou.userside.view.user.mine.BuyerAuthView;
import com.melbelia.imissyou.userside.widget.ChildClickableLinearLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.JsonUtil;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.DateUtil;
import com.norsarix.library.utils.Dp2PxUtil;
import com.norsarix.library.utils.LogUtil;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.SelectPhotoDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

//买家实名认证页面
public class BuyerAuthActivity extends MBaseActivity<BuyerAuthPresenter> implements BuyerAuthView, EasyPermissions.PermissionCallbacks {
    private static final int RC_CAMERA_AND_LOCATION = 100;
    /**
     * These three codes mark the three image slots. Each is used as the picker's request code and
     * again to route the upload result to the right field and view.
     */
    private static final int REQUEST_USER_IDCARD_ZM = 1001;
    private static final int REQUEST_USER_IDCARD_BM = 1002;
    private static final int REQUEST_USER_LICENCE = 1003;
    /**
     * These two values only tell the camera apart from the album in openType; they are never
     * passed to the system as request codes.
     */
    private static int REQUEST_CODE_OPEN_ALBUM = 555;
    private static int REQUEST_CODE_OPEN_CAMERA = 666;
    /**
     * Holds the slot chosen by the latest image tap, set in onViewClicked. Because it is static,
     * the value is shared by every instance of this activity.
     */
    private static int REQUEST_IMAGE_CODE;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_reallyname)
    EditText etReallyname;
    @BindView(R.id.ll_Administration)
    LinearLayout llAdministration;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_select_sex)
    LinearLayout llSelectSex;
    @BindView(R.id.et_identification)
    EditText etIdentification;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.tv_supply_variety)
    TextView tvSupplyVariety;
    @BindView(R.id.ll_supply_variety)
    LinearLayout llSupplyVariety;
    @BindView(R.id.iv_id_positive)
    ImageView ivIdPositive;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    @BindView(R.id.ll_upload_identification)
    LinearLayout llUploadIdentification;
    @BindView(R.id.et_nation)
    EditText etNation;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.ll_identity)
    LinearLayout llIdentity;
    @BindView(R.id.et_credit_code)
    EditText etCreditCode;
    @BindView(R.id.et_unit_name)
    EditText etUnitName;
    @BindView(R.id.et_registered_address)
    EditText etRegisteredAddress;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.tv_starting_period)
    TextView tvStartingPeriod;
    @BindView(R.id.ll_starting_period)
    LinearLayout llStartingPeriod;
    @BindView(R.id.tv_annual_trading_volume)
    TextView tvAnnualTradingVolume;
    @BindView(R.id.ll_annual_trading_volume)
    LinearLayout llAnnualTradingVolume;
    @BindView(R.id.iv_business_license_positive)
    ImageView ivBusinessLicensePositive;
    @BindView(R.id.iv_business_license_back)
    ImageView ivBusinessLicenseBack;
    @BindView(R.id.ll_showOrhide)
    LinearLayout llShowOrhide;
    @BindView(R.id.zhezhaoLayout)
    ChildClickableLinearLayout zhezhaoLayout;
    @BindView(R.id.tv_authStatus)
    TextView tvAuthStatus;
    private DatePicker mPvTime;
    //用于提交认证的实体类
    private UpAuthDto authDto;
    //用于显示信息的实体类
    private AuthenticationInfoDto infoDto;
    /**
     * Image URLs as loaded from the server record, kept alongside the copies stored in authDto.
     */
    private String userIdCardZm, userIdCardBm, businessLicence;
    private SelectPhotoDialog selectPicCamer;
    /**
     * Set by the photo dialog to REQUEST_CODE_OPEN_CAMERA or REQUEST_CODE_OPEN_ALBUM, then read by
     * onPermission and onPermissionsGranted.
     */
    private int openType;
    private AddressPicker addressPicker;
    private boolean isChoiceArea;
    /**
     * Names from the last address pick; mCounty stays unchanged when the picked county is "-".
     */
    private String mProvince;
    private String mCity;
    private String mCounty;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_Administration)
    TextView tvAdministration;//所属管理局

    @Override
    protected int getViewId() {
        return R.layout.activity_buyer_auth;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // One DatePicker serves both the birthday row and the starting-period row. Each click
        // re-applies the settings and replaces the listener, so a pick goes to whichever row
        // opened the picker last.
        mPvTime = new DatePicker(mContext, DatePicker.YEAR_MONTH_DAY);
        // authDto must exist before getData runs, because the presenter's showAuthInfo callback
        // writes straight into it.
        authDto = new UpAuthDto();
        selectPicCamer = new SelectPhotoDialog(mContext);
        setTitle("实名认证");
        setRightText("提交");
        // The submit text starts visible; showAuthInfo hides it again once the record is approved.
        mTvRight.setVisibility(View.VISIBLE);
        getData();
    }


    private void getData() {
        presenter.loadAuthInfo();
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void initListener() {
        // The dialog's first item means camera and the second means album. Both only record the
        // choice and then go through onPermission, so the picker opens only once permissions are
        // held.
        selectPicCamer.setOnClickItem(new SelectPhotoDialog.onClickItem() {
            @Override
            public void onOneClick() {
                //相机
                openType = REQUEST_CODE_OPEN_CAMERA;
                onPermission();
            }

            @Override
            public void onTwoClick() {
                //相册
                openType = REQUEST_CODE_OPEN_ALBUM;
                onPermission();
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commitAuth();
            }
        });
    }

    private void commitAuth() {
        // Typed text is copied in before validation, so it overrides whatever showAuthInfo loaded.
        // The area comes from the label that the address picker or showAuthInfo filled.
        authDto.setName(etReallyname.getText().toString());
        authDto.setIdcard(etIdentification.getText().toString());
        authDto.setArea(tvAddress.getText().toString());
        authDto.setAreaMinute(etDetailedAddress.getText().toString());
        authDto.setNation(etNation.getText().toString());
        authDto.setSocialCreditCode(etCreditCode.getText().toString());
        authDto.setIndustrialName(etUnitName.getText().toString());
        authDto.setRegistArea(etRegisteredAddress.getText().toString());
        // Identity fields loaded by showAuthInfo are added without any check, so they go out
        // exactly as the server sent them.
        Map params = new HashMap();
        params.put("userId", authDto.getUserId());
        params.put("areaId", authDto.getAreaId());
        params.put("supplierType", authDto.getSupplierType());
        params.put("mobile", authDto.getMobile());
        params.put("sex", authDto.getSex());
        params.put("area", authDto.getArea());
        params.put("userType", authDto.getUserType());
        // Birthday is optional and is sent only when one was picked.
        if (!CheckUtil.isNull(authDto.getBirthday())) {
            params.put("birthday", authDto.getBirthday());
        }
        // Checks run in a fixed order and stop at the first failure with a toast. Nothing is
        // submitted until every required field passes.
        if (CheckUtil.isNull(authDto.getName())) {
            showToast(getString(R.string.please_enter_your_full_name));
            return;
        } else {
            params.put("name", authDto.getName());
        }
        // A jurisdArea of 0 counts as not chosen; the picker and the loaded record only ever set 1
        // or 2.
        if (authDto.getJurisdArea() == 0) {
            showToast(getString(R.string.please_select_your_administration));
            return;
        } else {
            params.put("jurisdArea", authDto.getJurisdArea());
        }
        if (CheckUtil.isNull(authDto.getNation())) {
            showToast(getString(R.string.please_enter_your_nation));
            return;
        } else {
            params.put("nation", authDto.getNation());

        }

        // The ID number must be non-empty and then pass StringUtil.isIDCard before it is added.
        if (CheckUtil.isNull(authDto.getIdcard())) {
            showToast(getString(R.string.please_enter_your_identification));
            return;
        } else if (!StringUtil.isIDCard(authDto.getIdcard())) {
            showToast(getString(R.string.please_check_idcard));
            return;
        } else {
            params.put("idcard", authDto.getIdcard());
        }
        // This only validates; "area" was already put into the map above.
        if (CheckUtil.isNull(authDto.getArea())) {
            showToast("请选择所在地区");
            return;
        }
        if (CheckUtil.isNull(authDto.getAreaMinute())) {
            showToast(getString(R.string.please_enter_a_detailed_address));
            return;
        } else {
            params.put("areaMinute", authDto.getAreaMinute());
        }
        // A jujubaType of -1 counts as not chosen; a picked value comes from the
        // reminder_methods_values2 int array.
        if (authDto.getJujubaType() == -1) {
            showToast(getString(R.string.please_select_jujube_type));
            return;
        } else {
            params.put("jujubaType", authDto.getJujubaType());
        }
        // The two ID card images are optional and are sent only if present.
        if (!CheckUtil.isNull(authDto.getUserCardZm())) {
            params.put("userCardZm", authDto.getUserCardZm());
        }
        if (!CheckUtil.isNull(authDto.getUserCardFm())) {
            params.put("userCardFm", authDto.getUserCardFm());
        }
        // Company (7) and trader (6) must also supply the business fields below; consumer (9)
        // skips them.
        if (authDto.getUserType() == 7 || authDto.getUserType() == 6) {
            if (CheckUtil.isNull(authDto.getBusinessLicence())) {
                showToast(getString(R.string.upload_license));
                return;
            } else {
                params.put("businessLicence", authDto.getBusinessLicence());
            }
            if (CheckUtil.isNull(authDto.getSocialCreditCode())) {
                showToast(getString(R.string.please_enter_credit_code));
                return;
            } else {
                params.put("socialCreditCode", authDto.getSocialCreditCode());
            }
            if (CheckUtil.isNull(authDto.getIndustrialName())) {
                showToast(getString(R.string.please_enter_unit_name));
                return;
            } else {
                params.put("industrialName", authDto.getIndustrialName());
            }
            if (CheckUtil.isNull(authDto.getCongyeYear())) {
                showToast(getString(R.string.please_select_starting_period_of_employment));
                return;
            } else {
                params.put("congyeYear", authDto.getCongyeYear());
            }
            // Job position is stored as picker index + 1, so 0 means nothing was picked.
            if (authDto.getJobPosition() == 0) {
                showToast(getString(R.string.please_enter_position));
                return;
            } else {
                params.put("jobPosition", authDto.getJobPosition());

            }
            if (CheckUtil.isNull(authDto.getRegistArea())) {
                showToast(getString(R.string.please_enter_registered_address));
                return;
            } else {
                params.put("registArea", authDto.getRegistArea());
            }
            if (CheckUtil.isNull(authDto.getYearTradeNum())) {
                showToast(getString(R.string.please_select_starting_period_of_employment));
                return;
            } else {
                params.put("yearTradeNum", authDto.getYearTradeNum());
            }
        }
        // Logs the final map as JSON just before it is sent.
        LogUtil.e("JIA", "---params : " + JsonUtil.toJson(params));
        presenter.saveAuthInfo(params);
    }

    /**
     * EasyPermissions calls this method again automatically once every permission for
     * RC_CAMERA_AND_LOCATION is granted, which reopens the chosen picker.
     */
    @AfterPermissionGranted(RC_CAMERA_AND_LOCATION)
    public void onPermission() {
        // Asks for camera plus storage read and write, the permissions the camera and album
        // pickers use.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (openType == REQUEST_CODE_OPEN_CAMERA) {
                // The picker's result comes back to onActivityResult under REQUEST_IMAGE_CODE,
                // which tells it which slot to fill.
                PictureUtils.openCameraRectangle(mContext, REQUEST_IMAGE_CODE);
            } else {
                PictureUtils.openAluamOneRectangle(mContext, REQUEST_IMAGE_CODE);
            }
        } else {
            // Shows the rationale and asks for the permissions; the system answer reaches
            // onRequestPermissionsResult below.
            EasyPermissions.requestPermissions(this,
                    "申请获取相关权限",
                    RC_CAMERA_AND_LOCATION, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // For this request code it returns at once, leaving the picker reopen to the
        // @AfterPermissionGranted call on onPermission.
        if (requestCode == RC_CAMERA_AND_LOCATION) {
            return;
        }
        if (openType == REQUEST_CODE_OPEN_CAMERA) {
            PictureUtils.openCameraRectangle(mContext, REQUEST_IMAGE_CODE);
        } else {
            PictureUtils.openAluamOneRectangle(mContext, REQUEST_IMAGE_CODE);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial leads to the app-settings dialog; an ordinary denial does
        // nothing more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("申请获取相关权限")
                    .setPositiveButton(getString(R.string.comfir))
                    .setNegativeButton(getString(R.string.cancle))
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so that EasyPermissions can call the granted and denied
        // callbacks and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored, so the slot keeps its earlier image.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Each slot code reads the picked media and hands it to UpLoadImage with the same code;
        // any other request code is ignored.
        switch (requestCode) {
            case REQUEST_USER_IDCARD_ZM:
                List<LocalMedia> frontImage = PictureSelector.obtainMultipleResult(data);
                UpLoadImage(REQUEST_USER_IDCARD_ZM, frontImage);
                break;
            case REQUEST_USER_IDCARD_BM:
                List<LocalMedia> backImage = PictureSelector.obtainMultipleResult(data);
                UpLoadImage(REQUEST_USER_IDCARD_BM, backImage);
                break;
            case REQUEST_USER_LICENCE:
                List<LocalMedia> businessImage = PictureSelector.obtainMultipleResult(data);
                UpLoadImage(REQUEST_USER_LICENCE, businessImage);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a loading indicator, then uploads the media. On success it stores the first returned
     * URL in the field that requestCode picks and shows that URL in the matching ImageView. A
     * failure only hides the indicator.
     */
    private void UpLoadImage(final int requestCode, List<LocalMedia> localMedia) {
        showProLoading();
        UpLoadImageUtils.upLoad(localMedia, new UpLoadImageUtils.onCallBackList() {
            @Override
            public void complete(List<String> netWorkUrlList) {
                dimissProLoading();
                if (requestCode == REQUEST_USER_IDCARD_ZM) {
                    // Only the first URL is used, since the album is opened through the
                    // single-image helper.
                    authDto.setUserCardZm(netWorkUrlList.get(0));
                    GlideUtil.loadPicture(netWorkUrlList.get(0), ivIdPositive);
                } else if (requestCode == REQUEST_USER_IDCARD_BM) {
                    authDto.setUserCardFm(netWorkUrlList.get(0));
                    GlideUtil.loadPicture(netWorkUrlList.get(0), ivIdBack);
                } else {
                    authDto.setBusinessLicence(netWorkUrlList.get(0));
                    GlideUtil.loadPicture(netWorkUrlList.get(0), ivBusinessLicensePositive);
                }
            }

            @Override
            public void fail() {
                dimissProLoading();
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

    /**
     * Starts this screen for a result with code 1002; saveAuthInfo later returns through
     * finishResult.
     */
    public static void open(MBaseActivity parentActivity) {
        parentActivity.startForResult(null, 1002, BuyerAuthActivity.class);
    }

    @Override
    public void showAuthInfo(AuthenticationInfoDto body) {
        infoDto = body;
        etPhone.setText(infoDto.getMobile());
        tvAddress.setText(infoDto.getArea());
        authDto.setUserId(body.getUserId());
        authDto.setSupplierType(infoDto.getSupplierType());
        authDto.setMobile(infoDto.getMobile());
        authDto.setArea(infoDto.getArea());
        authDto.setAreaId(infoDto.getAreaId());
        authDto.setSex(infoDto.getSex());
        authDto.setJurisdArea(infoDto.getJurisdArea());
        // Jurisdiction codes: 1 shows the corps label and 2 the local label; any other value
        // leaves the label as it is.
        if (infoDto.getJurisdArea() == 1) {
            tvAdministration.setText(getString(R.string.corps));
        } else if (infoDto.getJurisdArea() == 2) {
            tvAdministration.setText(getString(R.string.local));
        }

        // 0：男，1：女
        if (infoDto.getSex() == 0) {
            tvSex.setText(R.string.male);
        } else {
            tvSex.setText(R.string.female);
        }
        //userType为0表示只实名，没有提交过认证信息
        if (infoDto.getUserType() != 0) {
            authDto.setProductType(infoDto.getProductType());
            authDto.setUserType(infoDto.getUserType());
            //审核状态0审核中 1审核通过 2不通过
            if (infoDto.getStatus() == 0) {
                tvAuthStatus.setVisibility(View.VISIBLE);
                zhezhaoLayout.setChildClickable(true);
                tvAuthStatus.setText(getString(R.string.under_review));
            } else if (infoDto.getStatus() == 1) {
                tvAuthStatus.setVisibility(View.VISIBLE);
                tvAuthStatus.setText(getString(R.string.have_passed_the_audit));
                zhezhaoLayout.setChildClickable(false);
                mTvRight.setVisibility(View.GONE);
            } else if (infoDto.getStatus() == 2) {
                tvAuthStatus.setVisibility(View.VISIBLE);
                zhezhaoLayout.setChildClickable(true);
                tvAuthStatus.setText(getString(R.string.audit_not_through));
            } else {
                tvAuthStatus.setVisibility(View.GONE);
            }
            etReallyname.setText(infoDto.getName());
            authDto.setName(infoDto.getName());
            etIdentification.setText(infoDto.getIdcard());
            authDto.setIdcard(infoDto.getIdcard());
            etDetailedAddress.setText(infoDto.getAreaMinute());
            authDto.setAreaMinute(infoDto.getAreaMinute());
            // Finds the index whose int in reminder_methods_values2 equals the loaded type, then
            // shows the jujube_type label at that same index. For example, a type stored at
            // position 2 of the int array shows label 2.
            for (int i = 0; i < getResources().getIntArray(R.array.reminder_methods_values2).length; i++) {
                if (getResources().getIntArray(R.array.reminder_methods_values2)[i] == infoDto.getJujubaType()) {
                    tvSupplyVariety.setText(getResources().getStringArray(R.array.jujube_type)[i]);
                }
            }
            authDto.setJujubaType(infoDto.getJujubaType());
            userIdCardZm = infoDto.getUserCardZm();
            userIdCardBm = infoDto.getUserCardFm();
            authDto.setUserCardZm(userIdCardZm);
            authDto.setUserCardFm(userIdCardBm);
            // R.mipmap.btn_uploadpic is passed to GlideUtil along with each URL.
            GlideUtil.loadPicture(userIdCardZm, ivIdPositive,R.mipmap.btn_uploadpic);
            GlideUtil.loadPicture(userIdCardBm, ivIdBack,R.mipmap.btn_uploadpic);
            etNation.setText(infoDto.getNation());
            authDto.setNation(infoDto.getNation());
            //判断type
            if (infoDto.getUserType() == 7 || infoDto.getUserType() == 6) {//企业  商户
                llShowOrhide.setVisibility(View.VISIBLE);
                if (infoDto.getUserType() == 7) {
                    tvIdentity.setText(getString(R.string.company));
                } else {
                    tvIdentity.setText(getString(R.string.trader));
                }
                authDto.setJujubaType(infoDto.getJujubaType());
                etCreditCode.setText(infoDto.getSocialCreditCode());
                authDto.setSocialCreditCode(infoDto.getSocialCreditCode());
                etUnitName.setText(infoDto.getIndustrialName());
                authDto.setIndustrialName(infoDto.getIndustrialName());
                etRegisteredAddress.setText(infoDto.getRegistArea());
                authDto.setRegistArea(infoDto.getRegistArea());
                if (infoDto.getJobPosition() == 1) {
                    tvPosition.setText(getString(R.string.faren));
                } else if (infoDto.getJobPosition() == 2) {
                    tvPosition.setText(getString(R.string.guanlirenyuan));
                } else if (infoDto.getJobPosition() == 3) {
                    tvPosition.setText(getString(R.string.yibanrenyuan));
                }
                authDto.setJobPosition(infoDto.getJobPosition());
                // The stored starting period is parsed as a long and formatted by
                // DateUtil.parseToDate. The formatted string is both displayed and kept in
                // authDto.
                tvStartingPeriod.setText(DateUtil.parseToDate(Long.parseLong(infoDto.getCongyeYear())));
                authDto.setCongyeYear(DateUtil.parseToDate(Long.parseLong(infoDto.getCongyeYear())));
                tvAnnualTradingVolume.setText(infoDto.getYearTradeNum());
                authDto.setYearTradeNum(infoDto.getYearTradeNum());

                businessLicence = infoDto.getBusinessLicence();
                authDto.setBusinessLicence(businessLicence);
                GlideUtil.loadPicture(businessLicence, ivBusinessLicensePositive,R.mipmap.btn_uploadpic);
            } else if (infoDto.getUserType() == 9) {//消费者
                tvIdentity.setText(getString(R.string.consumer));
                llShowOrhide.setVisibility(View.GONE);
            }

        } else {
            // No earlier submission, so the form is editable, no status is shown, and the identity
            // defaults to company (7).
            zhezhaoLayout.setChildClickable(true);
            tvAuthStatus.setVisibility(View.GONE);
            authDto.setUserType(7);
            tvIdentity.setText(getString(R.string.company));
        }

    }

    @Override
    public void saveAuthInfo() {
        showToast(getString(R.string.please_be_patient));
        finishResult();
    }

    @OnClick({R.id.ll_select_sex, R.id.ll_select_address, R.id.ll_supply_variety, R.id.ll_identity, R.id.ll_starting_period, R.id.ll_position, R.id.ll_annual_trading_volume, R.id.iv_id_positive, R.id.iv_id_back, R.id.iv_business_license_positive, R.id.ll_Administration, R.id.ll_birthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_Administration://所属管理局
                OptionPicker administrationPicker = new OptionPicker(this, new String[]{
                        getString(R.string.local),
                        getString(R.string.corps),
                });
                initOptionPicker(administrationPicker, getString(R.string.administration));
                administrationPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvAdministration.setText(item);
                        // Picker order is local then corps, so index 0 stores 2 and index 1 stores
                        // 1, matching the codes showAuthInfo reads.
                        if (index == 0) {
                            authDto.setJurisdArea(2);
                        } else {
                            authDto.setJurisdArea(1);
                        }
                    }
                });
                administrationPicker.show();
                break;
            case R.id.ll_birthday:
                initTimePicker(getString(R.string.birthday));
                mPvTime.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The date is stored as year-month-day joined with "-", exactly as the
                        // picker returns it.
                        tvBirthday.setText(year + "-" + month + "-" + day);
                        authDto.setBirthday(year + "-" + month + "-" + day);
                    }
                });
                mPvTime.show();
                break;
            case R.id.iv_id_back:
                // Each image tap records its slot before the photo dialog opens. That choice then
                // carries through the permission check and the picker to onActivityResult.
                REQUEST_IMAGE_CODE = REQUEST_USER_IDCARD_BM;
                selectPicCamer.show();
                break;
            case R.id.iv_id_positive:
                REQUEST_IMAGE_CODE = REQUEST_USER_IDCARD_ZM;
                selectPicCamer.show();
                break;
            case R.id.iv_business_license_positive:
                REQUEST_IMAGE_CODE = REQUEST_USER_LICENCE;
                selectPicCamer.show();
                break;
            case R.id.ll_select_address:
                PickerUtils.getInstance().pickerAddress(mContext, new PickerUtils.onCallBackAddress() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        String mAddress;
                        isChoiceArea = true;
                        // A county named "-" means the pick has no county level. In that case the
                        // city's areaId is used and the address is province + city; otherwise it
                        // is province + city + county with the county's areaId.
                        if (CheckUtil.checkEqual(county.getName(), "-")) {
                            mProvince = province.getName();
                            mCity = city.getName();
                            mAddress = mProvince + mCity;
                            tvAddress.setText(mAddress);
                            authDto.setAreaId(Integer.parseInt(city.getAreaId()));
                        } else {
                            mProvince = province.getName();
                            mCity = city.getName();
                            mCounty = county.getName();
                            mAddress = mProvince + mCity + mCounty;
                            tvAddress.setText(mAddress);
                            authDto.setAreaId(Integer.parseInt(county.getAreaId()));
                        }
                    }
                });
                break;
            case R.id.ll_starting_period:
                initTimePicker(getString(R.string.starting_period_of_employment2));
                mPvTime.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvStartingPeriod.setText(year + "-" + month + "-" + day);
                        authDto.setCongyeYear(year + "-" + month + "-" + day);
                    }
                });
                mPvTime.show();
                break;
            case R.id.ll_identity:
                OptionPicker picker1 = new OptionPicker(this, new String[]{
                        getString(R.string.company),
                        getString(R.string.consumer),
                        getString(R.string.trader),
                });
                initOptionPicker(picker1, getString(R.string.buyer_identity));
                picker1.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvIdentity.setText(item);
                        // Index 0 (company, 7) and index 2 (trader, 6) show the business section;
                        // index 1 (consumer, 9) hides it. These codes match the branch in
                        // commitAuth.
                        if (index == 0) {//企业
                            llShowOrhide.setVisibility(View.VISIBLE);
                            authDto.setUserType(7);
                        } else if (index == 1) {//消费者
                            llShowOrhide.setVisibility(View.GONE);
                            authDto.setUserType(9);

                        } else if (index == 2) {//商户
                            llShowOrhide.setVisibility(View.VISIBLE);
                            authDto.setUserType(6);

                        }
                    }
                });
                picker1.show();
                break;
            case R.id.ll_position:
                OptionPicker pickerPosition = new OptionPicker(this, new String[]{
                        getString(R.string.faren),
                        getString(R.string.guanlirenyuan),
                        getString(R.string.yibanrenyuan),
                });
                initOptionPicker(pickerPosition, getString(R.string.position));
                pickerPosition.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvPosition.setText(item);
                        // Stores 1, 2 or 3 for the three options, the same codes showAuthInfo maps
                        // back to labels.
                        authDto.setJobPosition(index + 1);
                    }
                });
                pickerPosition.show();
                break;
            case R.id.ll_annual_trading_volume:
                OptionPicker picker = new OptionPicker(this, new String[]{
                        getString(R.string.yibaidunyixia),
                        getString(R.string.yidaowubaidun),
                        getString(R.string.wubaidunyishang),
                });
                initOptionPicker(picker, getString(R.string.annual_trading_volume));
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvAnnualTradingVolume.setText(item);
                        // The chosen label text itself is stored as yearTradeNum, not an index.
                        authDto.setYearTradeNum(item);
                    }
                });
                picker.show();
                break;

            case R.id.ll_supply_variety:
                OptionPicker pickerSupply = new OptionPicker(this, getResources().getStringArray(R.array.jujube_type));
                initOptionPicker(pickerSupply, getString(R.string.jujube_type));
                pickerSupply.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvSupplyVariety.setText(item);
                        // The picked index looks up the code in the parallel int array;
                        // showAuthInfo reverses this lookup.
                        authDto.setJujubaType(getResources().getIntArray(R.array.reminder_methods_values2)[index]);
                    }
                });
                pickerSupply.show();

                break;

        }
    }

    /**
     * Resets the shared DatePicker for the row that opened it: it sets the title, allows dates
     * from year 1000 up to today, preselects 1990-01-01 and applies the colours.
     */
    private void initTimePicker(String time) {
        mPvTime.setLabel("/", "/", "");
        mPvTime.setTitleText(time);
        mPvTime.setRangeStart(1000, 12, 29);
        // In the "yyyy年MM月dd日 HH:mm" string, characters 0-3 are the year, 5-6 the month and 8-9
        // the day, which is why the substrings skip indexes 4 and 7.
        String curTime = DateUtil.getNowTime("yyyy年MM月dd日 HH:mm");
        int Year = Integer.parseInt(curTime.substring(0, 4));
        int Month = Integer.parseInt((curTime.substring(5, 7)));
        int Day = Integer.parseInt(curTime.substring(8, 10));
        mPvTime.setRangeEnd(Year, Month, Day);
        mPvTime.setSelectedItem(1990, 1, 1);
        mPvTime.setSubmitTextColor(Color.parseColor("#B40000"));
        mPvTime.setCancelTextColor(Color.parseColor("#B40000"));
        // The top line is turned off here and back on in the last call, so it ends up visible.
        mPvTime.setTopLineVisible(false);
        mPvTime.setTextColor(Color.parseColor("#B40000"), Color.parseColor("#cccccc"));
//        设置标题文字颜色
        mPvTime.setTitleTextColor(Color.parseColor("#cccccc"));
//        设置分割线的颜色
        mPvTime.setLineColor(Color.parseColor("#B40000"));
//        设置提交文字颜色
        mPvTime.setSubmitTextColor(Color.parseColor("#B40000"));
//        设置顶部线的颜色
        mPvTime.setTopLineColor(Color.parseColor("#B40000"));
//        设置顶部线可见
        mPvTime.setTopLineVisible(true);
    }

    /**
     * Gives every option picker the same look and sets its title. The text size is 50 px turned
     * into dp by Dp2PxUtil and cut to an int.
     */
    private void initOptionPicker(OptionPicker pickerSupply, String title) {
        pickerSupply.setTextSize((int) Dp2PxUtil.px2dip(mContext, 50));
        pickerSupply.setTitleTextSize((int) Dp2PxUtil.px2dip(mContext, 50));
        pickerSupply.setCancelTextSize((int) Dp2PxUtil.px2dip(mContext, 50));
        pickerSupply.setSubmitTextSize((int) Dp2PxUtil.px2dip(mContext, 50));
        //设置分割线颜色
        pickerSupply.setLineColor(Color.parseColor("#B40000"));
//        设置提交文字颜色
        pickerSupply.setSubmitTextColor(Color.parseColor("#B40000"));
//        设置取消文字颜色
        pickerSupply.setCancelTextColor(Color.parseColor("#B40000"));
//        设置是否循环滚动
        pickerSupply.setCycleDisable(true);
        pickerSupply.setTextColor(Color.parseColor("#B40000"), Color.parseColor("#cccccc"));
        pickerSupply.setTitleText(title);
        pickerSupply.setTitleTextColor(Color.parseColor("#cccccc"));
//        设置顶部线的颜色
        pickerSupply.setTopLineColor(Color.parseColor("#B40000"));
//        设置顶部线可见
        pickerSupply.setTopLineVisible(true);
    }

}
