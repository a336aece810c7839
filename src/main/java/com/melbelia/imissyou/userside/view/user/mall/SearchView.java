/*
 * Search results arrive through two separate callbacks, one for matching goods and one for
 * matching suppliers, so an implementation may receive either one or both.
 */
package com.melbelia.imissyou.userside.view.user.mall;

import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.SupplierByNameDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface SearchView extends IView {
    void showGoods(List<GoodsDetailsDto> data);

    void showSupplier(List<SupplierByNameDto> data);
}
