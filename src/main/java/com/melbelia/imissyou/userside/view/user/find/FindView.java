/*
 * Callbacks for a discovery screen that takes three independent lists (banners, news and market
 * quotations), each through its own method. The interface fixes no order among them.
 */
package com.melbelia.imissyou.userside.view.user.find;

import com.melbelia.imissyou.userside.bean.BannerDto;
import com.melbelia.imissyou.userside.bean.NewsDto;
import com.melbelia.imissyou.userside.bean.QuotationDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface FindView extends IView {
    void showBanner(List<BannerDto> data);

    void showNews(List<NewsDto> data);

    void showMarket(List<QuotationDto> data);
}
