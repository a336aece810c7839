/*
 * Lists the callbacks MyGoodsDetailsPresenter uses to hand review lists, product details, supplier
 * info and a changed sale status to the screen.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.GoodsEvaluateDto;
import com.melbelia.imissyou.userside.bean.UserInfoDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface MyGoodsDetailsView extends IView {

    void showEvaluateList(List<GoodsEvaluateDto> data);

    void showGoodsDetails(GoodsDetailsDto data);

    void showSupplierInfo(UserInfoDto data);

    /**
     * status is the value the caller passed to upOrdownGoods, where 0 meant put on sale.
     */
    void setGoodsStatus(int status);
}
