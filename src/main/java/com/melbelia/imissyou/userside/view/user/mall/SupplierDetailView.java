/*
 * Receives a supplier's nested HelperBean rather than the whole SupplierByNameDto.
 */
package com.melbelia.imissyou.userside.view.user.mall;

import com.melbelia.imissyou.userside.bean.SupplierByNameDto;
import com.norsarix.library.base.IView;

public interface SupplierDetailView extends IView {
    void showGetInfo(SupplierByNameDto.HelperBean data);
}
