/*
 * Callbacks for a product detail screen, each carrying one piece of data: goods details, supplier
 * user info, evaluations, favourite state, an add-to-cart success signal and a recommendation
 * list. The interface sets no order between them, so an implementation has to cope with each
 * arriving on its own.
 */
package com.melbelia.imissyou.userside.view.user.mall;

import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.GoodsEvaluateDto;
import com.melbelia.imissyou.userside.bean.GuessLoveDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface GoodsDetailView extends IView {
    void showGoodsDetail(GoodsDetailsDto goodsDetailsDto);

    void showSupplierInfo(UserInfoDto userInfoDto);

    void showEvaluateInfo(List<GoodsEvaluateDto> data);

    void isFav(boolean has);

    void addCartSuccess();

    void showGuessLove(List<GuessLoveDto> data);
}
