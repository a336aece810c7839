/*
 * Home screen contract fed three independent lists: banners, headline notices and a sell list.
 */
package com.melbelia.imissyou.userside.view.business.home;

import com.melbelia.imissyou.userside.bean.BannerDto;
import com.melbelia.imissyou.userside.bean.HeadlinesDto;
import com.melbelia.imissyou.userside.bean.IsellDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface HomeView extends IView {
    void showBanner(List<BannerDto> bannerDtoList);
    void showNotice(List<HeadlinesDto> headLineDto);
    /**
     * Only this list carries a page number; banners and notices always arrive whole.
     */
    void showSellList(List<IsellDto> goodsInfoDtoList, int page);
}
