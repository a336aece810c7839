/*
 * Goods audit contract; here showPtitude takes an SGoodsAuditDto, though other views use the same
 * method name with other types.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.SGoodsAuditDto;
import com.norsarix.library.base.IView;

public interface ExamineGoodsView extends IView {
    void showPtitude(SGoodsAuditDto ptitudeDto);
}
