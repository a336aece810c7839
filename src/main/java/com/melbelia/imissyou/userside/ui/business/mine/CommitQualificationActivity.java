/*
 * Collects a contact name and mobile number, a qualification type and one uploaded license
 * picture, then submits them through the presenter. On start the presenter is asked for the type
 * list. showZiZhi stores that list both as TypeDto objects and as display names for the picker,
 * and picking a name maps back to its TypeDto. The license picture goes through permission checks,
 * a camera or album picker and an upload, with openType remembering the choice across the
 * permission prompt. applySuccess closes the screen with a result.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.bean.TypeDto;
import com.melbelia.imissyou.userside.presenter.business.mine.CommitQualificationPresenter;
import com.melbelia.imissyou.userside.ui.user.WebViewActivity;
import com.melbelia.imissyou.userside.utils.PickerUtils;
import com.melbelia.imissyou.userside.utils.PictureUtils;
import com.melbelia.imissyou.userside.utils.UpLoadImageUtils;
import com.melbelia.imissyou.userside.view.business.mine.CommitQualificationView;
import com.luck.picture.lib.PictureSelector;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.StringUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.SelectPhotoDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CommitQualificationActivity extends MBaseActivity<CommitQualificationPresenter> implements CommitQualificationView, EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CODE_PERMISSION_2 = 10002;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.iv_license)
    ImageView mIvLicense;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    /**
     * Type names in the same order as typelist; only showZiZhi fills it, and the list is handed to
     * the picker.
     */
    private List<String> zizhiStr = new ArrayList<>();
    private List<TypeDto> typelist = new ArrayList<>();
    /**
     * The type chosen in the picker. It stays null until a picked name matches an entry, and
     * submission is blocked while it is null.
     */
    private TypeDto typeDto;
    /**
     * First string returned by the license upload; submission is blocked until it is set.
     */
    private String license;
    private SelectPhotoDialog mPhotoDialog;
    /**
     * 1 for camera and 2 for album. The dialog sets it, and it is read again after the permission
     * prompt.
     */
    private int openType;

    @Override
    protected int getViewId() {
        return R.layout.activity_commit_qualification;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("提交信息");
        mPhotoDialog = new SelectPhotoDialog(mContext);
        // Starts the type request; until showZiZhi runs, the picker's option array is empty.
        presenter.loadZiZhi();
    }

    @OnClick({R.id.btn_commit, R.id.iv_license, R.id.ll_zizhi
            , R.id.tv_xieye
    })
    public void onViewClicked(View view) {
        // One handler for the submit button, the license picture, the type row and the agreement
        // link, switched on the clicked view's id.
        switch (view.getId()) {
            // Checks stop at the first failure with a toast: name, phone presence, phone format,
            // type, license, then the agreement checkbox.
            case R.id.btn_commit:
                String name = mEtName.getText().toString();
                String phone = mEtPhone.getText().toString();
                if (CheckUtil.isNull(name)) {
                    showToast("请填写姓名");
                    return;
                }
                if (CheckUtil.isNull(phone)) {
                    showToast("请填写手机号码");
                    return;
                }
                if (!StringUtil.isMobile(phone)) {
                    showToast("请填写正确手机号码");
                    return;
                }
                if (null == typeDto) {
                    showToast("请选择资质类型");
                    return;
                }
                if (CheckUtil.isNull(license)) {
                    showToast("请上传营业执照");
                    return;
                }
                if (!mCbAgree.isChecked()) {
                    showToast("请先同意《电子协议》");
                    return;
                }

                // Only the chosen type's id is sent, not its name.
                presenter.commitApply(name, phone, typeDto.getId(), license);
                break;
            case R.id.iv_license:
                mPhotoDialog.show();
                break;
            case R.id.ll_zizhi:
                PickerUtils.getInstance().pickerOption(mContext, "资质类型",
                        zizhiStr.toArray(new String[zizhiStr.size()]),
                        new PickerUtils.onCallBackOptions() {
                            @Override
                            public void onOptionPicked(int options1, String optionstr) {
                                mTvType.setText(optionstr);
                                // The picked name is matched back to a TypeDto by name rather than
                                // by index. The loop does not break, so if two types share a name
                                // the last one wins.
                                for (TypeDto type : typelist) {
                                    if (optionstr.equals(type.getName())) {
                                        typeDto = type;
                                    }
                                }
                            }
                        });
                break;
            case R.id.tv_xieye:
                presenter.loadArticle();
                break;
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
    public void showErrorMessage(int errorCode, String msg, String detail) {
        showErrorMsg(msg, detail);
    }

    @Override
    public void showConnenctError() {
        showToast("网络异常");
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
    public void showZiZhi(List<TypeDto> list) {
        // Both lists are cleared before refilling, so a repeated load replaces the entries instead
        // of appending, and zizhiStr keeps typelist's order.
        zizhiStr.clear();
        typelist.clear();
        typelist.addAll(list);
        for (TypeDto dto : list) {
            zizhiStr.add(dto.getName());
        }
    }

    @Override
    public void applySuccess() {
        finishResult();
    }

    @Override
    public void loadXieYi(ArticleDto articleDto) {
        WebViewActivity.open(mContext, -1, articleDto.getTitle(), articleDto.getContent(), -1, true);
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {

    }

    /**
     * Starts this screen for a result with request code 1001 and no extras; applySuccess later
     * ends it through finishResult.
     */
    public static void open(MBaseActivity activity) {
        activity.startForResult(null, 1001, CommitQualificationActivity.class);
    }

    @Override
    protected void initListener() {
        mPhotoDialog.setOnClickItem(new SelectPhotoDialog.onClickItem() {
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
    }

    /**
     * Opens the camera when openType is 1 and a single-picture album pick otherwise, both under
     * request code 17. Missing permissions are requested instead, and the annotation runs this
     * method again when all are granted.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    private void onPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (openType == 1) {
                PictureUtils.openCameraRectangle(mContext, 17);

            } else {
                PictureUtils.openAluamOneRectangle(mContext, 17);

            }
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION_2, perms);
        }
    }

    /**
     * Reopens the chosen source after a partial grant using the stored openType; a full grant is
     * handled by onPermission through the annotation.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return;
        }
        if (openType == 1) {
            PictureUtils.openCameraRectangle(mContext, 17);

        } else {
            PictureUtils.openAluamOneRectangle(mContext, 17);

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog is offered only for a permanent denial; an ordinary denial does
        // nothing.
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
        // Lets EasyPermissions route the result to the callbacks above and to onPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results and request codes other than 17 are ignored.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 17) {
            showLoading();
            UpLoadImageUtils.upLoad(PictureSelector.obtainMultipleResult(data), new UpLoadImageUtils.onCallBackList() {
                @Override
                public void complete(List<String> list) {
                    dismissLoading();
                    // An empty upload result leaves license and the preview unchanged. Otherwise
                    // the first string replaces any earlier license and is loaded into mIvLicense
                    // through GlideUtil.
                    if (list.size() != 0) {
                        license = list.get(0);
                        GlideUtil.loadPicture(license, mIvLicense, R.mipmap.btn_pic_add
                        );
                    }
                }

                @Override
                public void fail() {
                    // On failure only the loading indicator is dismissed, and license keeps its
                    // previous value.
                    dismissLoading();

                }
            });
        }
    }
}
