/*
 * Release-or-edit goods contract with separate data-less save and update success callbacks.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.norsarix.library.base.IView;

public interface ReleaseOrEditGoodsView extends IView {
    void savaSuccess();
    void updateSuccess();
}
