/*
 * Offer screen contract with a single data-less success callback.
 */
package com.melbelia.imissyou.userside.view.business.home;

import com.norsarix.library.base.IView;

public interface OfferView extends IView {
    void onOfferSuccess();
}
