/*
 * Shows one after-sale record's details and signals, with no payload, that an express entry was
 * added.
 */
package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.SaleAfterDetailDto;
import com.norsarix.library.base.IView;

public interface AfterSaleStatusView extends IView {
    void showDetail(SaleAfterDetailDto saleAfterDetailDto);

    void addExpressSuccess();
}
