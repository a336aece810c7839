/*
 * Income details contract; one OrderIncomeDto arrives per page, with the page number alongside.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.OrderIncomeDto;
import com.norsarix.library.base.IView;

public interface IncomeDetailsView extends IView {
    void showData(OrderIncomeDto data, int page);
}
