package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.OfferDto;
import com.norsarix.library.base.IView;

import java.util.List;

/**
 * A single callback that delivers the list of offers as OfferDto entries.
 */
public interface ViewQuoteView extends IView {
    void showList(List<OfferDto> data);
}
