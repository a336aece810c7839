/*
 * Declares a presenter that adds nothing to the IPresenter it extends.
 */
package com.melbelia.imissyou.userside.presenter.user.mine;

import com.norsarix.library.base.IPresenter;

public class UpdateNicknamePresenter extends IPresenter {
}
