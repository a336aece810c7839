/*
 * Adds nothing to IPresenter: no request codes, requests or view callbacks.
 */
package com.melbelia.imissyou.userside.presenter.business.mine;

import com.norsarix.library.base.IPresenter;

public class MainBusinessPresenter extends IPresenter {
}
