/*
 * Callbacks for an order confirmation screen. Its six methods share CalculateCartView's
 * signatures, except that the earnest setting arrives through calEarnest instead of
 * setEarnestPercent. Addresses come both as a full list and as a single default, and a created
 * order is passed on through goToPay.
 */
package com.melbelia.imissyou.userside.view.user.mall;

import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.bean.CreateOrderDto;
import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.SettingDto;
import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface ConfirmOrderView extends IView {
    void showUserAddress(List<UserAddressDto> data);

    void showDefaultAddress(UserAddressDto userAddressDto);

    void showExplain(ArticleDto articleDto); //补货说明

    void calEarnest(SettingDto settingDto); //计算定金

    void goToPay(CreateOrderDto info);

    void viewContract(LoanArticleDto articleDto);
}
