/*
 * Runs an Observable through IModel.request without tying it to a page. It passes a subscribe
 * Consumer and an Observer, which turn each stream event into a callback carrying the caller's
 * postCode and data. Every IRequestResult callback is an empty hook here, so a subclass overrides
 * only the ones it needs.
 */
package com.norsarix.library.http;

import com.norsarix.library.base.IModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * <pre>
 *     desc   : 不绑定页面的网络请求（上传图片、读取配置等），子类按需重写回调
 * </pre>
 */
public class Request implements IRequestResult {

    /**
     * Each Request instance has one IModel, and every request call on that instance goes through
     * it.
     */
    private IModel mModel = new IModel();

    /**
     * @param postCode   请求标识，回调时原样带回
     * @param observable 请求
     * @param data       附带数据，回调时原样带回
     * @param event      取消订阅的时机（{@link Event}）；此请求不绑定页面，执行到结束为止
     */
    public <T> void request(final int postCode, Observable<T> observable, final Object data, int event) {
        // The Disposable is handed to doOnSubscribe so a subclass can hold on to it for the life
        // of the request.
        mModel.request(observable, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                doOnSubscribe(postCode, data, disposable);
            }
        }, new Observer<T>() {
            // Subscription is reported through the doOnSubscribe Consumer above, not here.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T t) {
                Request.this.onNext(postCode, t, data);
            }

            @Override
            public void onError(Throwable e) {
                // Every error goes to the generic onError; this class never calls the narrower
                // hooks such as onConnectException or onHttpException.
                Request.this.onError(postCode, data, e);
            }

            @Override
            public void onComplete() {
                // Under RxJava's contract, onCompleted follows only normal completion and is not
                // called after an error.
                onCompleted(postCode, data);
            }
        });
    }

    @Override
    public void doOnSubscribe(int postCode, Object data, Disposable disposable) {
    }

    @Override
    public <T> void onNext(int postCode, T t, Object data) {
    }

    @Override
    public void onError(int postCode, Object data, Throwable e) {
    }

    @Override
    public void onConnectException(int postCode, Object data, Throwable e) {
    }

    @Override
    public void onJsonParseException(int postCode, Object data, Throwable e) {
    }

    @Override
    public void onLoginException() {
    }

    @Override
    public void onHttpException(int postCode, Object data, Throwable e) {
    }

    @Override
    public void onIOException(int postCode, Object data, Throwable e) {
    }

    @Override
    public void otherException(int postCode, Object data, APIException e) {
    }

    @Override
    public void onCompleted(int postCode, Object data) {
    }
}
