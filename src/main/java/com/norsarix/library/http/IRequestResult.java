/*
 * Callbacks that a request reports to, each keyed by the caller's postCode and an opaque data
 * object passed back unchanged. IPresenter implements them and decides which one fires.
 */
package com.norsarix.library.http;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : 在进行网络请求前，和网络请求过程中页面需要做的操作
 * </pre>
 */

public interface IRequestResult {

    void doOnSubscribe(int postCode, Object data, Disposable disposable);

    <T> void onNext(int postCode, T t, Object data);

    void onError(int postCode, Object data, Throwable e);

    void onConnectException(int postCode, Object data, Throwable e);

    void onJsonParseException(int postCode, Object data, Throwable e);

    void onLoginException();

    void onHttpException(int postCode, Object data, Throwable e);

    void onIOException(int postCode, Object data, Throwable e);

    /**
     * Receives business errors whose code matches no special case.
     */
    void otherException(int postCode, Object data,APIException e);

    void onCompleted(int postCode, Object data);

}
