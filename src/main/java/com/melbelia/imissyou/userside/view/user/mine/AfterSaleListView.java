/*
 * A single callback that delivers the list of after-sale records to display.
 */
package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.SaleAfterDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface AfterSaleListView extends IView {
    void showAfterSaleList(List<SaleAfterDto> data);
}
