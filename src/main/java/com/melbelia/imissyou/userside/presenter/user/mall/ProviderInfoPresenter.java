package com.melbelia.imissyou.userside.presenter.user.mall;

import com.norsarix.library.base.IPresenter;

/**
 * 采购供应商信息
 */
public class ProviderInfoPresenter extends IPresenter {
}
