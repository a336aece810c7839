/*
 * Adds nothing to IPresenter: it has no requests, result routing or error handling of its own.
 */
package com.melbelia.imissyou.userside.presenter.business.message;

import com.norsarix.library.base.IPresenter;

public class BizChatPresenter extends IPresenter {
}
