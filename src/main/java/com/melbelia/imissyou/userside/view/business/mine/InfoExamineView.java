/*
 * Info audit contract; here showPtitude takes a PtitudeDto, unlike the one in ExamineGoodsView.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.PtitudeDto;
import com.norsarix.library.base.IView;

public interface InfoExamineView extends IView {
    void showPtitude(PtitudeDto ptitudeDto);
}
