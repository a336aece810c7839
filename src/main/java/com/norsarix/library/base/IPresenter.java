/*
 * Base presenter that runs RxJava requests for an activity or fragment view and turns their
 * outcome into IRequestResult callbacks. bindView stores the view. request ties the observable to
 * the view's destroy event and hands it to IModel. Each callback is moved onto the UI thread and
 * dropped once the host activity's fragment manager is destroyed. Failures pass through
 * analyError, which sorts them by exception type and business code, and the default handlers show
 * messages on the view. The class stays abstract because onNext is left to subclasses, which match
 * results by postCode and the pass-through data object.
 */
package com.norsarix.library.base;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSONException;
import com.google.gson.JsonParseException;
import com.norsarix.library.http.APIException;
import com.norsarix.library.http.IRequestResult;
import com.norsarix.library.utils.LogUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.ConnectException;
import java.text.ParseException;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * <pre>
 *     desc   : 基类的Presenter,所有Presenter必须继承IPresenter
 * </pre>
 */

public abstract class IPresenter<V extends IView> extends PresenterCallbacks implements IRequestResult{

    private static final int REQUEST_TIMEOUT = 408;
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    //一个Model对象，它包含了所有的数据操作
    private IModel mModel;

    //一个视图引用，它包含了所有视图相关的操作
    public V mView;

    /**
     * 获得一个IModel对象，用于实现数据操作
     *
     * @return
     */
    public IModel getModel() {
        // Created lazily on first use, so every request from this presenter shares one IModel.
        if (mModel == null) {
            mModel = new IModel();
        }
        return mModel;
    }

    /**
     * 与UI进行绑定
     *
     *
     * @param view IView对象
     */
    public void bindView(V view) {
        // Must run before any request, since the request path and the default error handlers all
        // call through mView.
        mView = view;
    }

    /**
     * activity/fragment玩转retrofit2+rxjava网络
     */

    protected  <T> void request(final int postCode, Observable<T> observable, final Object data) {

        // The view must be an RxAppCompatActivity or an RxFragment; anything that is not the
        // former is cast to RxFragment.
        if(mView instanceof RxAppCompatActivity)
        {
            requestA((RxAppCompatActivity) mView, postCode, getObservable(mView, observable), data);
        }
        else
        {
            requestF((RxFragment) mView, postCode, getObservable(mView, observable), data);
        }

    }

    protected  <T> void requestA(final RxAppCompatActivity activity, final int postCode, Observable<T> observable, final Object data) {
        request2(activity, postCode, getObservable(activity, observable), data);
    }


    protected  <T> void requestF(final RxFragment fragment, final int postCode, Observable<T> observable, final Object data) {

        // A fragment's requests use its host activity for UI-thread posting and the destroyed
        // check, while the lifecycle binding still follows the fragment itself.
        request2((AppCompatActivity) fragment.getActivity(), postCode, getObservable(fragment, observable), data);
    }

    protected  <T> void request2(final AppCompatActivity activity, final int postCode, Observable<T> observable, final Object data) {
        // The subscribe hook and the observer are handed to IModel.request. The hook runs
        // doOnSubscribe on the main thread, posting through the activity when it is called from
        // another thread.
        getModel().request(observable,
                new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        //异步转换主线程
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            doOnSubscribe(postCode, data, disposable);
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    doOnSubscribe(postCode, data, disposable);
                                }
                            });
                        }
                    }
                },
                new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(final T t) {

                        // The loading indicator is dismissed before the destroyed check, so it is
                        // hidden even when the result itself is dropped.
                        mView.dimissProLoading();
                        //如果FragmentActivity已被摧毁则不执行回调
                        if (!activity.getSupportFragmentManager().isDestroyed()) {
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                // Called directly when already on the main looper and otherwise
                                // posted with runOnUiThread, so subclasses receive onNext on the
                                // UI thread.
                                IPresenter.this.onNext(postCode, t, data);
                            } else {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        IPresenter.this.onNext(postCode, t, data);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        mView.dimissProLoading();
                        //如果FragmentActivity已被摧毁则不执行回调
                        if (!activity.getSupportFragmentManager().isDestroyed()) {
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                // Errors go through analyError so that each failure type lands on
                                // its own IRequestResult callback.
                                analyError(postCode,data, e);
                            } else {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        analyError(postCode, data, e);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                        mView.dimissProLoading();
                        //如果FragmentActivity已被摧毁则不执行onCompleted回调
                        if (!activity.getSupportFragmentManager().isDestroyed()) {
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                IPresenter.this.onCompleted(postCode,data);
                            } else {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        IPresenter.this.onCompleted(postCode, data);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * 获取取消订阅指定事件的被观察者，可防止内存泄漏
     *
     * @param object
     * @param observable
     * @return
     */
    protected  <T> Observable<T> getObservable(Object object, Observable<T> observable) {

        // bindUntilEvent(DESTROY) ends the stream when the activity or fragment is destroyed, so
        // late results don't reach a dead screen. Any other object gets the observable back
        // unchanged.
        if (object instanceof RxAppCompatActivity) {
            RxAppCompatActivity activity = (RxAppCompatActivity) object;
            observable = observable.compose(activity.<T>bindUntilEvent(ActivityEvent.DESTROY));
        } else if (object instanceof RxFragment) {
            RxFragment fragment = (RxFragment) object;
            observable = observable.compose(fragment.<T>bindUntilEvent(FragmentEvent.DESTROY));
        }

        return observable;
    }



    /**
     * 异常分析
     */

    private void analyError(int postCode, Object data, Throwable e)
    {
        // Checks run in order and the first match wins. ConnectException is a subclass of
        // IOException, so the IO branch excludes it to let the connect branch handle it.
        if (e instanceof HttpException) {
            //请求错误（服务器为给出有效的response）
            onHttpException(postCode, data, e);
        } else if (e instanceof IOException && !(e instanceof ConnectException)) {
            //IO异常
            onIOException(postCode, data, e);
        } else if (e instanceof JsonParseException || e instanceof  JSONException || e instanceof ParseException) {
            //数据解析异常
            onJsonParseException(postCode, data, e);
        } else if(e instanceof ConnectException){
            //连接失败
            onConnectException(postCode, data, e);
        }else if (e instanceof APIException) { // 业务异常

            // Codes 1015 and 1016 are thrown by FastJsonResponseBodyConverter for a code "1" reply
            // with no object, or with an Integer object. Here they count as success and go to
            // onNext, with null or with the object the exception carries.
            APIException exception = (APIException) e;

            // A login-expired error takes precedence over the code checks below.
            if (exception.isLoginExpired()) {
                onLoginException();
            }
            else if (exception.getCode().equals("1015")) {
                //code = 1 且无返回数据
                onNext(postCode, null, data);
            }
            else if (exception.getCode().equals("1016")) {
                //code = 1 且返回数据为整数
                onNext(postCode, exception.object, data);
            } else {
                // Any other business code goes to otherException, which does nothing unless
                // overridden.
                otherException(postCode, data, exception);
            }
        } else {
            // Unclassified throwables reach the onError hook.
            onError(postCode, data, e);
        }
    }

    /**
     * The default handlers below map failures to IView messages; subclasses override them to react
     * per postCode.
     */
    @Override
    public void onConnectException(int postCode, Object data, Throwable e) {
        mView.showConnenctError();
    }

    @Override
    public void onJsonParseException(int postCode, Object data, Throwable e) {
        mView.showJsonParseError();
    }

    @Override
    public void onLoginException() {
        // Shows the expiry message through the view, then sends both logout broadcasts from the
        // activity or from the fragment's host activity.
        mView.showErrorMessage(1000,"40001","登录信息已过期");

        if(mView instanceof  RxAppCompatActivity)
        {
            ((RxAppCompatActivity)mView).sendBroadcast(new Intent("login_out"));
            ((RxAppCompatActivity)mView).sendBroadcast(new Intent("login_tm"));
        }
        else
        {
            ((RxFragment)mView).getActivity().sendBroadcast(new Intent("login_out"));
            ((RxFragment)mView).getActivity().sendBroadcast(new Intent("login_tm"));
        }

    }

    @Override
    public void onHttpException(int postCode, Object data, Throwable e) {
        // The cast holds because analyError routes only HttpException here. The message is logged
        // and a generic network error is shown.
        HttpException httpException = (HttpException) e;
        httpException.code();
        LogUtil.e("LogUtil", e.getMessage());
        mView.showNetError();
    }

    @Override
    public void onIOException(int postCode, Object data, Throwable e) {
        LogUtil.e("LogUtil", e.getMessage());
        mView.showNetError();
    }

    /**
     * Empty hooks: subclasses override the ones they need.
     */
    @Override
    public void otherException(int postCode, Object data,APIException e) {

    }

    @Override
    public void doOnSubscribe(int postCode, Object data, Disposable disposable) {

    }

    @Override
    public void onError(int postCode, Object data, Throwable e) {

    }

    @Override
    public void onCompleted(int postCode,Object data) {

    }

}
