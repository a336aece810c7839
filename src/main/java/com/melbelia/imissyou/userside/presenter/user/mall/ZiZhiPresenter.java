package com.melbelia.imissyou.userside.presenter.user.mall;

import com.norsarix.library.base.IPresenter;

/**
 * 供应商资质
 */
public class ZiZhiPresenter extends IPresenter {
}
