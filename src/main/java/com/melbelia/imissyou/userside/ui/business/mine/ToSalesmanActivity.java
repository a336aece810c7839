/*
 * Form screen that collects name, phone, company, position and remark text plus front and back
 * ID-card photos, then passes them to the presenter's commit. Tapping either ID image records
 * which side is wanted, shows a camera-or-album dialog, checks camera and storage permissions, and
 * opens the picker with that side as the request code. onActivityResult routes the returned image
 * by that code to upLoadImage, which uploads it and stores the returned path and preview for the
 * matching side. Submitting is blocked until both paths are set, and applySuccess opens the
 * success screen and closes this one.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.business.mine.ToSalesmanPresenter;
import com.melbelia.imissyou.userside.utils.PictureUtils;
import com.melbelia.imissyou.userside.utils.UpLoadImageUtils;
import com.melbelia.imissyou.userside.view.business.mine.ToSalesmanView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.BGButton;
import com.norsarix.library.widget.SelectPhotoDialog;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/*
* 我要成为助农协销员
* */
public class ToSalesmanActivity extends MBaseActivity<ToSalesmanPresenter> implements ToSalesmanView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.et_reallyname)
    EditText etReallyname;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.iv_id_positive)
    ImageView ivIdPositive;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    /**
     * Its click handler below validates the form and submits it.
     */
    @BindView(R.id.btn_loginout)
    BGButton btnLoginout;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Holds the path returned by the upload callback, not the picker's local file. It is set only
     * in upLoadImage's success branch and must be non-empty before submitting.
     */
    private String idpositivePath;  //正面身份证
    private String idbackPath;  //反面身份证
    private SelectPhotoDialog selectPicCamer;
    /**
     * 1 selects the camera and any other value selects the album. The dialog sets it before
     * onPermission reads it.
     */
    private int openType;  //打开相机相册

    /**
     * Request code for the permission request. It is also the key that ties the annotated
     * onPermission method to that request.
     */
    private static final int RC_CAMERA_AND_LOCATION = 100;   //相机权限

    /**
     * Picker request codes. onActivityResult uses them to know which ID side an image belongs to.
     */
    private static final int IDCARD_POSITIVE = 1001;
    private static final int IDCARD_BACK = 1002;

    /**
     * Static, so it is shared by every instance of this class. It holds IDCARD_POSITIVE or
     * IDCARD_BACK after a tap and 0 before any tap.
     */
    private static int REQUEST_CODE_OPEN_CAMERA = 0;


    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_tosalesman;
    }


    @Override
    protected void init(Bundle bundle) {
        setTitle("我要成为助农协销员");
        // initListener attaches its callbacks to this dialog, so the dialog has to exist before
        // that runs.
        selectPicCamer = new SelectPhotoDialog(mContext);
    }

    @Override
    protected void initListener() {
        selectPicCamer.setOnClickItem(new SelectPhotoDialog.onClickItem() {
            @Override
            public void onOneClick() {  //相机
                openType = 1;
                onPermission();
            }

            @Override
            public void onTwoClick() {
                openType = 2;
                onPermission();
            }
        });

        // The side is recorded before the dialog opens, so the request code later handed to the
        // picker matches the image that was tapped.
        ivIdPositive.setOnClickListener(new View.OnClickListener() {  //身份证正面
            @Override
            public void onClick(View v) {
                REQUEST_CODE_OPEN_CAMERA = IDCARD_POSITIVE;
                selectPicCamer.show();
            }
        });

        ivIdBack.setOnClickListener(new View.OnClickListener() {  //  身份证反面
            @Override
            public void onClick(View v) {
                REQUEST_CODE_OPEN_CAMERA = IDCARD_BACK;
                selectPicCamer.show();
            }
        });

        btnLoginout.setOnClickListener(new View.OnClickListener() {  //提交数据
            @Override
            public void onClick(View v) {
                // Checks run in screen order and stop at the first failure with a single toast.
                // The remark is optional and is sent as typed, even when empty.
                String realName = etReallyname.getText().toString();
                String phone = etPhone.getText().toString();
                String companyName = etCompanyName.getText().toString();
                String position = etPosition.getText().toString();
                String remark = etRemark.getText().toString();

                if (CheckUtil.isNull(realName)) {
                    showToast(getString(R.string.please_enter_your_full_name));
                    return;
                }
                if (CheckUtil.isNull(phone)) {
                    showToast(getString(R.string.please_enter_your_cell_phone_number));
                    return;
                } else if (!StringUtil.isMobile(phone)) {
                    showToast(getString(R.string.please_enter_the_correct_cell_phone_number));
                    return;
                }
                if (CheckUtil.isNull(companyName)) {
                    showToast(getString(R.string.please_enter_company_name));
                    return;
                }
                if (CheckUtil.isNull(position)) {
                    showToast(getString(R.string.please_input_position));
                    return;
                }

                // These are the uploaded paths, so an image that was picked but failed to upload
                // still counts as missing.
                if (CheckUtil.isNull(idpositivePath)) {
                    showToast(getString(R.string.please_upload_idpositive));
                    return;
                }
                if (CheckUtil.isNull(idbackPath)) {
                    showToast(getString(R.string.please_upload_idcardback));
                    return;
                }

                presenter.commit(realName, phone, companyName, position, remark, idpositivePath, idbackPath);
            }
        });

    }

    /**
     * Opens the picker directly when all three permissions are held, otherwise asks for them.
     * Because of the annotation, EasyPermissions calls this method again once every permission in
     * RC_CAMERA_AND_LOCATION is granted, and on that call it takes the first branch.
     */
    @AfterPermissionGranted(RC_CAMERA_AND_LOCATION)  //相机或相册
    public void onPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {  //如果已经拥有了这些权限
            if (openType == 1) {   //相机
                PictureUtils.openCameraRectangle(mContext, REQUEST_CODE_OPEN_CAMERA);
            } else {   //相册
                PictureUtils.openAluamOneRectangle(mContext, REQUEST_CODE_OPEN_CAMERA);
            }
        } else {
            // 没有申请过权限，现在去申请
            EasyPermissions.requestPermissions(this, "申请获取相关权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }


    /**
     * Returns for RC_CAMERA_AND_LOCATION because the annotated onPermission reruns in that case
     * and opens the picker itself. Opening here as well would launch it twice.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {   //权限申请成功
        if (requestCode == RC_CAMERA_AND_LOCATION) {
            return;
        }
        if (openType == 1) {   //相机
            PictureUtils.openCameraRectangle(mContext, REQUEST_CODE_OPEN_CAMERA);
        } else {   //相册
            PictureUtils.openAluamOneRectangle(mContext, REQUEST_CODE_OPEN_CAMERA);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {     //权限申请失败的回调
        // Only a permanent denial shows the settings dialog. After an ordinary denial, tapping an
        // ID image again asks for the permissions again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {  //有权限被永久拒绝，引导去设置
            new AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale("申请获取相关权限").setPositiveButton(getString(R.string.comfir)).setNegativeButton(getString(R.string.cancle)).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which dispatches it to the granted and denied
        // callbacks and to the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, so any earlier path and preview for that side stay as they
        // were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case IDCARD_POSITIVE:
                upLoadImage(PictureSelector.obtainMultipleResult(data), IDCARD_POSITIVE);
                break;
            case IDCARD_BACK:
                upLoadImage(PictureSelector.obtainMultipleResult(data), IDCARD_BACK);
                break;
            default:
                break;
        }
    }

    /**
     * The loading indicator covers the upload and is dismissed on both outcomes. requestCode
     * decides which path field and image view receive the result, and only the first returned path
     * is kept.
     */
    private void upLoadImage(List<LocalMedia> selectList, int requestCode) {
        showProLoading();
        UpLoadImageUtils.upLoad(selectList, new UpLoadImageUtils.onCallBackList() {
            @Override
            public void complete(List<String> imgPaths) {
                dimissProLoading();

                if (requestCode == IDCARD_POSITIVE) {
                    idpositivePath = imgPaths.get(0);
                    GlideUtil.loadPicture(idpositivePath, ivIdPositive);
                } else if (requestCode == IDCARD_BACK) {
                    idbackPath = imgPaths.get(0);
                    GlideUtil.loadPicture(idbackPath, ivIdBack);
                }
            }

            // On failure the previous path and preview are left unchanged, and no message is shown
            // here.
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
    public void showErrorMessage(int errorCode, String errorTitle, String errorMessage) {
        showErrorMsg(errorTitle, errorMessage);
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
     * Entry point for other screens. No extras are needed, because onGetBundle reads nothing.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, ToSalesmanActivity.class);
    }

    /**
     * View callback for a successful application. Calling finish removes this form, so going back
     * from the success screen does not return to it.
     */
    @Override
    public void applySuccess() {
        ToSalesmanSuccessActivity.open(mContext);
        finish();
    }
}
