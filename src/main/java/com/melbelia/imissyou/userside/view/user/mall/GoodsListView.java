/*
 * Receives a list of goods; unlike MallView, it passes no page number with it.
 */
package com.melbelia.imissyou.userside.view.user.mall;

import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface GoodsListView extends IView {
    void showGoods(List<GoodsDetailsDto> data);
}
