/*
 * Raw IPresenter subclass with no members, so its screen gets only base behaviour.
 */
package com.melbelia.imissyou.userside.presenter.auth;

import com.norsarix.library.base.IPresenter;

public class GuidePresenter extends IPresenter {
}
