/*
 * Receives one page of quotation entries together with the page number it belongs to.
 */
package com.melbelia.imissyou.userside.view.user.find;

import com.melbelia.imissyou.userside.bean.QuotationDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface AllQuotationView extends IView {
    void showData(List<QuotationDto> data, int pageNum);
}
