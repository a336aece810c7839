/*
 * Shows the user's profile (avatar, nickname, sex, area and verification status) and lets each row
 * be edited. On init it asks the presenter for the profile, and showUserInfo caches the result in
 * mUserInfo and fills the views. An edit reaches presenter.updateUserInfo as one field key and
 * value, either at once from a picker or after another screen or the photo picker returns through
 * onActivityResult. On success, updateSuccess patches the cached profile from the returned map and
 * redraws everything through showUserInfo. Photo picking waits on camera and storage permissions
 * handled by EasyPermissions.
 */
package com.melbelia.imissyou.userside.ui.user.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.presenter.user.mine.UserInfoPresenter;
import com.melbelia.imissyou.userside.ui.business.mine.UpDatePwdFirstActivity;
import com.melbelia.imissyou.userside.utils.PickerUtils;
import com.melbelia.imissyou.userside.utils.PictureUtils;
import com.melbelia.imissyou.userside.utils.UpLoadImageUtils;
import com.melbelia.imissyou.userside.view.user.mine.UserInfoView;
import com.luck.picture.lib.PictureSelector;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.glide.GlideUtil;
import com.norsarix.library.widget.SelectPhotoDialog;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class UserInfoActivity extends MBaseActivity<UserInfoPresenter> implements UserInfoView, EasyPermissions.PermissionCallbacks {

    private static final int REQUEST_CODE_PERMISSION_2 = 10002;

    /**
     * Starts this screen with no extras, so onGetBundle has nothing to read.
     */
    public static void open(MBaseActivity activity){
        activity.startActivity(null, UserInfoActivity.class);
    }

    @BindView(R.id.iv_userAvatar)
    CircleImageView mIvAvatar;

    @BindView(R.id.tv_nickname)
    TextView mTvNickname;

    @BindView(R.id.tv_sex)
    TextView mTvSex;

    @BindView(R.id.tv_location)
    TextView mTvLocation;

    @BindView(R.id.tv_authStatus)
    TextView mTvAuthStatus;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * Set by the photo dialog's buttons just before onPermission runs; any value other than 1
     * takes the album branch.
     */
    private int openType; // 1 拍照 2 相册
    /**
     * Display text built when an area is picked, e.g. province plus city, or province plus city
     * plus county; it is copied into the profile only when updateSuccess sees the "areaId" key.
     */
    private String chooseArea;
    /**
     * Profile from the last showUserInfo call; null until the first load succeeds, and the
     * nickname, security and updateSuccess paths return early while it is null.
     */
    private UserInfoDto mUserInfo;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("个人资料");
        // initListener dereferences photoDialog, so it has to exist before listeners are attached;
        // the profile request's result arrives later through showUserInfo.
        photoDialog = new SelectPhotoDialog(mContext);
        presenter.getUserInfo();
    }

    private SelectPhotoDialog photoDialog;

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

    }

    /**
     * Checks all three permissions at once; if all are held it opens the camera or album with
     * request code 1000, chosen by openType, otherwise it requests them under
     * REQUEST_CODE_PERMISSION_2. After the user grants them, the annotated rerun still sees the
     * openType set by the dialog click.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    public void onPermission() {
        String[] perms = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (openType == 1){
                PictureUtils.openCameraRectangle(mContext,1000);
            }else {
                PictureUtils.openAluamOneRectangle(mContext,1000);
            }
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION_2, perms);
        }
    }

    /**
     * Routes the six rows. Area and sex are picked in place and sent at once; nickname and
     * security open other screens that need values from mUserInfo, so they do nothing before the
     * profile has loaded.
     */
    @OnClick({R.id.rl_myAvatar,R.id.rl_nickname,R.id.rl_sex,R.id.rl_location,R.id.rl_safe,R.id.rl_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_location:

                PickerUtils.getInstance().pickerAddress(mContext, new PickerUtils.onCallBackAddress() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // When the county name is "-", the city is treated as the deepest level:
                        // the city's areaId is sent and the county is left out of chooseArea.
                        if (county.getName().equals("-")){
                            chooseArea = province.getName() +
                                    city.getName();
                            presenter.updateUserInfo("areaId",city.getAreaId());
                        }else {
                            chooseArea = province.getName() +
                                    city.getName() +
                                    county.getName();
                            presenter.updateUserInfo("areaId",county.getAreaId());
                        }
                    }
                });

                break;

            case R.id.rl_myAvatar:
                photoDialog.show();
                break;

            case R.id.rl_nickname:
                if (mUserInfo == null){
                    return;
                }
                UpdateNicknameActivity.open(mContext, mUserInfo.getNickname());
                break;

            case R.id.rl_safe:
                if (mUserInfo == null){
                    return;
                }
                UpDatePwdFirstActivity.open(mContext, mUserInfo.getPhone());

                break;

            case R.id.rl_sex:
                PickerUtils.getInstance().pickerOption(mContext, "性别", new String[]{"男", "女"}, new PickerUtils.onCallBackOptions() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // The picked index is sent as the sex value, 0 for the first option and 1
                        // for the second; showUserInfo shows 0 as the first label and any other
                        // value as the second.
                        presenter.updateUserInfo("sex",String.valueOf(index));
                    }
                });
                break;

            case R.id.rl_status:
                BuyerAuthActivity.open(mContext);
                break;

        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_CODE_PERMISSION_2) {
            // handled by onPermission() once all permissions are granted
            return;
        }
        // Reached only for request codes other than REQUEST_CODE_PERMISSION_2; opens the same
        // camera or album picker as onPermission, chosen by openType.
        if (openType == 1){
            PictureUtils.openCameraRectangle(mContext,1000);
        }else {
            PictureUtils.openAluamOneRectangle(mContext,1000);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when at least one permission was refused permanently;
        // an ordinary refusal does nothing, and the next dialog tap asks again.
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result is ignored for every request code, so nothing is uploaded
        // or changed.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {

            // The picker started with code 1000 lands here: the chosen image is uploaded first,
            // and only the first returned URL is saved as the avatar; an empty list or a failure
            // just hides the loading indicator.
            case 1000:
                showLoading();
                UpLoadImageUtils.upLoad(PictureSelector.obtainMultipleResult(data), new UpLoadImageUtils.onCallBackList() {
                    @Override
                    public void complete(List<String> mList) {
                        dismissLoading();
                        if (mList.size() != 0){
                            presenter.updateUserInfo("avatar",mList.get(0));
                        }
                    }

                    @Override
                    public void fail() {
                        dismissLoading();
                    }
                });
                break;

            // Reads the new nickname from the "nickName" extra and sends it to the server; the
            // shown text changes only after updateSuccess.
            case 1001:
                String nickName = data.getExtras().getString("nickName");
                presenter.updateUserInfo("nickname",nickName);
                break;

            // Marks the profile as under review (status 0) locally without a server call; only the
            // text is set here, the colour stays as before.
            case 1002:
                mUserInfo.setStatus(0);
                mTvAuthStatus.setText("审核中");
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted,
        // onPermissionsDenied and the annotated rerun of onPermission.
        EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults, this);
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
    public void showUserInfo(UserInfoDto mUserInfo) {
        this.mUserInfo = mUserInfo;
        Hawk.put("avatar",mUserInfo.getAvatar());
        GlideUtil.loadPicture(mUserInfo.getAvatar(),mIvAvatar,R.mipmap.ic_me_head);
        mTvNickname.setText(mUserInfo.getNickname());
        if (mUserInfo.getSex() == 0){
            mTvSex.setText("男");
        }else {
            mTvSex.setText("女");
        }
        mTvLocation.setText(mUserInfo.getArea());
        if (mUserInfo.getStatus() == 0){
            // 审核中
            mTvAuthStatus.setText("审核中");
            mTvAuthStatus.setTextColor(Color.parseColor("#B40000"));
        }else if (mUserInfo.getStatus() == 1){
            // 已认证
            mTvAuthStatus.setText("已认证");
            mTvAuthStatus.setTextColor(Color.parseColor("#5EDB73"));
        }else if (mUserInfo.getStatus() == 2){
            // 认证失败
            mTvAuthStatus.setText("认证失败");
            mTvAuthStatus.setTextColor(Color.parseColor("#B40000"));
        }
    }

    @Override
    public void showErrorMessage(int code, String message, String error) {
        showErrorMsg(message,error);
    }

    @Override
    public void showConnenctError() {
        showNetworkErrorView();
        showToast("连接服务器异常");
    }

    @Override
    public void updateSuccess(Map<String, Object> mMap) {
        if (mUserInfo == null){
            return;
        }
        for (Map.Entry<String, Object> entry : mMap.entrySet()){
            String key = entry.getKey();
            String val = (String) entry.getValue();
            switch (key){
                case "avatar":
                    mUserInfo.setAvatar(val);
                    break;

                case "nickname":
                    mUserInfo.setNickname(val);
                    break;

                case "sex":
                    mUserInfo.setSex(Integer.parseInt(val));
                    break;

                case "areaId":
                    mUserInfo.setArea(chooseArea);
                    break;

            }
        }

        showUserInfo(mUserInfo);
    }

    @Override
    public void showJsonParseError() {
        showDataErrorView();
        showToast("数据异常");
    }

    @Override
    public void showNetError() {
        showNetworkErrorView();
        showToast("网络异常");
    }
}
