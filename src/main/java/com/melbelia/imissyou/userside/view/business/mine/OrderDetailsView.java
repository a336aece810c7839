/*
 * Order details contract receiving OrderWaterDto entries a page at a time, with the page number
 * included.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.OrderWaterDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface OrderDetailsView extends IView {
    void showDatas(List<OrderWaterDto> orderWaterDto, int page);
}
