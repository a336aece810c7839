/*
 * Runs a supplier real-name verification form: it asks the presenter for the user's existing
 * verification record, copies it into the on-screen fields and into a single UpAuthDto draft, lets
 * the user edit through option, date and address pickers and photo uploads, then validates the
 * draft and submits it as a parameter map. The upAuthDto field is the shared state. showAuthInfo
 * seeds it, each picker listener and upload callback updates it, and commitAuth reads it when the
 * title-bar right button is tapped. The chosen supplier identity (userType 1, 2, 4, 5 or 6)
 * decides which layout groups are visible and which fields commitAuth requires. Photo slots take
 * three steps: a tap stores the slot's request code in REQUEST_IMAGE_CODE, camera or album opens
 * with that code after a permission check, and onActivityResult uploads the picked image and
 * writes the returned URL into that slot.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.Manifest;
import android.app.Activity;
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
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.AuthenticationInfoDto;
import com.melbelia.imissyou.userside.bean.UpAuthDto;
import com.melbelia.imissyou.userside.presenter.business.mine.SupplierAuthPresenter;
import com.melbelia.imissyou.userside.utils.PictureUtils;
import com.melbelia.imissyou.userside.utils.UpLoadImageUtils;
import com.melbelia.imissyou.userside.view.business.mine.SupplierAuthView;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's SupplierAuthView, so load, save and error results come back through the
 * overridden view methods below, and as the EasyPermissions callback target for the camera and
 * storage request.
 */
public class SupplierAuthActivity extends MBaseActivity<SupplierAuthPresenter> implements SupplierAuthView, EasyPermissions.PermissionCallbacks {

    /**
     * The last record passed to showAuthInfo; it is read only inside that method.
     */
    private AuthenticationInfoDto infoDto;
    /**
     * The draft that is submitted. It is created in init with the userId, filled from the server
     * record, and overwritten by picker listeners and upload callbacks; commitAuth also copies the
     * edit-text contents into it just before validating.
     */
    private UpAuthDto upAuthDto;
    /**
     * One date picker shared by the birthday row and the starting-period row. Each tap
     * reconfigures it and replaces its listener, so a picked date goes to whichever row opened it
     * last.
     */
    private DatePicker mPvTime;
    private int userId;
    /**
     * Bottom dialog with a camera option and an album option; its item callbacks are wired in
     * initListener.
     */
    private SelectPhotoDialog selectPicCamer;
    /**
     * The camera and album constants are only compared against openType; neither is ever passed to
     * an activity as a request code.
     */
    private static final int REQUEST_CODE_OPEN_CAMERA = 666;
    private static final int REQUEST_CODE_OPEN_ALBUM = 555;
    /**
     * Remembers which dialog option was chosen, so onPermission and onPermissionsGranted, which
     * may run after the system permission prompt, open the same source.
     */
    private int openType;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.tv_authStatus)
    TextView tvAuthStatus;
    @BindView(R.id.tv_Administration)
    TextView tvAdministration;
    @BindView(R.id.et_reallyname)
    EditText etReallyname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_identification)
    EditText etIdentification;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.iv_id_positive)
    ImageView ivIdPositive;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    @BindView(R.id.et_nation)
    EditText etNation;
    @BindView(R.id.tv_jujube_type)
    TextView tvJujubeType;
    @BindView(R.id.iv_business_license_positive)
    ImageView ivBusinessLicensePositive;
    @BindView(R.id.et_credit_code)
    EditText etCreditCode;
    @BindView(R.id.et_unit_name)
    EditText etUnitName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.et_registered_address)
    EditText etRegisteredAddress;
    @BindView(R.id.tv_companyType)
    TextView tvCompanyType;
    @BindView(R.id.tv_annual_trading_volume)
    TextView tvAnnualTradingVolume;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.et_jujube_tree_age)
    EditText etJujubeTreeAge;
    @BindView(R.id.et_per_mu_yield)
    EditText etPerMuYield;
    @BindView(R.id.et_planting_area)
    EditText etPlantingArea;
    @BindView(R.id.tv_supply_variety)
    TextView tvSupplyVariety;
    @BindView(R.id.iv_proof_of_land)
    ImageView ivProofOfLand;
    @BindView(R.id.tv_growing_area)
    TextView tvGrowingArea;
    @BindView(R.id.tv_starting_period)
    TextView tvStartingPeriod;
    @BindView(R.id.ll_companyType)
    LinearLayout llCompanyType;
    @BindView(R.id.ll_jingji)
    LinearLayout llJingji;
    @BindView(R.id.ll_growing_area)
    LinearLayout llGrowingArea;
    @BindView(R.id.ll_landhideOrshow)
    LinearLayout llLandhideOrshow;
    @BindView(R.id.ll_showOrhide)
    LinearLayout llShowOrhide;
    @BindView(R.id.ll_annual_trading_volume)
    LinearLayout llAnnualTradingVolume;
    /**
     * Rebuilt from the assets file every time the growing-area row is tapped.
     */
    private AddressPicker addressPicker;
    /**
     * Wrapper whose child clickability showAuthInfo switches according to the audit status.
     */
    @BindView(R.id.zhezhaoLayout)
    ChildClickableLinearLayout zhezhaoLayout;
    /**
     * Static and mutable: onViewClicked sets it to one of the four slot codes below, and it is
     * passed as the request code when camera or album opens, so the result comes back to
     * onActivityResult under that slot's code.
     */
    private static int REQUEST_IMAGE_CODE;
    /**
     * Slot codes tied to the four image views ivIdPositive, ivIdBack, ivProofOfLand and
     * ivBusinessLicensePositive, in that order; onActivityResult and UpLoadImage match on the same
     * values.
     */
    private static final int REQUEST_USER_IDCARD_ZM = 0x3e9;
    private static final int REQUEST_USER_IDCARD_BM = 0x3ea;
    private static final int REQUEST_USER_TUDI_USER = 0x3eb;
    private static final int REQUEST_USER_LICENCE = 0x3ec;
    /**
     * URLs copied from the server record in showAuthInfo and used there to load the slot images;
     * uploads write to upAuthDto, not to these fields.
     */
    private String userIdCardZm;
    private String userIdCardBm;
    private String tudiuser;
    private String businessLicence;

    /**
     * Starts the screen for a result, passing userId in the bundle under the "userId" key that
     * onGetBundle reads back; the request code used is REQUEST_USER_LICENCE.
     */
    public static void open(MBaseActivity activity, int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        activity.startForResult(bundle, REQUEST_USER_LICENCE, SupplierAuthActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_supplierauth;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The key must match the one written in open.
        userId = bundle.getInt("userId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The draft gets its userId before getData because the presenter's reply lands in
        // showAuthInfo, which writes into upAuthDto. The submit button is shown here and hidden
        // again only when the loaded record shows a passed audit.
        mPvTime = new DatePicker(mContext, DateTimePicker.YEAR_MONTH_DAY);
        upAuthDto = new UpAuthDto();
        upAuthDto.setUserId(userId);
        selectPicCamer = new SelectPhotoDialog(mContext);
        setTitle("实名认证");
        setRightText("提交");
        mTvRight.setVisibility(View.VISIBLE);
        getData();
    }

    private void getData() {
        // The presenter answers through showAuthInfo on success or through one of the show*Error
        // callbacks.
        presenter.loadAuthInfo(userId);
    }

    @Override
    protected void initListener() {
        // Both dialog options first record the source in openType and then go through
        // onPermission, which may open the picker now or after the permission prompt.
        selectPicCamer.setOnClickItem(new SelectPhotoDialog.onClickItem() {
            @Override
            public void onOneClick() {
                openType = REQUEST_CODE_OPEN_CAMERA;
                onPermission();
            }

            @Override
            public void onTwoClick() {
                openType = REQUEST_CODE_OPEN_ALBUM;
                onPermission();
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting only validates and sends; if validation fails, commitAuth returns
                // after one toast and nothing reaches the presenter.
                commitAuth();
            }
        });
    }

    private void commitAuth() {
        // Free-text fields are read from their edit texts at submit time, overwriting whatever
        // showAuthInfo seeded; values backed by pickers are already in upAuthDto.
        upAuthDto.setName(etReallyname.getText().toString());
        upAuthDto.setIdcard(etIdentification.getText().toString());
        upAuthDto.setAreaMinute(etDetailedAddress.getText().toString());
        upAuthDto.setNation(etNation.getText().toString());
        upAuthDto.setSocialCreditCode(etCreditCode.getText().toString());
        upAuthDto.setIndustrialName(etUnitName.getText().toString());
        upAuthDto.setRegistArea(etRegisteredAddress.getText().toString());
        // The map keys are the field names sent to the server; a key is added only after its check
        // passes, so an incomplete map is never sent.
        Map<String, Object> params = new HashMap<>();
        // userId is included only when positive; a zero from a bundle without the key is left out.
        if (upAuthDto.getUserId() > 0)
            params.put("userId", upAuthDto.getUserId());
        // These common fields go in without checks. They come from the server record via
        // showAuthInfo, and only sex can also be changed by a picker.
        params.put("areaId", upAuthDto.getAreaId());
        params.put("supplierType", upAuthDto.getSupplierType());
        params.put("mobile", upAuthDto.getMobile());
        params.put("sex", upAuthDto.getSex());
        params.put("area", upAuthDto.getArea());
        params.put("userType", upAuthDto.getUserType());
        // Checks run in a fixed order and stop at the first failure with a toast. For example, an
        // empty name together with no administration shows only the name message.
        if (CheckUtil.isNull(upAuthDto.getName())) {
            showToast(getString(R.string.please_enter_your_full_name));
            return;
        } else {
            params.put("name", upAuthDto.getName());
        }
        // jurisdArea 0 means no administration was chosen; the picker and showAuthInfo only ever
        // store 1 or 2.
        if (upAuthDto.getJurisdArea() == 0) {
            showToast(getString(R.string.please_select_your_administration));
            return;
        } else {
            params.put("jurisdArea", upAuthDto.getJurisdArea());
        }
        if (CheckUtil.isNull(upAuthDto.getNation())) {
            showToast(getString(R.string.please_enter_your_nation));
            return;
        } else {
            params.put("nation", upAuthDto.getNation());
        }
        // An empty ID number and a badly formatted one get separate messages; StringUtil.isIDCard
        // decides the format.
        if (CheckUtil.isNull(upAuthDto.getIdcard())) {
            showToast(getString(R.string.please_enter_your_identification));
            return;
        } else if (!StringUtil.isIDCard(upAuthDto.getIdcard())) {
            showToast("请输入正确的身份证号码");
            return;
        } else {
            params.put("idcard", upAuthDto.getIdcard());
        }
        if (CheckUtil.isNull(upAuthDto.getAreaMinute())) {
            showToast(getString(R.string.please_enter_a_detailed_address));
            return;
        } else {
            params.put("areaMinute", upAuthDto.getAreaMinute());
        }
        // -1 is treated as "no jujube type selected"; the jujube-type picker stores a value from
        // the reminder_methods_values2 array instead.
        if (upAuthDto.getJujubaType() == -1) {
            showToast(getString(R.string.please_select_jujube_type));
            return;
        } else {
            params.put("jujubaType", upAuthDto.getJujubaType());
        }
        // The two ID-card photos are optional and are left out of the map when absent, not sent as
        // empty strings.
        if (!CheckUtil.isNull(upAuthDto.getUserCardZm())) {
            params.put("userCardZm", upAuthDto.getUserCardZm());
        }
        if (!CheckUtil.isNull(upAuthDto.getUserCardFm())) {
            params.put("userCardFm", upAuthDto.getUserCardFm());
        }
        // For userType 1, the three numeric fields are parsed only now via parseIntOrZero, so a
        // blank entry or one such as "3.5" becomes 0 and triggers the matching prompt.
        if (upAuthDto.getUserType() == 1) {
            upAuthDto.setJujubaTreeAge(parseIntOrZero(etJujubeTreeAge.getText().toString()));
            upAuthDto.setPerMu(parseIntOrZero(etPerMuYield.getText().toString()));
            upAuthDto.setPlantingArea(parseIntOrZero(etPlantingArea.getText().toString()));
            if (upAuthDto.getJujubaTreeAge() == 0) {
                showToast(getString(R.string.please_enter_jujube_tree_age));
                return;
            } else {
                params.put("jujubaTreeAge", upAuthDto.getJujubaTreeAge());
            }
            if (upAuthDto.getPerMu() == 0) {
                showToast(getString(R.string.pleaser_enter_per_mu_yield));
                return;
            } else {
                params.put("perMu", upAuthDto.getPerMu());
            }
            if (upAuthDto.getPlantingArea() == 0) {
                showToast(getString(R.string.please_enter_planting_area));
                return;
            } else {
                params.put("plantingArea", upAuthDto.getPlantingArea());
            }
            // The growing area is read back from its text view, which the address picker and
            // showAuthInfo both fill.
            upAuthDto.setPlantingAdvance(tvGrowingArea.getText().toString());
            if (CheckUtil.isNull(upAuthDto.getPlantingAdvance())) {
                showToast(getString(R.string.please_enter_growing_area));
                return;
            } else {
                params.put("plantingAdvance", upAuthDto.getPlantingAdvance());
            }
            // The land-proof photo is optional, but its key is always sent, with an empty string
            // when no upload exists.
            if (CheckUtil.isNull(upAuthDto.getTudi_img())) {
                params.put("tudi_img", "");
            } else {
                params.put("tudi_img", upAuthDto.getTudi_img());
            }
        } else if (upAuthDto.getUserType() == 2) {
            upAuthDto.setPlantingAdvance(tvGrowingArea.getText().toString());
            if (CheckUtil.isNull(upAuthDto.getPlantingAdvance())) {
                showToast(getString(R.string.please_enter_growing_area));
                return;
            } else {
                params.put("plantingAdvance", upAuthDto.getPlantingAdvance());
            }
        } else if (upAuthDto.getUserType() == 4) {
            upAuthDto.setJujubaTreeAge(parseIntOrZero(etJujubeTreeAge.getText().toString()));
            upAuthDto.setPerMu(parseIntOrZero(etPerMuYield.getText().toString()));
            upAuthDto.setPlantingArea(parseIntOrZero(etPlantingArea.getText().toString()));
            if (upAuthDto.getJujubaTreeAge() == 0) {
                showToast(getString(R.string.please_enter_jujube_tree_age));
                return;
            } else {
                params.put("jujubaTreeAge", upAuthDto.getJujubaTreeAge());
            }
            if (upAuthDto.getPerMu() == 0) {
                showToast(getString(R.string.pleaser_enter_per_mu_yield));
                return;
            } else {
                params.put("perMu", upAuthDto.getPerMu());
            }
            if (upAuthDto.getPlantingArea() == 0) {
                showToast(getString(R.string.please_enter_planting_area));
                return;
            } else {
                params.put("plantingArea", upAuthDto.getPlantingArea());
            }
            upAuthDto.setPlantingAdvance(tvGrowingArea.getText().toString());
            if (CheckUtil.isNull(upAuthDto.getPlantingAdvance())) {
                showToast(getString(R.string.please_enter_growing_area));
                return;
            } else {
                params.put("plantingAdvance", upAuthDto.getPlantingAdvance());
            }
            if (CheckUtil.isNull(upAuthDto.getTudi_img())) {
                params.put("tudi_img", "");
            } else {
                params.put("tudi_img", upAuthDto.getTudi_img());
            }
            if (CheckUtil.isNull(upAuthDto.getBusinessLicence())) {
                showToast(getString(R.string.upload_license));
                return;
            } else {
                params.put("businessLicence", upAuthDto.getBusinessLicence());
            }
            if (CheckUtil.isNull(upAuthDto.getSocialCreditCode())) {
                showToast(getString(R.string.please_enter_credit_code));
                return;
            } else {
                params.put("socialCreditCode", upAuthDto.getSocialCreditCode());
            }
            if (CheckUtil.isNull(upAuthDto.getIndustrialName())) {
                showToast(getString(R.string.please_enter_unit_name));
                return;
            } else {
                params.put("industrialName", upAuthDto.getIndustrialName());
            }
            // congyeYear is a string: "year-month-day" from the starting-period picker, or the
            // date text formatted in showAuthInfo.
            if (CheckUtil.isNull(upAuthDto.getCongyeYear())) {
                showToast(getString(R.string.please_select_starting_period_of_employment));
                return;
            } else {
                params.put("congyeYear", upAuthDto.getCongyeYear());
            }
            // jobPosition 0 means unset; the position picker stores index + 1, giving 1 to 3.
            if (upAuthDto.getJobPosition() == 0) {
                showToast(getString(R.string.please_enter_position));//职位
                return;
            } else {
                params.put("jobPosition", upAuthDto.getJobPosition());
            }
            if (CheckUtil.isNull(upAuthDto.getRegistArea())) {
                showToast(getString(R.string.please_enter_registered_address));//请输入注册地址
                return;
            } else {
                params.put("registArea", upAuthDto.getRegistArea());
            }
        } else if (upAuthDto.getUserType() == 5) {
            if (CheckUtil.isNull(upAuthDto.getTudi_img())) {
                params.put("tudi_img", "");
            } else {
                params.put("tudi_img", upAuthDto.getTudi_img());
            }
            if (CheckUtil.isNull(upAuthDto.getBusinessLicence())) {
                showToast(getString(R.string.upload_license));
                return;
            } else {
                params.put("businessLicence", upAuthDto.getBusinessLicence());
            }
            if (CheckUtil.isNull(upAuthDto.getSocialCreditCode())) {
                showToast(getString(R.string.please_enter_credit_code));
                return;
            } else {
                params.put("socialCreditCode", upAuthDto.getSocialCreditCode());
            }
            if (CheckUtil.isNull(upAuthDto.getIndustrialName())) {
                showToast(getString(R.string.please_enter_unit_name));
                return;
            } else {
                params.put("industrialName", upAuthDto.getIndustrialName());
            }
            if (CheckUtil.isNull(upAuthDto.getCongyeYear())) {
                showToast(getString(R.string.please_select_starting_period_of_employment));
                return;
            } else {
                params.put("congyeYear", upAuthDto.getCongyeYear());
            }
            if (upAuthDto.getJobPosition() == 0) {
                showToast(getString(R.string.please_enter_position));
                return;
            } else {
                params.put("jobPosition", upAuthDto.getJobPosition());
            }
            if (CheckUtil.isNull(upAuthDto.getRegistArea())) {
                showToast(getString(R.string.please_enter_registered_address));
                return;
            } else {
                params.put("registArea", upAuthDto.getRegistArea());
            }
            if (CheckUtil.isNull(upAuthDto.getYearTradeNum())) {
                showToast(getString(R.string.please_select_starting_period_of_employment));
                return;
            } else {
                params.put("yearTradeNum", upAuthDto.getYearTradeNum());
            }
            // The company type is taken from the label text because the company-type picker only
            // sets that label and never touches the draft.
            upAuthDto.setUnitType(tvCompanyType.getText().toString());
            if (CheckUtil.isNull(upAuthDto.getUnitType())) {
                showToast(getString(R.string.please_select_companyType));
                return;
            } else {
                params.put("unitType", upAuthDto.getUnitType());
            }
        } else if (upAuthDto.getUserType() == 6) {
            if (CheckUtil.isNull(upAuthDto.getBusinessLicence())) {
                showToast(getString(R.string.upload_license));
                return;
            } else {
                params.put("businessLicence", upAuthDto.getBusinessLicence());
            }
            if (CheckUtil.isNull(upAuthDto.getSocialCreditCode())) {
                showToast(getString(R.string.please_enter_credit_code));
                return;
            } else {
                params.put("socialCreditCode", upAuthDto.getSocialCreditCode());
            }
            if (CheckUtil.isNull(upAuthDto.getIndustrialName())) {
                showToast(getString(R.string.please_enter_unit_name));
                return;
            } else {
                params.put("industrialName", upAuthDto.getIndustrialName());
            }
            if (CheckUtil.isNull(upAuthDto.getCongyeYear())) {
                showToast(getString(R.string.please_select_starting_period_of_employment));
                return;
            } else {
                params.put("congyeYear", upAuthDto.getCongyeYear());
            }
            if (upAuthDto.getJobPosition() == 0) {
                showToast(getString(R.string.please_enter_position));
                return;
            } else {
                params.put("jobPosition", upAuthDto.getJobPosition());
            }
            if (CheckUtil.isNull(upAuthDto.getRegistArea())) {
                showToast(getString(R.string.please_enter_registered_address));
                return;
            } else {
                params.put("registArea", upAuthDto.getRegistArea());
            }
            if (CheckUtil.isNull(upAuthDto.getYearTradeNum())) {
                showToast(getString(R.string.please_select_starting_period_of_employment));
                return;
            } else {
                params.put("yearTradeNum", upAuthDto.getYearTradeNum());
            }
        }

        // Any userType other than 1, 2, 4, 5 or 6 reaches this point with only the common checks
        // applied. The whole map is logged as JSON before sending.
        LogUtil.e("JIA", "----params : " + JsonUtil.toJson(params));
        // Success comes back through saveAuthInfo; failures come back through the show*Error
        // callbacks.
        presenter.saveAuthentication(params);
    }

    /**
     * Request code for the permission prompt, and also the value the annotation listens for.
     */
    private static final int RC_CAMERA_AND_LOCATION = 100;

    /**
     * Needs camera and both external-storage permissions. If all are held, it opens the source
     * named by openType with the current slot code. Otherwise it asks for them, and the annotation
     * makes EasyPermissions call this method again once all three are granted for request 100.
     */
    @AfterPermissionGranted(RC_CAMERA_AND_LOCATION)
    public void onPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (openType == REQUEST_CODE_OPEN_CAMERA) {
                PictureUtils.openCameraRectangle(mContext, REQUEST_IMAGE_CODE);
            } else {
                PictureUtils.openAluamOneRectangle(mContext, REQUEST_IMAGE_CODE);
            }
        } else {
            // The second argument is the rationale text shown when the system asks EasyPermissions
            // for one.
            EasyPermissions.requestPermissions(this, "申请获取相关权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // For request 100, returning here leaves opening to the annotated onPermission, which
        // reruns only when all three permissions are granted. Without this return, a partial grant
        // would open the picker, and a full grant would open it twice.
        if (requestCode == RC_CAMERA_AND_LOCATION) {
            return;
        }
        // Only other request codes get here; it reopens the chosen source with the current slot
        // code.
        if (openType == REQUEST_CODE_OPEN_CAMERA) {
            PictureUtils.openCameraRectangle(mContext, REQUEST_IMAGE_CODE);
        } else {
            PictureUtils.openAluamOneRectangle(mContext, REQUEST_IMAGE_CODE);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A settings dialog appears only when at least one permission is permanently denied; after
        // an ordinary denial nothing happens and the next tap asks again.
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
        // The base handling runs first, then the result goes to EasyPermissions, which dispatches
        // to the granted and denied callbacks and to the annotated method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the slot keeps its previous image and URL.
        // Request codes other than the four slot codes are not handled here.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 0x3e9:
                    // Each slot passes the picked media list, together with its own code, on to
                    // the upload.
                    UpLoadImage(0x3e9, PictureSelector.obtainMultipleResult(data));
                    break;
                case 0x3ea:
                    UpLoadImage(0x3ea, PictureSelector.obtainMultipleResult(data));
                    break;
                case 0x3eb:
                    UpLoadImage(0x3eb, PictureSelector.obtainMultipleResult(data));
                    break;
                case 0x3ec:
                    UpLoadImage(0x3ec, PictureSelector.obtainMultipleResult(data));
                    break;
            }
        }
    }

    private void UpLoadImage(int requestCode, List<LocalMedia> list) {
        // The loading indicator is shown before the upload and hidden in both callbacks.
        showProLoading();
        UpLoadImageUtils.upLoad(list, new UpLoadImageUtils.onCallBackList() {
            @Override
            public void complete(List<String> list) {
                dismissLoading();
                // Routing by code: front ID card, back ID card, business licence, and anything
                // else (in practice the land-proof code) goes to the land-proof slot. Each branch
                // stores the URL in the draft and shows it in the slot's image view.
                if (requestCode == REQUEST_USER_IDCARD_ZM) {
                    upAuthDto.setUserCardZm(list.get(0));
                    GlideUtil.loadPicture(list.get(0), ivIdPositive);
                } else if (requestCode == REQUEST_USER_IDCARD_BM) {
                    upAuthDto.setUserCardFm(list.get(0));
                    GlideUtil.loadPicture(list.get(0), ivIdBack);
                } else if (requestCode == 0x3ec) {
                    upAuthDto.setBusinessLicence(list.get(0));
                    GlideUtil.loadPicture(list.get(0), ivBusinessLicensePositive);
                } else {
                    upAuthDto.setTudi_img(list.get(0));
                    GlideUtil.loadPicture(list.get(0), ivProofOfLand);
                }
            }

            @Override
            public void fail() {
                dismissLoading();
            }
        });
    }

    @Override
    public void showProLoading() {
        // Presenter loading hooks are mapped onto the base activity's loading indicator.
        showLoading();
    }

    @Override
    public void dimissProLoading() {
        dismissLoading();
    }

    @Override
    public void showErrorMessage(int flag, String status, String message) {
        // flag is not used; status and message go to the base class's showErrorMsg.
        showErrorMsg(status, message);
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

    @Override
    public void showAuthInfo(AuthenticationInfoDto auth) {
        // Copies the server record into both the views and the draft, so a user who changes
        // nothing can resubmit as is. userType 0 means no verification was ever submitted and
        // leads to the blank-form branch at the end.
        infoDto = auth;
        // Phone and area are only displayed, with no picker to change them, but are mirrored into
        // the draft because commitAuth sends them unconditionally.
        etPhone.setText(infoDto.getMobile());
        tvAddress.setText(infoDto.getArea());
        upAuthDto.setUserId(infoDto.getUserId());
        upAuthDto.setSupplierType(infoDto.getSupplierType());
        upAuthDto.setMobile(infoDto.getMobile());
        upAuthDto.setArea(infoDto.getArea());
        upAuthDto.setAreaId(infoDto.getAreaId());
        upAuthDto.setSex(infoDto.getSex());
        upAuthDto.setJurisdArea(infoDto.getJurisdArea());
        // jurisdArea 1 shows the corps label and 2 the local label, the same mapping the
        // administration picker writes; any other value leaves the label unchanged.
        if (infoDto.getJurisdArea() == 1) {
            tvAdministration.setText(getString(R.string.corps));
        } else if (infoDto.getJurisdArea() == 2) {
            tvAdministration.setText(getString(R.string.local));
        }
        // sex 0 shows male and any other value shows female, matching the sex picker, which stores
        // index 0 for male and 1 for female.
        if (infoDto.getSex() == 0) {
            tvSex.setText(R.string.male);
        } else {
            tvSex.setText(R.string.female);
        }
        if (infoDto.getUserType() != 0) {
            upAuthDto.setProductType(infoDto.getProductType());
            upAuthDto.setUserType(infoDto.getUserType());
            tvAuthStatus.setVisibility(View.VISIBLE);
            // Status 0 (under review) and 2 (rejected) keep the form editable. Status 1 locks the
            // wrapper's children and hides the submit button. Any other status hides only the
            // status label.
            if (infoDto.getStatus() == 0) {
                zhezhaoLayout.setChildClickable(true);
                tvAuthStatus.setText(getString(R.string.under_review));
            } else if (infoDto.getStatus() == 1) {
                tvAuthStatus.setText(getString(R.string.have_passed_the_audit));
                zhezhaoLayout.setChildClickable(false);
                mTvRight.setVisibility(View.GONE);
            } else if (infoDto.getStatus() == 2) {
                zhezhaoLayout.setChildClickable(true);
                tvAuthStatus.setText(getString(R.string.audit_not_through));
            } else {
                tvAuthStatus.setVisibility(View.GONE);
            }
            etReallyname.setText(infoDto.getName());
            upAuthDto.setName(infoDto.getName());
            etIdentification.setText(infoDto.getIdcard());
            upAuthDto.setIdcard(infoDto.getIdcard());
            etDetailedAddress.setText(infoDto.getAreaMinute());
            upAuthDto.setAreaMinute(infoDto.getAreaMinute());
            // Reverse lookup of the jujube type: it finds every position i where
            // reminder_methods_values2 equals the stored value and shows the jujube_type label at
            // the same i. This relies on both arrays having the same order and length, and with no
            // match the label keeps its old text.
            for (int i = 0; i < getResources().getIntArray(R.array.reminder_methods_values2).length; i++) {
                if (getResources().getIntArray(R.array.reminder_methods_values2)[i] == infoDto.getJujubaType()) {
                    tvJujubeType.setText(getResources().getStringArray(R.array.jujube_type)[i]);
                }
            }
            upAuthDto.setJujubaType(infoDto.getJujubaType());
            // The ID-card URLs go into the draft as well, so a resubmission without new uploads
            // still carries the existing photos.
            userIdCardZm = infoDto.getUserCardZm();
            userIdCardBm = infoDto.getUserCardFm();
            upAuthDto.setUserCardZm(userIdCardZm);
            upAuthDto.setUserCardFm(userIdCardBm);
            GlideUtil.loadPicture(userIdCardZm, ivIdPositive, R.mipmap.btn_uploadpic);
            GlideUtil.loadPicture(userIdCardBm, ivIdBack, R.mipmap.btn_uploadpic);
            etNation.setText(infoDto.getNation());
            upAuthDto.setNation(infoDto.getNation());
            // Each identity branch sets the same group visibilities as the matching option of the
            // identity picker, so a loaded form and a freshly picked identity look the same.
            if (infoDto.getUserType() == 1) {
                tvIdentity.setText(getString(R.string.zaonong));
                llCompanyType.setVisibility(View.GONE);
                llGrowingArea.setVisibility(View.VISIBLE);
                llJingji.setVisibility(View.VISIBLE);
                llLandhideOrshow.setVisibility(View.VISIBLE);
                llShowOrhide.setVisibility(View.GONE);
                llAnnualTradingVolume.setVisibility(View.GONE);
                // Numbers are shown via String.valueOf, so a stored 0 appears as "0", parses back
                // to 0 at submit and triggers the prompt for that field.
                etJujubeTreeAge.setText(String.valueOf(infoDto.getJujubaTreeAge()));
                upAuthDto.setJujubaTreeAge(infoDto.getJujubaTreeAge());
                etPerMuYield.setText(String.valueOf(infoDto.getPerMu()));
                upAuthDto.setPerMu(infoDto.getPerMu());
                etPlantingArea.setText(String.valueOf(infoDto.getPlantingArea()));
                upAuthDto.setPlantingArea(infoDto.getPlantingArea());
                tvGrowingArea.setText(infoDto.getPlantingAdvance());
                upAuthDto.setPlantingAdvance(infoDto.getPlantingAdvance());
                tudiuser = infoDto.getTudi_img();
                GlideUtil.loadPicture(tudiuser, ivProofOfLand, R.mipmap.btn_uploadpic);
            } else if (infoDto.getUserType() == 2) {
                llCompanyType.setVisibility(View.GONE);
                tvIdentity.setText(getString(R.string.agent));
                llGrowingArea.setVisibility(View.VISIBLE);
                llJingji.setVisibility(View.GONE);
                llLandhideOrshow.setVisibility(View.GONE);
                llShowOrhide.setVisibility(View.GONE);
                llAnnualTradingVolume.setVisibility(View.GONE);
                tvGrowingArea.setText(infoDto.getPlantingAdvance());
                upAuthDto.setPlantingAdvance(infoDto.getPlantingAdvance());
            } else if (infoDto.getUserType() == 4) {
                llCompanyType.setVisibility(View.GONE);
                tvIdentity.setText(getString(R.string.economic_cooperatives));
                llGrowingArea.setVisibility(View.VISIBLE);
                llJingji.setVisibility(View.VISIBLE);
                llLandhideOrshow.setVisibility(View.VISIBLE);
                llShowOrhide.setVisibility(View.VISIBLE);
                llAnnualTradingVolume.setVisibility(View.GONE);
                etJujubeTreeAge.setText(String.valueOf(infoDto.getJujubaTreeAge()));
                upAuthDto.setJujubaTreeAge(infoDto.getJujubaTreeAge());
                etPerMuYield.setText(String.valueOf(infoDto.getPerMu()));
                upAuthDto.setPerMu(infoDto.getPerMu());
                etPlantingArea.setText(String.valueOf(infoDto.getPlantingArea()));
                upAuthDto.setPlantingArea(infoDto.getPlantingArea());
                tvGrowingArea.setText(infoDto.getPlantingAdvance());
                upAuthDto.setPlantingAdvance(infoDto.getPlantingAdvance());
                tudiuser = infoDto.getTudi_img();
                GlideUtil.loadPicture(tudiuser, ivProofOfLand, R.mipmap.btn_uploadpic);
                businessLicence = infoDto.getBusinessLicence();
                upAuthDto.setBusinessLicence(businessLicence);
                GlideUtil.loadPicture(businessLicence, ivBusinessLicensePositive, R.mipmap.btn_uploadpic);
                etCreditCode.setText(infoDto.getSocialCreditCode());
                upAuthDto.setSocialCreditCode(infoDto.getSocialCreditCode());
                etUnitName.setText(infoDto.getIndustrialName());
                upAuthDto.setIndustrialName(infoDto.getIndustrialName());
                etRegisteredAddress.setText(infoDto.getRegistArea());
                upAuthDto.setRegistArea(infoDto.getRegistArea());
                // jobPosition 1, 2 and 3 map to the three labels in the same order as the position
                // picker; any other value leaves the label unchanged.
                if (infoDto.getJobPosition() == 1) {
                    tvPosition.setText(getString(R.string.faren));
                } else if (infoDto.getJobPosition() == 2) {
                    tvPosition.setText(getString(R.string.guanlirenyuan));
                } else if (infoDto.getJobPosition() == 3) {
                    tvPosition.setText(getString(R.string.yibanrenyuan));
                }
                upAuthDto.setJobPosition(infoDto.getJobPosition());
                // The stored congyeYear is parsed as a long and formatted by DateUtil.parseToDate,
                // and the formatted text, not the raw number, goes into the draft and is what a
                // resubmission sends.
                tvStartingPeriod.setText(DateUtil.parseToDate(Long.parseLong(infoDto.getCongyeYear())));
                upAuthDto.setCongyeYear(DateUtil.parseToDate(Long.parseLong(infoDto.getCongyeYear())));
                tvAnnualTradingVolume.setText(infoDto.getYearTradeNum());
                upAuthDto.setYearTradeNum(infoDto.getYearTradeNum());
            } else if (infoDto.getUserType() == 5) {
                llCompanyType.setVisibility(View.VISIBLE);
                tvIdentity.setText(getString(R.string.company));
                llJingji.setVisibility(View.GONE);
                llGrowingArea.setVisibility(View.GONE);
                llLandhideOrshow.setVisibility(View.GONE);
                llShowOrhide.setVisibility(View.VISIBLE);
                llAnnualTradingVolume.setVisibility(View.VISIBLE);
                businessLicence = infoDto.getBusinessLicence();
                upAuthDto.setBusinessLicence(businessLicence);
                GlideUtil.loadPicture(businessLicence, ivBusinessLicensePositive, R.mipmap.btn_uploadpic);
                etCreditCode.setText(infoDto.getSocialCreditCode());
                upAuthDto.setSocialCreditCode(infoDto.getSocialCreditCode());
                etUnitName.setText(infoDto.getIndustrialName());
                upAuthDto.setIndustrialName(infoDto.getIndustrialName());
                etRegisteredAddress.setText(infoDto.getRegistArea());
                upAuthDto.setRegistArea(infoDto.getRegistArea());
                if (infoDto.getJobPosition() == 1) {
                    tvPosition.setText(getString(R.string.faren));
                } else if (infoDto.getJobPosition() == 2) {
                    tvPosition.setText(getString(R.string.guanlirenyuan));
                } else if (infoDto.getJobPosition() == 3) {
                    tvPosition.setText(getString(R.string.yibanrenyuan));
                }
                upAuthDto.setJobPosition(infoDto.getJobPosition());
                tvStartingPeriod.setText(DateUtil.parseToDate(Long.parseLong(infoDto.getCongyeYear())));
                upAuthDto.setCongyeYear(DateUtil.parseToDate(Long.parseLong(infoDto.getCongyeYear())));
                tvAnnualTradingVolume.setText(infoDto.getYearTradeNum());
                upAuthDto.setYearTradeNum(infoDto.getYearTradeNum());
                tvCompanyType.setText(infoDto.getUnitType());
                upAuthDto.setUnitType(infoDto.getUnitType());
            } else if (infoDto.getUserType() == 6) {
                llCompanyType.setVisibility(View.GONE);
                tvIdentity.setText(getString(R.string.trader));
                llJingji.setVisibility(View.GONE);
                llGrowingArea.setVisibility(View.GONE);
                llLandhideOrshow.setVisibility(View.GONE);
                llShowOrhide.setVisibility(View.VISIBLE);
                llAnnualTradingVolume.setVisibility(View.VISIBLE);
                businessLicence = infoDto.getBusinessLicence();
                upAuthDto.setBusinessLicence(businessLicence);
                GlideUtil.loadPicture(businessLicence, ivBusinessLicensePositive, R.mipmap.btn_uploadpic);
                etCreditCode.setText(infoDto.getSocialCreditCode());
                upAuthDto.setSocialCreditCode(infoDto.getSocialCreditCode());
                etUnitName.setText(infoDto.getIndustrialName());
                upAuthDto.setIndustrialName(infoDto.getIndustrialName());
                etRegisteredAddress.setText(infoDto.getRegistArea());
                upAuthDto.setRegistArea(infoDto.getRegistArea());
                if (infoDto.getJobPosition() == 1) {
                    tvPosition.setText(getString(R.string.faren));
                } else if (infoDto.getJobPosition() == 2) {
                    tvPosition.setText(getString(R.string.guanlirenyuan));
                } else if (infoDto.getJobPosition() == 3) {
                    tvPosition.setText(getString(R.string.yibanrenyuan));
                }
                upAuthDto.setJobPosition(infoDto.getJobPosition());
                tvStartingPeriod.setText(DateUtil.parseToDate(Long.parseLong(infoDto.getCongyeYear())));
                upAuthDto.setCongyeYear(DateUtil.parseToDate(Long.parseLong(infoDto.getCongyeYear())));
                tvAnnualTradingVolume.setText(infoDto.getYearTradeNum());
                upAuthDto.setYearTradeNum(infoDto.getYearTradeNum());
            }
        } else {
            // A user with no record gets an editable form that defaults to userType 1, with the
            // type 1 groups visible and the identity label set to match.
            zhezhaoLayout.setChildClickable(true);
            upAuthDto.setUserType(1);
            llGrowingArea.setVisibility(View.VISIBLE);
            llJingji.setVisibility(View.VISIBLE);
            llLandhideOrshow.setVisibility(View.VISIBLE);
            llShowOrhide.setVisibility(View.GONE);
            llAnnualTradingVolume.setVisibility(View.GONE);
            tvIdentity.setText(getString(R.string.zaonong));
        }
    }

    @Override
    public void saveAuthInfo() {
        // Called by the presenter after a successful save; it shows the waiting message and then
        // calls finishResult.
        showToast(getString(R.string.please_be_patient));
        finishResult();
    }

    /*
     *选择时间
     * */
    private void initTimePicker(String title) {
        // Configures the shared date picker for whichever row opened it. The end of the range is
        // today, taken from a formatted now string by fixed positions: characters 0–3 are the
        // year, 5–6 the month and 8–9 the day, skipping the separators at 4 and 7, so changing the
        // pattern breaks these substrings.
        mPvTime.setLabel("/", "/", "");
        mPvTime.setTitleText(title);
        mPvTime.setRangeStart(1000, 12, 29);
        String time = com.norsarix.library.utils.DateUtil.getNowTime("yyyy年MM月dd日 HH:mm");
        int year = Integer.parseInt(time.substring(0, 4));
        int month = Integer.parseInt(time.substring(5, 7));
        int day = Integer.parseInt(time.substring(8, 10));
        mPvTime.setRangeEnd(year, month, day);
        // The wheel starts at 1990-01-01 on every opening, not at the previously picked date.
        mPvTime.setSelectedItem(1990, 1, 1);
        mPvTime.setSubmitTextColor(Color.parseColor("#B40000"));//确定按钮文字颜色
        mPvTime.setCancelTextColor(Color.parseColor("#B40000"));//取消按钮文字颜色
        mPvTime.setTopLineVisible(false);
        mPvTime.setTextColor(Color.parseColor("#B40000"), Color.parseColor("#cccccc"));//选中文字颜色、未选中文字颜色
        mPvTime.setTitleTextColor(Color.parseColor("#cccccc"));
        mPvTime.setLineColor(Color.parseColor("#B40000"));
        mPvTime.setSubmitTextColor(Color.parseColor("#B40000"));
        mPvTime.setTopLineColor(Color.parseColor("#B40000"));
        mPvTime.setTopLineVisible(true);
    }

    /*
     *设置picker 颜色、大小
     * */
    private void initOptionPicker(OptionPicker optionPicker, String title) {
        // Shared styling for every option picker. All four text sizes come from passing 50 through
        // Dp2PxUtil.px2dip and truncating to int, and cycling is disabled on the wheel.
        optionPicker.setTextSize((int) (Dp2PxUtil.px2dip(mContext, 50)));
        optionPicker.setTitleTextSize((int) (Dp2PxUtil.px2dip(mContext, 50)));
        optionPicker.setCancelTextSize((int) (Dp2PxUtil.px2dip(mContext, 50)));
        optionPicker.setSubmitTextSize((int) (Dp2PxUtil.px2dip(mContext, 50)));
        optionPicker.setLineColor(Color.parseColor("#B40000"));
        optionPicker.setSubmitTextColor(Color.parseColor("#B40000"));
        optionPicker.setCancelTextColor(Color.parseColor("#B40000"));
        optionPicker.setCycleDisable(true);
        optionPicker.setTextColor(Color.parseColor("#B40000"), Color.parseColor("#cccccc"));//选中文字颜色、未选中文字颜色
        optionPicker.setTitleText(title);
        optionPicker.setTitleTextColor(Color.parseColor("#cccccc"));
        optionPicker.setTopLineColor(Color.parseColor("#B40000"));
        optionPicker.setTopLineVisible(true);
    }

    @OnClick({R.id.iv_id_positive, R.id.iv_id_back, R.id.iv_proof_of_land, R.id.iv_business_license_positive,
            R.id.ll_birthday, R.id.ll_sex, R.id.ll_Administration, R.id.ll_identity, R.id.ll_jujube_type, R.id.ll_position,
            R.id.ll_annual_trading_volume, R.id.ll_starting_period, R.id.ll_growing_area, R.id.ll_companyType})
    public void onViewClicked(View view) {
        // ButterKnife routes every id listed in the annotation here; each case either arms a photo
        // slot or opens a picker whose listener writes the label and, except for company type, the
        // draft.
        switch (view.getId()) {
            case R.id.iv_id_positive:
                // Image slots record their code before showing the dialog, and that code stays in
                // place through the permission prompt and the picker until onActivityResult uses
                // it.
                REQUEST_IMAGE_CODE = REQUEST_USER_IDCARD_ZM;
                selectPicCamer.show();
                break;
            case R.id.iv_id_back:
                REQUEST_IMAGE_CODE = REQUEST_USER_IDCARD_BM;
                selectPicCamer.show();
                break;
            case R.id.iv_proof_of_land:
                REQUEST_IMAGE_CODE = REQUEST_USER_TUDI_USER;
                selectPicCamer.show();
                break;
            case R.id.iv_business_license_positive:
                REQUEST_IMAGE_CODE = REQUEST_USER_LICENCE;
                selectPicCamer.show();
                break;
            case R.id.ll_annual_trading_volume:
                // Annual trading volume stores the chosen label text itself in the draft, not its
                // index.
                OptionPicker picker1 = new OptionPicker(this, new String[]{getString(R.string.yibaidunyixia),
                        getString(R.string.yidaowubaidun), getString(R.string.wubaidunyishang)});
                initOptionPicker(picker1, getString(R.string.annual_trading_volume));
                picker1.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvAnnualTradingVolume.setText(item);
                        upAuthDto.setYearTradeNum(item);
                    }
                });
                picker1.show();
                break;
            case R.id.ll_birthday:
                // The birthday row reconfigures the shared picker and replaces its listener, so
                // the picked date lands in the birthday fields as "year-month-day".
                initTimePicker(getString(R.string.birthday));
                mPvTime.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvBirthday.setText(year + "-" + month + "-" + day);
                        upAuthDto.setBirthday(year + "-" + month + "-" + day);
                    }
                });
                mPvTime.show();
                break;
            case R.id.ll_sex:
                // The sex index is stored directly, giving 0 for male and 1 for female.
                OptionPicker picker3 = new OptionPicker(this, new String[]{getString(R.string.male), getString(R.string.female)});
                initOptionPicker(picker3, "性别");
                picker3.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvSex.setText(item);
                        upAuthDto.setSex(index);
                    }
                });
                picker3.show();
                break;
            case R.id.ll_Administration:
                // The options are listed local first, so index 0 stores jurisdArea 2 and index 1
                // (corps) stores 1, matching how showAuthInfo maps those values to labels.
                OptionPicker picker2 = new OptionPicker(this, new String[]{getString(R.string.local), getString(R.string.corps)});
                initOptionPicker(picker2, getString(R.string.administration));
                picker2.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvAdministration.setText(item);
                        if (index == 0) {
                            upAuthDto.setJurisdArea(2);
                        } else {
                            upAuthDto.setJurisdArea(1);
                        }
                    }
                });
                picker2.show();
                break;
            case R.id.ll_jujube_type:
                // The jujube type label at index i maps to the integer at the same index of
                // reminder_methods_values2; for example, picking the third label stores
                // reminder_methods_values2[2].
                OptionPicker picker4 = new OptionPicker(this, getResources().getStringArray(R.array.jujube_type));
                initOptionPicker(picker4, getString(R.string.jujube_type));
                picker4.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvJujubeType.setText(item);
                        upAuthDto.setJujubaType(getResources().getIntArray(R.array.reminder_methods_values2)[index]);
                    }
                });
                picker4.show();
                break;
            case R.id.ll_position:
                // Positions are stored one-based; for example, the second option stores
                // jobPosition 2.
                OptionPicker picker5 = new OptionPicker(this, new String[]{getString(R.string.faren), getString(R.string.guanlirenyuan), getString(R.string.yibanrenyuan)});
                initOptionPicker(picker5, getString(R.string.position));
                picker5.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvPosition.setText(item);
                        upAuthDto.setJobPosition(index + 1);
                    }
                });
                picker5.show();
                break;
            case R.id.ll_starting_period:
                // Same shared picker as the birthday row, but this listener writes the
                // starting-period label and congyeYear.
                initTimePicker(getString(R.string.starting_period_of_employment2));
                mPvTime.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        tvStartingPeriod.setText(year + "-" + month + "-" + day);
                        upAuthDto.setCongyeYear(year + "-" + month + "-" + day);
                    }
                });
                mPvTime.show();
                break;
            case R.id.ll_identity:
                // Identity index maps to userType as 0→1, 1→2, 2→4, 3→5 and 4→6, and each choice
                // sets the group visibilities that commitAuth's matching branch expects. Values
                // typed for a previous identity are not cleared; submit simply ignores fields
                // outside the current type's branch.
                OptionPicker picker6 = new OptionPicker(this, new String[]{getString(R.string.zaonong), getString(R.string.agent),
                        getString(R.string.economic_cooperatives), getString(R.string.company), getString(R.string.trader)});
                initOptionPicker(picker6, getString(R.string.supplier_identity));
                picker6.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvIdentity.setText(item);
                        if (index == 0) {
                            upAuthDto.setUserType(1);
                            llGrowingArea.setVisibility(View.VISIBLE);
                            llCompanyType.setVisibility(View.GONE);
                            llJingji.setVisibility(View.VISIBLE);
                            llLandhideOrshow.setVisibility(View.VISIBLE);
                            llShowOrhide.setVisibility(View.GONE);
                            llAnnualTradingVolume.setVisibility(View.GONE);
                        } else if (index == 1) {
                            upAuthDto.setUserType(2);
                            llCompanyType.setVisibility(View.GONE);
                            llGrowingArea.setVisibility(View.VISIBLE);
                            llJingji.setVisibility(View.GONE);
                            llLandhideOrshow.setVisibility(View.GONE);
                            llShowOrhide.setVisibility(View.GONE);
                            llAnnualTradingVolume.setVisibility(View.GONE);
                        } else if (index == 2) {
                            upAuthDto.setUserType(4);
                            llCompanyType.setVisibility(View.GONE);
                            llGrowingArea.setVisibility(View.VISIBLE);
                            llJingji.setVisibility(View.VISIBLE);
                            llLandhideOrshow.setVisibility(View.VISIBLE);
                            llShowOrhide.setVisibility(View.VISIBLE);
                            llAnnualTradingVolume.setVisibility(View.GONE);
                        } else if (index == 3) {
                            llCompanyType.setVisibility(View.VISIBLE);
                            upAuthDto.setUserType(5);
                            llJingji.setVisibility(View.GONE);
                            llGrowingArea.setVisibility(View.GONE);
                            llLandhideOrshow.setVisibility(View.GONE);
                            llShowOrhide.setVisibility(View.VISIBLE);
                            llAnnualTradingVolume.setVisibility(View.VISIBLE);
                        } else if (index == 4) {
                            upAuthDto.setUserType(6);
                            llCompanyType.setVisibility(View.GONE);
                            llJingji.setVisibility(View.GONE);
                            llGrowingArea.setVisibility(View.GONE);
                            llLandhideOrshow.setVisibility(View.GONE);
                            llShowOrhide.setVisibility(View.VISIBLE);
                            llAnnualTradingVolume.setVisibility(View.VISIBLE);
                        }
                    }
                });
                picker6.show();
                break;
            case R.id.ll_companyType:
                // Only the label is set; commitAuth reads it back into unitType for userType 5.
                OptionPicker picker7 = new OptionPicker(this, new String[]{getString(R.string.jidi_shengchanxing), getString(R.string.shengchanjiagongxing)});
                initOptionPicker(picker7, getString(R.string.companyType));
                picker7.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvCompanyType.setText(item);
                    }
                });
                picker7.show();
                break;
            case R.id.ll_growing_area:
                // initAddressPicker builds and shows a new picker, and the listener is attached
                // right after it is shown.
                initAddressPicker();
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // A county named "-" is left out. For example, province "P", city "C" and
                        // county "-" store "PC", while a real county name is appended after the
                        // city.
                        if (county.getName().equals("-")) {
                            tvGrowingArea.setText(province.getName() + city.getName());
                            upAuthDto.setPlantingAdvance(province.getName() + city.getName());
                        } else {
                            tvGrowingArea.setText(province.getName() + city.getName() + county.getName());
                            upAuthDto.setPlantingAdvance(province.getName() + city.getName() + county.getName());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Trims the text, then parses it, turning any NumberFormatException into 0. For example, " 12
     * " gives 12, while "", "3.5" and values beyond the int range give 0. The callers treat 0 as
     * "not entered".
     */
    private int parseIntOrZero(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void initAddressPicker() {
        List<Province> provinceList = new ArrayList<>();
        try {
            // Reads the province tree from cityChoose.json in assets on every call and parses it
            // with fastjson into Province objects; on an IOException the stack trace is printed
            // and no picker is shown.
            String json = ConvertUtils.toString(getAssets().open("cityChoose.json"));
            provinceList.addAll(JSON.parseArray(json, Province.class));
            addressPicker = new AddressPicker(this, provinceList);
            // Neither the province column nor the county column is hidden, so the listener always
            // receives all three levels.
            addressPicker.setHideProvince(false);
            addressPicker.setHideCounty(false);
            addressPicker.setTitleText("选择城市");
            addressPicker.setTextSize((int) (Dp2PxUtil.px2dip(mContext, 50)));
            addressPicker.setTitleTextSize((int) (Dp2PxUtil.px2dip(mContext, 50)));
            addressPicker.setCancelTextSize((int) (Dp2PxUtil.px2dip(mContext, 50)));
            addressPicker.setSubmitTextSize((int) (Dp2PxUtil.px2dip(mContext, 50)));
            addressPicker.setLineColor(Color.parseColor("#B40000"));
            addressPicker.setSubmitTextColor(Color.parseColor("#B40000"));
            addressPicker.setCancelTextColor(Color.parseColor("#B40000"));
            addressPicker.setCycleDisable(true);
            addressPicker.setTextColor(Color.parseColor("#B40000"), Color.parseColor("#cccccc"));//选中文字颜色、未选中文字颜色
            addressPicker.setTitleTextColor(Color.parseColor("#cccccc"));
            addressPicker.setTopLineColor(Color.parseColor("#B40000"));
            addressPicker.setTopLineVisible(true);
            addressPicker.show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
