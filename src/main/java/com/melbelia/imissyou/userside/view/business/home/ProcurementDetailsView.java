/*
 * Detail screen contract fed separately with the item details, a user's info, comments, the
 * favourite flag and an offer-cancel notice.
 */
package com.melbelia.imissyou.userside.view.business.home;

import com.melbelia.imissyou.userside.bean.EvaluationDto;
import com.melbelia.imissyou.userside.bean.IsellDetailsDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface ProcurementDetailsView extends IView {

    void showDetails(IsellDetailsDto isellDetailsDto);

    void showUserInfo(UserInfoDto dto);

    /**
     * Comments come in pages, and page says which page this list is.
     */
    void showComment(List<EvaluationDto> evaluationDto, int page);

    void favoriterStatus(boolean isFavorite);

    void cancelOffer();
}
