/*
 * Goods list contract: GoodsDetailsDto lists arrive in pages, and setGoodsStatus names the list
 * position whose status changed.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface MyGoodsView extends IView {
    void showGoodsList(List<GoodsDetailsDto> goodsList,int page);
    void setGoodsStatus(int position);
}
