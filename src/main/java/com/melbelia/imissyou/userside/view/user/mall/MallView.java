/*
 * Callbacks for a mall home screen: banners, headline notices, and a page of goods paired with its
 * page number. The goods list is the only one of the three that is paged.
 */
package com.melbelia.imissyou.userside.view.user.mall;

import com.melbelia.imissyou.userside.bean.BannerDto;
import com.melbelia.imissyou.userside.bean.GoodsDetailsDto;
import com.melbelia.imissyou.userside.bean.HeadlinesDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface MallView extends IView {
    void showBanner(List<BannerDto> data);

    void showNotice(List<HeadlinesDto> data);

    void showGoodsList(List<GoodsDetailsDto> data, int pageNum);
}
