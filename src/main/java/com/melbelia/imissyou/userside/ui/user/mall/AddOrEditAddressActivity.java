/*
 * Form that adds a new receiver address or edits an existing one: name, phone,
 * province/city/county, detail text and a default flag. The mode and any prefill come from the
 * bundle built by one of the two open overloads. The region can be chosen with PickerUtils or
 * filled from a single AMap location fix after the location permissions are granted; both paths
 * write the shared mProvince/mCity/mCounty fields and the address label, so whichever ran last
 * wins. Save sends the fields to the presenter's add or edit call. addSuccess then finishes with
 * the saved address in Intent extras, and editSuccess finishes with no data. The location client
 * is created in init, stopped in onStop and destroyed in onDestroy.
 */
package com.melbelia.imissyou.userside.ui.user.mall;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.melbelia.imissyou.userside.R;
import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.melbelia.imissyou.userside.presenter.user.mall.AddAddressPresenter;
import com.melbelia.imissyou.userside.utils.PickerUtils;
import com.melbelia.imissyou.userside.view.user.mall.AddAddressView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CheckUtil;
import com.norsarix.library.utils.LogUtil;

import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AddOrEditAddressActivity extends MBaseActivity<AddAddressPresenter> implements AddAddressView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.et_receiver_name)
    EditText mEtName;
    @BindView(R.id.et_receiver_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_receiver_address)
    TextView mTvAddress;
    @BindView(R.id.et_detail_address)
    EditText mEtDetail;
    @BindView(R.id.cb_set_default)
    CheckBox mCbDefault;

    /**
     * OPEN_ADD is 17 and OPEN_EDIT is 18; onGetBundle treats any value other than OPEN_ADD as edit
     * mode.
     */
    public static final int OPEN_ADD = 0x11;
    public static final int OPEN_EDIT = 0x12;
    private int openType;
    /**
     * Server id of the address being edited; it stays 0 in add mode and is sent only by
     * editUserAddress.
     */
    private long id;
    /**
     * The region sent on save. mCounty can be null when the picker chose a city with no county or
     * the location fix had no district.
     */
    private String mProvince, mCity, mCounty;

    /**
     * Add mode with no prefilled data; the result returns to the caller under requestCode.
     */
    public static void open(MBaseActivity activity, int openType, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("openType", openType);
        activity.startForResult(bundle, requestCode, AddOrEditAddressActivity.class);
    }

    /**
     * Edit mode. Copies the DTO into the bundle keys that onGetBundle reads back; "isDefault"
     * takes getType(), where 1 means default.
     */
    public static void open(MBaseActivity activity, int openType, int requestCode, UserAddressDto dto) {
        Bundle bundle = new Bundle();
        bundle.putInt("openType", openType);
        bundle.putLong("id", dto.getId());
        bundle.putString("name", dto.getUserName());
        bundle.putString("phone", dto.getUserPhone());
        bundle.putString("province", dto.getProvince());
        bundle.putString("city", dto.getCity());
        bundle.putString("county", dto.getCounty());
        bundle.putString("detail", dto.getContent());
        bundle.putInt("isDefault", dto.getType());
        activity.startForResult(bundle, requestCode, AddOrEditAddressActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        openType = bundle.getInt("openType");
        if (openType == OPEN_ADD) {
            setTitle("添加新地址");
        } else {
            setTitle("编辑地址");

            // Stored for the edit request, since only the id identifies which address the
            // presenter updates.
            id = bundle.getLong("id");
            mEtName.setText(bundle.getString("name"));
            mEtPhone.setText(bundle.getString("phone"));

            mProvince = bundle.getString("province");
            mCity = bundle.getString("city");
            mCounty = bundle.getString("county");
            // The label joins the parts with no separator, e.g. "A省", "B市" and "C区" become
            // "A省B市C区".
            String address = mProvince + mCity + mCounty;
            mTvAddress.setText(address);

            mEtDetail.setText(bundle.getString("detail"));
            // Only 1 checks the box; any other value leaves it unchecked.
            if (bundle.getInt("isDefault") == 1) {
                mCbDefault.setChecked(true);
            }
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_update_address;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode asks for a single fix per startLocation call, and the listener also stops
        // the client after a successful one.
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_receiver_address, R.id.btn_save, R.id.iv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_location:
                onPermission();
                break;
            case R.id.tv_receiver_address:
                PickerUtils.getInstance().pickerAddress(mContext, new PickerUtils.onCallBackAddress() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // A county named "-" is the picker's marker for a city without a county
                        // level, so mCounty is cleared and the label shows only province and city.
                        if (CheckUtil.checkEqual(county.getName(), "-")) {
                            mProvince = province.getName();
                            mCity = city.getName();
                            mCounty = null;
                            String address = mProvince + mCity;
                            mTvAddress.setText(address);
                        } else {
                            mProvince = province.getName();
                            mCity = city.getName();
                            mCounty = county.getName();
                            String address = mProvince + mCity + mCounty;
                            mTvAddress.setText(address);
                        }
                    }
                });

                break;
            case R.id.btn_save:
                if (openType == OPEN_ADD) {
                    // The checkbox is sent as 1 when checked and 2 when not, the same encoding
                    // that onGetBundle reads from "isDefault".
                    presenter.addUserAddress(mContext, mEtName.getText().toString(), mEtPhone.getText().toString(),
                            mProvince, mCity, mCounty, mEtDetail.getText().toString(), (mCbDefault.isChecked() ? 1 : 2));
                } else {
                    // Same fields as adding, plus the id from the bundle, which selects the record
                    // to change.
                    presenter.editUserAddress(
                            mContext, id, mEtName.getText().toString(), mEtPhone.getText().toString(),
                            mProvince, mCity, mCounty, mEtDetail.getText().toString(), (mCbDefault.isChecked() ? 1 : 2));
                }
                break;
        }
    }

    //声明定位客户端
    public AMapLocationClient mLocationClient = null;

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    //声明AMapLocationListener接口对象
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // An error code of 0 means the fix succeeded; other codes leave the fields and
                // label unchanged and are only logged.
                if (amapLocation.getErrorCode() == 0) {
                    mProvince = amapLocation.getProvince();
                    mCity = amapLocation.getCity();
                    mCounty = amapLocation.getDistrict();
                    LogUtil.e("amapLocation.getProvince()" + amapLocation.getProvince() + " amapLocation.getCity()" + amapLocation.getCity() +
                            " amapLocation.getDistrict()" + amapLocation.getDistrict() + " amapLocation.getStreet()" + amapLocation.getStreet());
                    String address = "";
                    // A fix with no district gives a label of province plus city only.
                    if (mCounty == null) {
                        address = mProvince + mCity;
                    } else {
                        address = mProvince + mCity + mCounty;
                    }
                    mTvAddress.setText(address);
                    // Stopping after the first good fix means later fixes cannot overwrite a
                    // region the user then picks by hand.
                    mLocationClient.stopLocation();
                } else {
                    //定位失败时，记录错误码和错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    private static final int REQUEST_PERMISSION_CODE = 10001;

    @AfterPermissionGranted(REQUEST_PERMISSION_CODE)
    private void onPermission() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Location starts only when both fine and coarse location are granted; otherwise both are
        // requested together.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            mLocationClient.startLocation();

        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_PERMISSION_CODE, perms);
        }

    }


    private void setLocation(Location location) {
        if (location != null) {
            Geocoder coder = new Geocoder(mContext);
            List<Address> addList = null;
            try {
                addList = coder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addList != null && addList.size() > 0) {
                for (int i = 0; i < addList.size(); i++) {
                    Address address = addList.get(i);
                    mProvince = address.getAdminArea();
                    mCity = address.getLocality();
                    mCounty = address.getSubLocality();

                    LogUtil.e("mProvince" + mProvince);
                }
            } else {
                LogUtil.e("addList为空");
            }
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            return;
        }
        mLocationClient.startLocation();

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // As on the loan screen, the settings dialog appears only for a permanent denial.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("申请获取定位权限")
                    .setPositiveButton(getString(R.string.comfir))
                    .setNegativeButton(getString(R.string.cancle))
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Gives the results to EasyPermissions so it can dispatch the callbacks above and the
        // annotated onPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops updates when the screen is hidden; location restarts only when the user taps the
        // location icon again.
        mLocationClient.stopLocation();
    }

    @Override
    public void onDestroy() {
        //销毁定位客户端
        mLocationClient.onDestroy();
        // The location client is released before super.onDestroy so it stops delivering callbacks
        // to this activity.
        super.onDestroy();
    }

    @Override
    public void addSuccess(UserAddressDto addressDto) {
        showToast("添加新地址成功");

        // Returns the saved address to the caller. The keys here differ from the edit bundle's:
        // "addressId" instead of "id" and "content" instead of "detail".
        Intent intent = new Intent();
        intent.putExtra("addressId", addressDto.getId());
        intent.putExtra("name", addressDto.getUserName());
        intent.putExtra("phone", addressDto.getUserPhone());
        intent.putExtra("province", addressDto.getProvince());
        intent.putExtra("city", addressDto.getCity());
        intent.putExtra("county", addressDto.getCounty());
        intent.putExtra("content", addressDto.getContent());
        intent.putExtra("isDefault", addressDto.getType());

        finishResult(intent);
    }

    @Override
    public void editSuccess() {
        showToast("编辑地址成功");
        // Editing returns no extras, so the caller has to reload to see the change.
        finishResult();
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
    public void showErrorMessage(int code, String title, String error) {
        // The numeric code is ignored; only the title and message are shown.
        showErrorMsg(title, error);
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
}
