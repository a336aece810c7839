/*
 * Qualification detail contract; here showPtitude receives a UserAptitudeDto.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.UserAptitudeDto;
import com.norsarix.library.base.IView;

public interface QualificationDetailView extends IView {
    void showPtitude(UserAptitudeDto aptitudeDto);
}
