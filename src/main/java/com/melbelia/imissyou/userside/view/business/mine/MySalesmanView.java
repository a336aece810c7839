/*
 * Salesman list contract: an unpaged FuPinInfoDto list, and an operation callback that reports a
 * completed action by an int type.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.FuPinInfoDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface MySalesmanView extends IView {
    void showSalesList(List<FuPinInfoDto> dto);//显示扶贫数据列表

    void operation(int operationType);
}
