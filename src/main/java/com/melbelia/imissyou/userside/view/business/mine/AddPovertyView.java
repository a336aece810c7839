/*
 * Contract for adding a helper: shows a SupplierByNameDto list, then gets a data-less notice once
 * the add succeeds.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.SupplierByNameDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface AddPovertyView extends IView {
    void showHelperList(List<SupplierByNameDto> dataList);
    void addSuccess();//添加成功
}
