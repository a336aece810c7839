/*
 * Validates an address form and, if it passes, sends either an add or an update request, then
 * routes the result back to the AddAddressView. Each method shows one toast for the first field
 * that fails and sends nothing. Otherwise it shows the loading view and issues the call with
 * request code 1 for add or 2 for edit, and onNext later switches on that code. Failures of either
 * call go to the view's showErrorMessage.
 */
package com.melbelia.imissyou.userside.presenter.user.mall;

import com.melbelia.imissyou.userside.api.ApiHelper;
import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.melbelia.imissyou.userside.view.user.mall.AddAddressView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.http.APIException;
import com.norsarix.library.utils.CheckUtil;

public class AddAddressPresenter extends IPresenter {

    public void addUserAddress(MBaseActivity activity, String nickName, String phone, String provicneCode,
                               String cityCode, String countyCode, String detailAddress, int isDefault) {
        if (CheckUtil.isNull(nickName)) {
            activity.showToast("请输入昵称");
        } else if (CheckUtil.isNull(phone)) {
            activity.showToast("请输入联系电话");
        } else if (CheckUtil.isNull(provicneCode) || CheckUtil.isNull(cityCode)) {
            // Only the province and city codes must be present; countyCode is not checked and is
            // passed through as given.
            activity.showToast("请选择所在地区");
        } else if (CheckUtil.isNull(detailAddress)) {
            activity.showToast("请填写详细地址");
        } else if (detailAddress.length() < 5) {
            // The length test runs only after isNull has let the field through, and it counts Java
            // chars, so a 4-char address is refused and a 5-char one goes through.
            activity.showToast("详细地址不少于5个字");
        } else {
            mView.showProLoading();
            // Request code 1 ties this call to the addSuccess branch of onNext, which receives the
            // server's UserAddressDto.
            request(1, ApiHelper.MINE_API.addUserAddress(nickName, phone, provicneCode, cityCode,
                    countyCode, detailAddress, isDefault), null);
        }

    }

    public void editUserAddress(MBaseActivity activity, long addressId, String nickName, String phone, String provicneCode,
                                String cityCode, String countyCode, String detailAddress, int isDefault) {
        if (CheckUtil.isNull(nickName)) {
            activity.showToast("请输入昵称");
        } else if (CheckUtil.isNull(phone)) {
            activity.showToast("请输入联系电话");
        } else if (CheckUtil.isNull(provicneCode) || CheckUtil.isNull(cityCode)) {
            activity.showToast("请选择所在地区");
        } else if (CheckUtil.isNull(detailAddress)) {
            activity.showToast("请填写详细地址");
        } else if (detailAddress.length() < 5) {
            activity.showToast("详细地址不少于5个字");
        } else {
            mView.showProLoading();
            // The editor runs the same checks as the add path. Code 2 makes onNext call
            // editSuccess, and the response body is not handed to the view.
            request(2, ApiHelper.MINE_API.updateUserAddress(addressId, nickName, phone, provicneCode, cityCode,
                    countyCode, detailAddress, isDefault), null);
        }
    }


    @Override
    public <T> void onNext(int requestCode, T object, Object passObject) {
        super.onNext(requestCode, object, passObject);
        // The base onNext runs first, and any code other than 1 or 2 is ignored here.
        if (requestCode == 1) {
            ((AddAddressView) mView).addSuccess((UserAddressDto) object);
        } else if (requestCode == 2) {
            ((AddAddressView) mView).editSuccess();
        }
    }

    @Override
    public void otherException(int requestCode, Object data, APIException apiException) {
        super.otherException(requestCode, data, apiException);
        // Failures are forwarded with their request code, so the view can tell an add failure from
        // an edit failure.
        mView.showErrorMessage(requestCode, apiException.getCode(), apiException.getDisplayMessage());
    }
}
