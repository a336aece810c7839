/*
 * Warehousing application contract fed four separately loaded inputs, namely warehouse types, fee
 * rules, goods and a loadXieYi article, and then told by a data-less callback when the application
 * succeeds.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.ApplyGoodsDto;
import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.bean.TypeDto;
import com.melbelia.imissyou.userside.bean.VerifyFeeDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface WarehousingApplyView extends IView {
    void showWareHouse(List<TypeDto> typeDtoList);

    /**
     * The rules arrive as a VerifyFeeDto list, apart from the warehouse and goods lists.
     */
    void showRule(List<VerifyFeeDto> verifyFeeDtoList);

    void showGoods(List<ApplyGoodsDto> goodsDtoList);

    void loadXieYi(ArticleDto articleDto);

    void applySuccess();
}
