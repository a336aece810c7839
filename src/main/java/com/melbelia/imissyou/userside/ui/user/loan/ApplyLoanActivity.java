/*
 * Collects a loan application and hands it to the presenter. The form holds name, phone, ID
 * number, amount, a loan type from a server-supplied list, a date, two uploaded ID-card photos and
 * an agreement checkbox. init asks the presenter for loan types, and setLoanType fills the picker
 * data. Tapping a photo records which ID side it is, the dialog choice selects camera or album,
 * and once permissions are held the picker runs with that side as its request code.
 * onActivityResult uploads the picked image, and uploadImage keeps the returned path for
 * commitApply.
 */
package com.melbelia.imissyou.userside.ui.user.loan;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.TypeDto;
import com.melbelia.imissyou.userside.presenter.user.loan.ApplyLoanPresenter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.utils.PickerUtils;
import com.melbelia.imissyou.userside.utils.PictureUtils;
import com.melbelia.imissyou.userside.utils.UpLoadImageUtils;
import com.melbelia.imissyou.userside.view.user.loan.ApplyLoanView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.SelectPhotoDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 申请贷款
 */

public class ApplyLoanActivity extends MBaseActivity<ApplyLoanPresenter> implements ApplyLoanView, EasyPermissions.PermissionCallbacks {

    /**
     * These two codes serve both as picture request codes and as the keys that onActivityResult
     * and uploadImage switch on, so they must stay distinct.
     */
    private static final int IDCARD_POSITIVE = 1001;//身份证正面
    private static final int IDCARD_BACK = 1002;//身份证反面
    /**
     * Holds whichever of IDCARD_POSITIVE or IDCARD_BACK was tapped last. It is read when the
     * picker opens and comes back as requestCode in onActivityResult, and it is 0 until a photo is
     * tapped.
     */
    private static int REQUEST_CODE_OPEN_CAMERA;
    private static final int REQUEST_CODE_PERMISSION_2 = 10002;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_ID)
    EditText mEtId;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.iv_id_positive)
    ImageView mIvIdPositive;
    @BindView(R.id.iv_id_back)
    ImageView mIvIdBack;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.cb_confirm)
    CheckBox mCbConfirm;

    /**
     * loanType stays -1 until a type is picked, and loanTime stays null until a date is picked.
     * commitApply sends both as they are, without checking them.
     */
    private int loanType = -1;
    private String loanTime;
    private SelectPhotoDialog photoDialog;
    private String[] typeNameArray;
    private boolean isCheck = false;
    /**
     * Set to 1 for camera or 2 for album by the photo dialog before onPermission runs. Any value
     * other than 1 opens the album.
     */
    private int openType;
    /**
     * name, phone, card and money keep the values read by the last commitApply, because
     * showNetError reuses them.
     */
    private double money;
    private String name;
    private String phone;
    private String card;
    /**
     * Server paths of the uploaded ID photos, each null until its upload completes.
     */
    private String idPositivePath;
    private String idBackPath;
    /**
     * setLoanType fills typeId and typeName in the same order, so one index picks both a label and
     * its id.
     */
    private List<Integer> typeId = new ArrayList<>();
    private List<String> typeName = new ArrayList<>();

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, ApplyLoanActivity.class);
    }


    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.apply));

        // photoDialog must exist before initListener sets its click handler on it.
        photoDialog = new SelectPhotoDialog(mContext);

        presenter.getLoanType();

        presenter.getCanLoanMoney();

    }

    @Override
    protected void initListener() {
        photoDialog.setOnClickItem(new SelectPhotoDialog.onClickItem() {
            @Override
            public void onOneClick() {
                openType = 1;
                onPermission();
            }

            @Override
            public void onTwoClick() {
                openType = 2;
                onPermission();
            }
        });
        mCbConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox state is only copied here. commitApply passes it to the presenter
                // without checking it.
                isCheck = isChecked;

            }
        });
    }

    /**
     * EasyPermissions calls this method again once all permissions for REQUEST_CODE_PERMISSION_2
     * are granted. It therefore runs on a tap when permissions are already held, and again after
     * the user grants them.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    private void onPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(this, perms)) {
            if (openType == 1) {
                // The request code passed here is the ID side from the last tap, so the picked
                // image comes back to that side.
                PictureUtils.openCameraRectangle(mContext, REQUEST_CODE_OPEN_CAMERA);
            } else {
                PictureUtils.openAluamOneRectangle(mContext, REQUEST_CODE_OPEN_CAMERA);
            }
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION_2, perms);
        }

    }

    /**------------------------------------
     * 初始化点击事件
     */
    @OnClick({R.id.iv_id_positive, R.id.iv_id_back, R.id.rl_type, R.id.rl_time, R.id.tv_xieyi, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_positive:
                // The side must be recorded before the dialog shows, because the dialog's handlers
                // reach the picker through onPermission, which reads it.
                REQUEST_CODE_OPEN_CAMERA = IDCARD_POSITIVE;
                photoDialog.show();
                break;
            case R.id.iv_id_back:
                REQUEST_CODE_OPEN_CAMERA = IDCARD_BACK;
                photoDialog.show();
                break;
            case R.id.rl_type:
                PickerUtils.getInstance().pickerOption(mContext, getString(R.string.loan_type), typeNameArray, new PickerUtils.onCallBackOptions() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        mTvType.setText(item);
                        // The picker index maps through typeId. With types (id 3, name A) and (id
                        // 7, name B), picking B at index 1 sets loanType to 7.
                        loanType = typeId.get(index);
                    }
                });

                break;
            case R.id.rl_time:
                PickerUtils.getInstance().pickerYearMouthDay(mContext, "请选择时间", new PickerUtils.onCallBackDate() {
                    @Override
                    public void onOptionPicked(String YY, String MM, String DD) {
                        // The date string is built from the R.string.date format with year, month
                        // and day, and is submitted unchanged.
                        loanTime = String.format(getString(R.string.date), YY, MM, DD);
                        mTvTime.setText(loanTime);
                    }
                });
                break;
            case R.id.tv_xieyi:
                presenter.getContract();
                break;
            case R.id.btn_commit:
                commitApply();
                break;

        }
    }

    /**------------------------------
     * 验证并提交贷款申请
     */
    private void commitApply() {
        if (CheckUtil.isNull(mEtMoney.getText().toString())) {
            showToast(getString(R.string.please_input_loan_money));
            return;
        }
        name = mEtName.getText().toString();
        phone = mEtPhone.getText().toString();
        card = mEtId.getText().toString();
        // An unparsable amount shows the same toast as an empty one and stops. For example, "12.5"
        // becomes 12.5, while "abc" throws NumberFormatException and returns here.
        try {
            money = Double.valueOf(mEtMoney.getText().toString());
        } catch (NumberFormatException e) {
            showToast(getString(R.string.please_input_loan_money));
            return;
        }

        // Only the amount is validated here. Every other field, including the agreement flag, goes
        // to the presenter as entered.
        presenter.applyLoan(mContext, isCheck, name, phone, card, money, loanType, idPositivePath, idBackPath, loanTime);

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_CODE_PERMISSION_2) {
            return;//由 @AfterPermissionGranted 标注的方法处理
        }
        // Only request codes other than REQUEST_CODE_PERMISSION_2 reach this point, and it opens
        // the same picker that onPermission would.
        if (openType == 1) {
            PictureUtils.openCameraRectangle(mContext, REQUEST_CODE_OPEN_CAMERA);
        } else {
            PictureUtils.openAluamOneRectangle(mContext, REQUEST_CODE_OPEN_CAMERA);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog is shown only when some permission was permanently denied. An
        // ordinary denial changes nothing, and the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(mContext).setNegativeButton("取消").setPositiveButton("确定").setTitle("权限申请").setRationale("申请获取相关权限").build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns early, so the previous path and image stay in place.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case IDCARD_POSITIVE:
                List<LocalMedia> listIDCard = PictureSelector.obtainMultipleResult(data);
                uploadImage(listIDCard, IDCARD_POSITIVE);
                break;
            case IDCARD_BACK:
                List<LocalMedia> listIDCardBack = PictureSelector.obtainMultipleResult(data);
                uploadImage(listIDCardBack, IDCARD_BACK);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted,
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Uploads the picked images while a loading indicator is shown. On success it keeps only the
     * first returned path for the given side and shows that image through GlideUtil. On failure it
     * hides the loader and shows a toast, and the old path stays.
     */
    private void uploadImage(List<LocalMedia> list, final int requestCode) {
        showProLoading();
        UpLoadImageUtils.upLoad(list, new UpLoadImageUtils.onCallBackList() {
            @Override
            public void complete(List<String> paths) {
                dismissLoading();
                switch (requestCode) {
                    case IDCARD_BACK:
                        idBackPath = paths.get(0);
                        GlideUtil.loadPicture(idBackPath, mIvIdBack, R.mipmap.btn_uploadpic);
                        break;
                    case IDCARD_POSITIVE:
                        idPositivePath = paths.get(0);
                        GlideUtil.loadPicture(idPositivePath, mIvIdPositive, R.mipmap.btn_uploadpic);

                        break;
                }

            }

            @Override
            public void fail() {
                dismissLoading();
                showToast("图片上传失败");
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
    public void showErrorMessage(int code, String message, String requestMethod) {
        // The error code is dropped, and only the message and the request method reach the base
        // class.
        showErrorMsg(message, requestMethod);
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showToast("网络异常");
        // After a network failure the result screen opens in its false state, carrying the form
        // values stored by the last commitApply.
        ApplyResultActivity.open(mContext, false, name, phone, card, money, loanType, idPositivePath, idBackPath, loanTime);
    }

    @Override
    public void setLoanType(List<TypeDto> dto) {

        // Types are appended to the existing lists and then copied into typeNameArray for the
        // picker. typeNameArray is null until this method runs.
        for (TypeDto bean : dto) {
            typeName.add(bean.getName());
            typeId.add(bean.getId());
        }
        typeNameArray = new String[typeName.size()];
        typeName.toArray(typeNameArray);

    }

    @Override
    public void viewContract(LoanArticleDto dto) {
        // The value from getPact is passed to WebViewActivity under the R.string.ec title.
        WebViewActivity.open(mContext, -1, getString(R.string.ec), dto.getPact(), -1, true);
    }

    @Override
    public void commitSuccess() {
        ApplyResultActivity.open(mContext, true);
        // finish runs after the result screen starts, so going back does not return to the
        // submitted form.
        finish();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_apply_loan;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

}
