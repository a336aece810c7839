/*
 * Offer list contract: MyOfferDto lists arrive in pages, plus a data-less notice once an offer is
 * cancelled.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.MyOfferDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface MyOfferView extends IView {
    void showOfferList(List<MyOfferDto> offerDtoList,int page);
    void cancelOffer();
}
