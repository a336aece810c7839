/*
 * After-sale order list contract: paged order data, plus one success callback shared by several
 * operations that an int tells apart.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.AfterSaleOrderDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface AfterSaleOrderListView extends IView {
    void showData(List<AfterSaleOrderDto> saleOrderDtoList, int page);

    void operationSuccess(int operationType);
}
