package com.norsarix.library.base;

import com.norsarix.library.http.IRequestResult;

/**
 * <pre>
 *     desc   : IPresenter 的泛型回调 onNext 放在这个不带类型参数的父类里，
 *              这样直接继承原始类型 IPresenter 的 Presenter 重写 onNext 时签名不会被擦除
 * </pre>
 */
public abstract class PresenterCallbacks implements IRequestResult {

    @Override
    public <T> void onNext(int postCode, T t, Object data) {

    }
}
