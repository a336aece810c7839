package com.melbelia.imissyou.userside.presenter.user.mall;

import com.norsarix.library.base.IPresenter;

/**
 * 支付结果
 */
public class PayResultPresenter extends IPresenter {
}
