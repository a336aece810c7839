/*
 * Receives the warehouse list, expressed as TypeDto entries.
 */
package com.melbelia.imissyou.userside.view.user.mall;

import com.melbelia.imissyou.userside.bean.TypeDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface WarehouseView extends IView {
    void showWarehouseList(List<TypeDto> data);
}
