package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.EvaluationDto;
import com.melbelia.imissyou.userside.bean.IsellDetailsDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.norsarix.library.base.IView;

import java.util.List;

/**
 * Callbacks for a purchase detail screen: the sell details, the purchasing user's info, a list of
 * evaluations, and a parameterless signal that a cancel completed. Each of these arrives
 * separately.
 */
public interface PurchaseDetailView extends IView {
    void showIsellDetailsDto(IsellDetailsDto data);

    void showPurchaseUserInfo(UserInfoDto userInfoDto);

    void showCommitList(List<EvaluationDto> data);

    void showCancelResult();
}
