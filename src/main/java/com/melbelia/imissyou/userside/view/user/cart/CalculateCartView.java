/*
 * Declares the callbacks a cart checkout screen implements to receive the address list, a default
 * address, an explanatory article, the earnest setting, a created order and a contract article. It
 * adds no state and fixes no call order beyond what IView brings.
 */
package com.melbelia.imissyou.userside.view.user.cart;

import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.bean.CreateOrderDto;
import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.SettingDto;
import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface CalculateCartView extends IView {
    void showUserAddress(List<UserAddressDto> data);

    void showDefaultAddress(UserAddressDto userAddressDto);

    void showExplain(ArticleDto articleDto);

    void setEarnestPercent(SettingDto settingDto);

    void goToPay(CreateOrderDto info);

    void viewContract(LoanArticleDto articleDto);
}
