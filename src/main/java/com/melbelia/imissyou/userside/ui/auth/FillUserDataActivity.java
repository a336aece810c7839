/*
 * Lets a newly registered user finish their profile by choosing an avatar, nickname, sex and area
 * before entering the app. Avatar selection goes through a choice dialog, a runtime permission
 * check, the picture picker and an image upload, and only the uploaded path is kept. The area
 * picker stores a single area id. commit checks the fields and hands them to the presenter, and
 * the presenter's success callback, finishUserInfo, stores the nickname and avatar in Hawk and
 * opens one of two main screens depending on the stored login type.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.luck.picture.lib.PictureSelector;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.presenter.auth.FillUserDataPresenter;
import com.melbelia.imissyou.userside.ui.business.BusinessMainActivity;
import com.melbelia.imissyou.userside.ui.user.UserMainActivity;
import com.melbelia.imissyou.userside.utils.PickerUtils;
import com.melbelia.imissyou.userside.utils.PictureUtils;
import com.melbelia.imissyou.userside.utils.UpLoadImageUtils;
import com.melbelia.imissyou.userside.view.auth.FillUserDataView;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.SelectPhotoDialog;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 注册后完善资料：头像、昵称、性别、所在地区
 */
public class FillUserDataActivity extends MBaseActivity<FillUserDataPresenter> implements FillUserDataView, EasyPermissions.PermissionCallbacks {

    private static final int REQUEST_CODE_PERMISSION_2 = 10002;
    /**
     * One request code is used for both camera and album, so onActivityResult doesn't need to know
     * which source was used.
     */
    private static final int REQUEST_CODE_AVATAR = 1000;

    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.rb_male)
    RadioButton mRbMale;
    @BindView(R.id.tv_area)
    TextView mTvArea;

    private SelectPhotoDialog photoDialog;
    private int openType; // 1 拍照 2 相册
    /**
     * Holds the uploaded image path, or the avatar saved in Hawk; commit refuses to submit while
     * it is empty.
     */
    private String avatar;
    /**
     * Id of the chosen county, or of the city when the picker has no county; it is empty until the
     * user picks an area.
     */
    private String areaId;

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, FillUserDataActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_fill_user_data;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("完善资料");
        photoDialog = new SelectPhotoDialog(mContext);

        // 注册返回的昵称和头像作为默认值
        String nickname = Hawk.get("nick_name", "");
        // setSelection puts the cursor after the prefilled nickname, so typing continues from the
        // end.
        if (!CheckUtil.isNull(nickname)) {
            mEtNickname.setText(nickname);
            mEtNickname.setSelection(nickname.length());
        }
        String savedAvatar = Hawk.get("avatar", "");
        if (!CheckUtil.isNull(savedAvatar)) {
            // Because the saved avatar is reused, commit can pass its avatar check without a new
            // upload.
            avatar = savedAvatar;
            GlideUtil.loadPicture(avatar, mIvAvatar, R.mipmap.ic_me_head);
        }
    }

    @Override
    protected void initListener() {
        // Each item records its source in openType before onPermission runs, because openPicture
        // reads openType, possibly only after the permission dialog has returned.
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
    }

    @OnClick({R.id.rl_avatar, R.id.rl_area, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_avatar:
                photoDialog.show();
                break;
            case R.id.rl_area:
                PickerUtils.getInstance().pickerAddress(mContext, new PickerUtils.onCallBackAddress() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // The picker reports a county named "-" when the city has no county. For
                        // example, Province A, City B and "-" show as "AB" and use City B's area
                        // id.
                        if (county.getName().equals("-")) {
                            mTvArea.setText(province.getName() + city.getName());
                            areaId = city.getAreaId();
                        } else {
                            mTvArea.setText(province.getName() + city.getName() + county.getName());
                            areaId = county.getAreaId();
                        }
                    }
                });
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * 校验并提交资料
     */
    private void commit() {
        String nickname = mEtNickname.getText().toString().trim();
        // The checks run in screen order and stop at the first failure, so only one toast is shown
        // per tap.
        if (CheckUtil.isNull(avatar)) {
            showToast("请上传头像");
            return;
        }
        if (CheckUtil.isNull(nickname)) {
            showToast("请输入昵称");
            return;
        }
        if (CheckUtil.isNull(areaId)) {
            showToast("请选择所在地区");
            return;
        }
        // 0 男 1 女
        int sex = mRbMale.isChecked() ? 0 : 1;
        // The presenter receives the avatar's uploaded path, not a local file.
        presenter.fillUserInfo(nickname, avatar, sex, areaId);
    }

    /**
     * EasyPermissions calls this method again once every permission for this request code has been
     * granted, which then opens the picker.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    public void onPermission() {
        String[] perms = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            openPicture();
        } else {
            // The request result comes back through onRequestPermissionsResult, which hands it to
            // EasyPermissions.
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION_2, perms);
        }
    }

    private void openPicture() {
        if (openType == 1) {
            PictureUtils.openCameraRectangle(mContext, REQUEST_CODE_AVATAR);
        } else {
            PictureUtils.openAluamOneRectangle(mContext, REQUEST_CODE_AVATAR);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // This request code is already handled by onPermission through @AfterPermissionGranted, so
        // returning here keeps the picker from opening twice; any other request code still opens
        // it.
        if (requestCode == REQUEST_CODE_PERMISSION_2) {
            return;
        }
        openPicture();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If a permission is only denied and not permanently denied, nothing happens and the user
        // can tap the avatar again; if it is permanently denied, the user is offered the system
        // settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog
                    .Builder(mContext)
                    .setNegativeButton("取消")
                    .setPositiveButton("确定")
                    .setTitle("权限申请")
                    .setRationale("申请获取相关权限")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, neither the permission callbacks nor @AfterPermissionGranted
        // would fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for another request, leaves the current avatar as it is.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CODE_AVATAR) {
            return;
        }
        // Both the complete and fail branches dismiss this loading indicator.
        showLoading();
        UpLoadImageUtils.upLoad(PictureSelector.obtainMultipleResult(data), new UpLoadImageUtils.onCallBackList() {
            @Override
            public void complete(List<String> paths) {
                dismissLoading();
                // An empty upload result keeps the previous avatar, and only the first path is
                // used.
                if (paths.size() != 0) {
                    avatar = paths.get(0);
                    GlideUtil.loadPicture(avatar, mIvAvatar, R.mipmap.ic_me_head);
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
    public void finishUserInfo(Map<String, Object> data) {
        // Saving the server's values lets init prefill this screen the next time it opens.
        Hawk.put("nick_name", data.get("nickname"));
        Hawk.put("avatar", data.get("avatar"));
        // Login type 0 opens the business home; any other value, including the default of 1 when
        // nothing is stored, opens the user home.
        if (Hawk.get("login_type", 1) == 0) {
            BusinessMainActivity.open(mContext);
        } else {
            UserMainActivity.open(mContext);
        }
        // Finishing the activity keeps Back from returning to this form.
        finish();
    }

    /**
     * The remaining view callbacks map the presenter's states to the base class's loading
     * indicator, error dialog and toasts.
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
    public void showErrorMessage(int code, String title, String detail) {
        showErrorMsg(title, detail);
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
}
