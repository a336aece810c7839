/*
 * Shows one supplier's profile (avatar, nickname, sex, area, main business, verification status)
 * with a helper contact card, and lets the user call or message that helper. It opens from either
 * a SupplierByNameDto or a UserInfoDto, and openType in the bundle says which. The UserInfoDto is
 * converted so both paths read from mSupplier. With a supplier passed in and openType 1, the
 * helper comes from it directly; otherwise the presenter fetches the helper by the user's id, and
 * showGetInfo fills the card later. Calling goes through a confirm dialog and the CALL_PHONE
 * runtime permission, handled by EasyPermissions.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.SupplierByNameDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.melbelia.imissyou.userside.presenter.user.mall.SupplierDetailPresenter;
import com.melbelia.imissyou.userside.ui.business.message.IMChatActivity;
import com.melbelia.imissyou.userside.view.user.mall.SupplierDetailView;
import com.melbelia.imissyou.userside.widget.CallPhoneDialog;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.utils.glide.GlideUtil;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SupplierDetailActivity extends MBaseActivity<SupplierDetailPresenter> implements SupplierDetailView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_avatar)
    CircleImageView mIvHelperAvatar;

    @BindView(R.id.iv_supplier_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_name)
    TextView mTvHelperName;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_sale)
    TextView mTvSale;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_no)
    TextView mTvNo;
    @BindView(R.id.ll_item_user)
    LinearLayout mLlHelper;


    /**
     * Created on the first call tap and reused, so it keeps the phone number the helper had at
     * that moment.
     */
    private CallPhoneDialog mCallPhoneDialog;
    private SupplierByNameDto mSupplier;
    private UserInfoDto userInfoDto;
    /**
     * 1代表是SupplierByNameDto，
     * 2是UserInfoDto
     */
    private int openType;
    /**
     * Ties the permission request in callPhone to its AfterPermissionGranted annotation.
     */
    private static final int REQUEST_CODE_PERMISSION_2 = 10002;
    @BindView(R.id.tv_renzhen)
    TextView mTvRenzhen;


    /**
     * The two overloads use different bundle keys ("supplier" and "bean"); onGetBundle picks the
     * key from openType, so the openType passed must match the overload used.
     */
    public static void open(MBaseActivity activity, SupplierByNameDto supplierByNameDto, int openType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("supplier", supplierByNameDto);
        bundle.putInt("openType", openType);
        activity.startActivity(bundle, SupplierDetailActivity.class);

    }

    public static void open(MBaseActivity activity, UserInfoDto userInfoDto, int openType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", userInfoDto);
        bundle.putInt("openType", openType);
        activity.startActivity(bundle, SupplierDetailActivity.class);

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getInt returns 0 for a missing key, in which case neither branch runs and
        // mSupplier stays null.
        openType = bundle.getInt("openType");
        if (openType == 2) {
            userInfoDto = (UserInfoDto) bundle.getSerializable("bean");
            mSupplier = new SupplierByNameDto(userInfoDto);
        } else if (openType == 1) {
            mSupplier = (SupplierByNameDto) bundle.getSerializable("supplier");

        }
    }


    @Override
    protected void init(Bundle bundle) {
        setTitle("枣农详情");

        // Any case other than openType 1 with a supplier takes the else path and looks up the
        // helper by userInfoDto's id.
        if (openType == 1 && mSupplier != null) {
            showSupplierInfo();
        } else {
            // The helper request runs first, while showSupplierInfo2 shows the profile at once
            // with the no-helper state until showGetInfo arrives.
            presenter.getInfoById(userInfoDto.getId());
            showSupplierInfo2();
        }

    }

    private void showSupplierInfo2() {

        GlideUtil.loadPicture(mSupplier.getAvatar(), mIvAvatar);
        mTvNickname.setText(mSupplier.getNickname());
        // Sex 0 shows male and 1 shows female; any other value leaves the layout's text unchanged.
        if (mSupplier.getSex() == 0) {
            mTvSex.setText("男");
        } else if (mSupplier.getSex() == 1) {
            mTvSex.setText("女");
        }
        // Spaces are stripped from the area before display.
        mTvAddress.setText(mSupplier.getArea().replace(" ", ""));

        mTvSale.setText(mSupplier.getMainBusiness());
        // Status 0 is under review, 1 verified and 2 failed; other values leave the text
        // unchanged.
        if (mSupplier.getStatus() == 0) {
            mTvRenzhen.setText("审核中");
        } else if (mSupplier.getStatus() == 1) {
            mTvRenzhen.setText("已认证");
        } else if (mSupplier.getStatus() == 2) {
            mTvRenzhen.setText("认证失败");
        }

        mTvNo.setVisibility(View.VISIBLE);
        mLlHelper.setVisibility(View.GONE);
    }

    private void showSupplierInfo() {

        GlideUtil.loadPicture(mSupplier.getAvatar(), mIvAvatar);
        mTvNickname.setText(mSupplier.getNickname());
        if (mSupplier.getSex() == 0) {
            mTvSex.setText("男");
        } else if (mSupplier.getSex() == 1) {
            mTvSex.setText("女");
        }
        mTvAddress.setText(mSupplier.getArea().replace(" ", ""));

        mTvSale.setText(mSupplier.getMainBusiness());
        if (mSupplier.getStatus() == 0) {
            mTvRenzhen.setText("审核中");
        } else if (mSupplier.getStatus() == 1) {
            mTvRenzhen.setText("已认证");
        } else if (mSupplier.getStatus() == 2) {
            mTvRenzhen.setText("认证失败");
        }

        // Whether a helper is attached decides between the no-helper text and the helper card.
        if (mSupplier.getHelper() == null) {
            mTvNo.setVisibility(View.VISIBLE);
            mLlHelper.setVisibility(View.GONE);
        } else {
            mTvNo.setVisibility(View.GONE);
            mLlHelper.setVisibility(View.VISIBLE);

            SupplierByNameDto.HelperBean helper = mSupplier.getHelper();

            GlideUtil.loadPicture(helper.getAvatar(), mIvHelperAvatar);
            mTvHelperName.setText(helper.getName());
        }

    }


    @Override
    protected void initListener() {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_supplier_detail;
    }


    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }



    @OnClick({R.id.iv_call, R.id.iv_msn
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_call:
                // Both actions need a helper, so a tap does nothing when none is set.
                if (mSupplier.getHelper() == null)return;

                if (mCallPhoneDialog == null) {
                    mCallPhoneDialog = new CallPhoneDialog(mContext, "是否拨打电话？", mSupplier.getHelper().getPhone());
                    mCallPhoneDialog.setCallback(new CallPhoneDialog.Callback() {
                        @Override
                        public void callback() {
                            callPhone();
                        }

                        @Override
                        public void cancle() {

                        }
                    });
                }
                mCallPhoneDialog.show();


                break;
            case R.id.iv_msn:
                if (mSupplier.getHelper() == null)return;

                IMChatActivity.open(mContext, mSupplier.getHelper().getPhone(), mSupplier.getHelper().getName(), mSupplier.getHelper().getAvatar());
                break;

        }
    }

    /**
     * Because of AfterPermissionGranted, EasyPermissions calls this method again once the
     * permission is granted for this request code, so the call starts without a second tap.
     * ACTION_CALL dials directly rather than opening the dialer.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    private void callPhone() {
        String[] perms = {
                Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mSupplier.getHelper().getPhone()));
            startActivity(intent);
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限",
                    REQUEST_CODE_PERMISSION_2, perms);
        }
    }


    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
        // REQUEST_CODE_PERMISSION_2 is handled by the @AfterPermissionGranted callPhone method
        if (i != REQUEST_CODE_PERMISSION_2) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mSupplier.getHelper().getPhone()));
            startActivity(intent);
        }

    }

    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> list) {
        // Only a permanent denial leads to the dialog that sends the user to app settings; an
        // ordinary denial just ends the flow.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("申请获取拨打权限")
                    .setPositiveButton(getString(R.string.comfir))
                    .setNegativeButton(getString(R.string.cancle))
                    .build()
                    .show();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are forwarded so that EasyPermissions can fire the granted and denied callbacks
        // and the annotated method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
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

    /**
     * Unlike the search screen, there is no paging state to roll back here; errors are only
     * reported.
     */
    @Override
    public void showErrorMessage(int code, String msg, String extras) {
        showErrorMsg(msg, extras);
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
        showNetworkErrorView();
        showToast("网络异常");
    }

    /**
     * Stores the fetched helper into mSupplier, so later call and message taps use it; a null bean
     * keeps the no-helper state.
     */
    @Override
    public void showGetInfo(SupplierByNameDto.HelperBean bean) {
        if (bean == null) {
            mTvNo.setVisibility(View.VISIBLE);
            mLlHelper.setVisibility(View.GONE);
        } else {
            mTvNo.setVisibility(View.GONE);
            mLlHelper.setVisibility(View.VISIBLE);

            mSupplier.setHelper(bean);

            GlideUtil.loadPicture(bean.getAvatar(), mIvHelperAvatar);
            mTvHelperName.setText(bean.getName());
        }
    }
}
