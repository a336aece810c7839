/*
 * Sales details contract receiving one OrderStatisticsDto, with no paging.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.OrderStatisticsDto;
import com.norsarix.library.base.IView;

public interface SalesDetailsView extends IView {
    void showData(OrderStatisticsDto data);
}
