/*
 * Shows a user's profile screen and edits it one field at a time. On init it asks the presenter
 * for the profile of the userId from the launch bundle, and showUserInfo caches the returned
 * UserInfoDto and fills every bound view from it. Taps on a row open a picker, the photo dialog or
 * another screen. The value picked, or the value returned through onActivityResult, goes to the
 * presenter as a single field/value update, and resetUserInfoSuccess patches the cached DTO and
 * redraws. Camera and album access go through EasyPermissions, and openType holds the chosen
 * source until permission is granted.
 */
package com.melbelia.imissyou.userside.ui.business.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.presenter.business.mine.BusinessInfoPresenter;
import com.melbelia.imissyou.userside.ui.user.mine.UpdateNicknameActivity;
import com.melbelia.imissyou.userside.utils.PickerUtils;
import com.melbelia.imissyou.userside.utils.PictureUtils;
import com.melbelia.imissyou.userside.utils.UpLoadImageUtils;
import com.melbelia.imissyou.userside.view.business.mine.BusinessInfoView;
import com.luck.picture.lib.PictureSelector;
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

public class BusinessInfoActivity extends MBaseActivity<BusinessInfoPresenter> implements BusinessInfoView, EasyPermissions
        .PermissionCallbacks {
    @BindView(R.id.iv_userAvatar)
    CircleImageView mIvUserAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_zhuying)
    TextView mTvZhuying;
    @BindView(R.id.tv_authStatus)
    TextView mTvAuthStatus;
    @BindView(R.id.tv_tjId)
    TextView mTvTjId;
    @BindView(R.id.rl_mainbusiness)
    RelativeLayout mRlMainbusiness;
    /**
     * Read from the launch bundle. A non-zero value makes the password and referrer rows show a
     * toast instead of opening their screens.
     */
    private int userId;
    /**
     * Last profile shown. It is null until the first showUserInfo, and while it is null every row
     * that needs its data ignores taps and resetUserInfoSuccess drops updates.
     */
    private UserInfoDto infoDto;
    private SelectPhotoDialog photoDialog;
    /**
     * Display text of the last address picked. The value sent under areaId is an id rather than a
     * name, so resetUserInfoSuccess copies this text into the DTO.
     */
    private String chooseArea;
    private int openType;//1.摄像头，2.相册

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getInt returns 0 when the key is absent.
        userId = bundle.getInt("userId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("个人资料");
        // initListener dereferences this dialog, so it must be created before that method runs.
        photoDialog = new SelectPhotoDialog(mContext);
        getUserInfo();
    }

    private void getUserInfo() {
        presenter.getBusinessInfo(userId);
    }

    @Override
    protected void initListener() {
        photoDialog.setOnClickItem(new SelectPhotoDialog.onClickItem() {
            @Override
            public void onOneClick() {
                //打开相机
                openType = 1;
                onPermission();
            }

            @Override
            public void onTwoClick() {
                //图库选择相册
                openType = 2;
                onPermission();
            }
        });
    }

    /**
     * EasyPermissions calls this method again once every permission for REQUEST_CODE_PERMISSION_2
     * is granted. Because hasPermissions is checked first, that second run opens the picker
     * instead of asking again.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)//失败之后的回调在 回调方法中，当该方法的requestCode与给的参数一致则成功
    public void onPermission() {
        String[] params = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };//需要申请的权限
        if (EasyPermissions.hasPermissions(this, params)) {//如果这些权限都有了，就执行后面的
            if (openType == 1) {
                // Both pickers use request code 1000, and onActivityResult treats that code as an
                // avatar upload.
                PictureUtils.openCameraRectangle(mContext, 1000);
            } else {
                PictureUtils.openAluamOneRectangle(mContext, 1000);
            }
        } else {//去主动申请这些权限
            // The system answer arrives in onRequestPermissionsResult, which hands it to
            // EasyPermissions so it can reach the callbacks below or the annotated method.
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION_2, params);
        }
    }

    private static final int REQUEST_CODE_PERMISSION_2 = 10002;

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_CODE_PERMISSION_2) {
            return;//由 @AfterPermissionGranted 标注的 onPermission() 处理
        }
        if (openType == 1) {
            PictureUtils.openCameraRectangle(mContext, 1000);
        } else {
            PictureUtils.openAluamOneRectangle(mContext, 1000);
        }
    }

    @Override//如果第一次申请不成功，提醒去设置页面主动开开启
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {//第一次弹窗选择了拒绝，则主动提醒用户

        // Only a permanent denial sends the user to the app settings dialog. An ordinary denial
        // ends the flow with no picker opened.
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

    //回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //EasyPermissions分装方法，调用分析权限结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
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
    public void showErrorMessage(int code, String title, String msg) {
        showErrorMsg(title, msg);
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
     * The key must match the one onGetBundle reads, or the screen opens with userId 0.
     */
    public static void open(MBaseActivity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", id);
        activity.startActivity(bundle, BusinessInfoActivity.class);
    }


    /**
     * Every listed row shares this handler, and each row id picks its own case.
     */
    @OnClick({R.id.rl_nickname, R.id.rl_myAvatar, R.id.rl_sex, R.id.rl_location, R.id.rl_mainbusiness, R.id
            .rl_safe, R.id.rl_status, R.id.rl_tjId})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_myAvatar:
                photoDialog.show();
                break;
            case R.id.rl_nickname:
                if (infoDto == null) {
                    return;
                }
                UpdateNicknameActivity.open(mContext, infoDto.getNickname());
                break;
            case R.id.rl_sex:
                // The position is the index into the options array, so 男 sends "0" and 女 sends
                // "1". This matches showUserInfo, which shows sex 0 as 男 and any other value as 女.
                PickerUtils.getInstance().pickerOption(mContext, "性别", new String[]{"男", "女"}, new
                        PickerUtils.onCallBackOptions() {
                            @Override
                            public void onOptionPicked(int position, String selectOption) {
                                presenter.resetUserInfo("sex", String.valueOf(position));
                            }
                        });
                break;
            case R.id.rl_location:
                PickerUtils.getInstance().pickerAddress(mContext, new PickerUtils.onCallBackAddress() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // A county named "-" counts as no county, so the text stops at the city
                        // and the city's areaId is sent. For example, province A and city B give
                        // "AB" and B's id.
                        if (county.getName().equals("-")) {
                            chooseArea = province.getName() + city.getName();
                            presenter.resetUserInfo("areaId", city.getAreaId());
                        } else {
                            chooseArea = province.getName() + city.getName() + county.getName();
                            presenter.resetUserInfo("areaId", county.getAreaId());
                        }
                    }
                });
                break;
            case R.id.rl_safe:
                // A non-zero userId stops here with a toast, before the profile is even checked.
                if (userId != 0) {
                    showToast(getString(R.string.can_not_update_other_password));
                    return;
                }
                if (infoDto == null) {
                    return;
                }
                UpDatePwdFirstActivity.open(mContext, infoDto.getPhone());
                break;
            case R.id.rl_status:
                if (infoDto == null) {
                    return;
                }
                // Certification requires an area first. CheckUtil.isNull decides what counts as
                // empty.
                if (CheckUtil.isNull(infoDto.getArea())) {
                    showToast(getString(R.string.please_choose_where_you_are));
                    return;
                }
                SupplierAuthActivity.open(mContext, userId);
                break;
            case R.id.rl_tjId:
                if (userId != 0) {
                    showToast(getString(R.string.can_not_update_other_id));
                    return;
                }
                if (infoDto == null) {
                    return;
                }
                RefereeIdActivity.open(mContext, infoDto.getRecommendId());
                break;
            case R.id.rl_mainbusiness:
                if (infoDto == null) {
                    return;
                }
                MainBusinessActivity.open(mContext, infoDto.getMainBusiness());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            showLoading();
            // Only the first uploaded URL becomes the avatar, and an empty list leaves the profile
            // unchanged. The loading indicator is dismissed on both success and failure.
            UpLoadImageUtils.upLoad(PictureSelector.obtainMultipleResult(data), new UpLoadImageUtils.onCallBackList()
            {
                @Override
                public void complete(List<String> urlList) {
                    dismissLoading();
                    if (urlList.size() != 0) {
                        presenter.resetUserInfo("avatar", urlList.get(0));
                    }

                }

                @Override
                public void fail() {
                    dismissLoading();
                }
            });
        } else if (requestCode == 1001) {
            //修改完昵称返回
            String nick = data.getExtras().getString("nickName");
            // Each of these results carries one string extra, which is forwarded as a single field
            // update. The screen only shows the new value after resetUserInfoSuccess.
            presenter.resetUserInfo("nickname", nick);
        } else if (requestCode == 1002) {
            String mainBusiness = data.getExtras().getString("mainBusiness");
            presenter.resetUserInfo("mainBusiness", mainBusiness);

        } else if (requestCode == 1003) {
            //推荐人编辑完返回的
            String rid = data.getExtras().getString("recommendId");
            // The referrer uses resetRecommendId rather than resetUserInfo, while
            // resetUserInfoSuccess still has a branch for the recommendId key.
            presenter.resetRecommendId("recommendId", rid);
        } else if (requestCode == 1004) {
            //其他界面更新了供应商信息，需要刷新自身认证状态为审核中
            infoDto.setStatus(0);
            // Status is set to 0 locally without a refetch. Only the text changes here, so the
            // colour stays whatever showUserInfo last set.
            mTvAuthStatus.setText("审核中");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_businessinfo;
    }

    @Override
    public void showUserInfo(UserInfoDto infoDto) {
        this.infoDto = infoDto;
        // The avatar URL is also saved in Hawk under "avatar", and it is written again on every
        // redraw, including after edits.
        Hawk.put("avatar", infoDto.getAvatar());
        GlideUtil.loadPicture(infoDto.getAvatar(), mIvUserAvatar, R.mipmap.ic_me_head);
        mTvNickname.setText(infoDto.getNickname());
        if (infoDto.getSex() == 0) {
            mTvSex.setText("男");
        } else {
            mTvSex.setText("女");
        }
        mTvLocation.setText(infoDto.getArea());
        mTvTjId.setText(infoDto.getRecommendId());
        // userType 0 shows the main business row, and any other type hides it.
        if (infoDto.getUserType() == 0) {
            mRlMainbusiness.setVisibility(View.VISIBLE);
            mTvZhuying.setText(infoDto.getMainBusiness());
        } else {
            mRlMainbusiness.setVisibility(View.GONE);
        }

        // Status 0, 1 and 2 map to pending, certified and failed. Any other value leaves the text
        // and colour as they were.
        if (infoDto.getStatus() == 0) {
            mTvAuthStatus.setText("审核中");
            mTvAuthStatus.setTextColor(Color.parseColor("#B40000"));
        } else if (infoDto.getStatus() == 1) {
            mTvAuthStatus.setText("已认证");
            mTvAuthStatus.setTextColor(Color.parseColor("#5EDB73"));
        } else if (infoDto.getStatus() == 2) {
            mTvAuthStatus.setText("认证失败");
            mTvAuthStatus.setTextColor(Color.parseColor("#B40000"));
        }
    }

    @Override
    public void resetUserInfoSuccess(Map<String, Object> obj) {
        if (infoDto == null) {
            return;
        }
        for (Map.Entry<String, Object> m : obj.entrySet()) {
            String key = m.getKey();
            // Each value is cast to String, so a non-string entry would throw ClassCastException.
            // For sex the string is parsed back to an int, so "1" becomes 1.
            String value = (String) m.getValue();
            if (key.equals("avatar")) {
                infoDto.setAvatar(value);
            } else if (key.equals("sex")) {
                infoDto.setSex(Integer.parseInt(value));
            } else if (key.equals("areaId")) {
                // The value in the map is ignored here, and the area name picked last in
                // onViewClicked is used instead.
                infoDto.setArea(chooseArea);
            } else if (key.equals("nickname")) {
                infoDto.setNickname(value);
            } else if (key.equals("mainBusiness")) {
                infoDto.setMainBusiness(value);
            } else if (key.equals("recommendId")) {
                infoDto.setRecommendId(value);
            }
        }
        // Redrawing also writes the avatar to Hawk again.
        showUserInfo(infoDto);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
