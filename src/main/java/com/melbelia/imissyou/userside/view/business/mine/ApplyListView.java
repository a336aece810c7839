/*
 * Contract for the apply list, receiving ApplyProductDto entries one page at a time.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.ApplyProductDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface ApplyListView extends IView {
    void showListDto(List<ApplyProductDto> applyProductDtos, int page);
}
