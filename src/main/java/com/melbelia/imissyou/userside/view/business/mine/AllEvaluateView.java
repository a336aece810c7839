/*
 * Contract for the full evaluation list, delivered a page at a time with the page number
 * alongside.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.GoodsEvaluateDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface AllEvaluateView extends IView {
    void showEvaluateList(List<GoodsEvaluateDto> evaluateDto, int page);
}
