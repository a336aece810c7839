/*
 * Adds nothing to IPresenter; all behaviour is inherited unchanged.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.norsarix.library.base.IPresenter;

public class HelpPresenter extends IPresenter {
}
