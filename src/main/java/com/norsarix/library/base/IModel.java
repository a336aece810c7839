/*
 * Subscribes to a request on the io scheduler, passes its disposable to onSubscribe at
 * subscription, and delivers results to the observer on the Android main thread.
 */
package com.norsarix.library.base;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * <pre>
 *     desc   : 数据操作：请求在io线程执行，结果回到主线程
 * </pre>
 */
public class IModel {

    public <T> void request(Observable<T> observable, Consumer<Disposable> onSubscribe, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(onSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
