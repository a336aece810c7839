/*
 * After-sale detail contract: shows one SaleAfterDetailDto and reports each successful operation
 * by an int type code.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.SaleAfterDetailDto;
import com.norsarix.library.base.IView;

public interface B_AfterSaleOrderView extends IView {
    void showDetails(SaleAfterDetailDto detailDto);

    void operationSuccess(int operationType);//调用成功
}
