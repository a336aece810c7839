/*
 * Base fragment that mirrors the activity base: it creates and binds a presenter from its generic
 * type argument, builds its root view once and reuses it across view recreation, and calls
 * firstInit only on the first onActivityCreated while init and initListener run every time.
 * Navigation, toast and loading helpers forward to the host, which must be an MBaseActivity. The
 * multi-state wrapper is off by default, so the state-switching methods do nothing unless
 * isUseStatusView is overridden.
 */
package com.norsarix.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.norsarix.library.R;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.base.IView;
import com.norsarix.library.utils.statusview.OnRetryListener;
import com.norsarix.library.utils.statusview.StateLayoutManager;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class MBaseFragment<T extends IPresenter> extends RxFragment {

    /**
     * Cast from getActivity in onCreate; a host that is not an MBaseActivity throws
     * ClassCastException there, and the forwarding helpers depend on it.
     */
    protected MBaseActivity mContext;
    protected T presenter;
    /**
     * Set to true after the first onActivityCreated and kept while this instance lives, so a
     * recreated view does not run firstInit again.
     */
    protected boolean mIsCreated;
    protected View mRootView;
    protected StateLayoutManager mStatusLayoutManager;

    /**
     * 是否使用多状态布局
     */
    protected boolean isUseStatusView() {
        // Off by default here, unlike the activity base.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = (MBaseActivity) getActivity();

        // Same reflective scheme as in the activity: the generic argument's no-argument
        // constructor is used, and null is returned when it cannot be resolved or built.
        presenter = createPresenter();
        if (this instanceof IView && presenter != null) {
            presenter.bindView((IView) this);
        }
    }

    private T createPresenter() {
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) superClass).getActualTypeArguments();
            T t = null;
            Class<T> clazz = (Class<T>) args[0];
            if (clazz != IPresenter.class) {
                try {
                    t = clazz.newInstance();
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            return t;
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the cached root on later calls instead of inflating again.
        return setContentView(inflater, getViewId());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are bound against the returned view each time it is attached.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // firstInit runs once per instance; init and initListener run every time the activity is
        // created, so they must tolerate repeated calls.
        if (!mIsCreated)
            firstInit(savedInstanceState);
        init(savedInstanceState);
        initListener();
        mIsCreated = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public View setContentView(@NonNull LayoutInflater layoutInflater, @LayoutRes int layoutResId) {
        // The root is built only once; the status wrapper or the plain inflation is chosen on that
        // first call.
        if (mRootView == null) {

            if (isUseStatusView()) {
                mStatusLayoutManager = StateLayoutManager.newBuilder(this.getContext())
                        .contentView(layoutResId)
                        .emptyDataView(R.layout.layout_emptydata)
                        .netWorkErrorView(R.layout.layout_networkerror)
                        .netWorkErrorRetryViewId(R.id.ll_network_error)
                        .errorView(R.layout.layout_error)
                        .onRetryListener(new OnRetryListener() {
                            @Override
                            public void onRetry() {
                                MBaseFragment.this.onRetry();
                            }
                        })
                        .build();
                mRootView = mStatusLayoutManager.getRootLayout();
            } else {
                mRootView = layoutInflater.inflate(layoutResId, null);
            }

        }
        // A reused root may still be attached to the previous container, and a view with a parent
        // cannot be added again, so it is detached first.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    public View getContentView() {
        return mRootView;
    }

    /**
     * 初始化
     *
     * @param savedInstanceState 保存参数
     */
    protected abstract void firstInit(@Nullable Bundle savedInstanceState);

    /**
     * 初始化
     *
     * @param savedInstanceState 保存参数
     */
    protected abstract void init(@Nullable Bundle savedInstanceState);

    /**
     * 控件监听事件
     */
    protected abstract void initListener();

    /**
     * 控件id
     *
     * @return layout id
     */
    protected abstract int getViewId();



    /**
     * Closes the host activity, with its slide-right animation.
     */
    protected void finish() {
        mContext.finish();
    }

    /**
     * 结束当前页面，不指定转场动画
     */
    protected void finishSimple() {
        mContext.finishSimple();
    }

    /**
     * 结束当前页面并带上传递值
     *
     * @param resultIntent 传递值
     */
    public void finishResult(Intent resultIntent) {
        mContext.finishResult(resultIntent);
    }

    /**
     * 结束当前页面并带上传递值
     */
    public void finishResult() {
        mContext.finishResult();
    }

    public void startActivity(Bundle bundle, Class<?> goal) {
        mContext.startActivity(bundle, goal);
    }

    /**
     * Uses the fragment's own startActivityForResult so the result comes back to this fragment's
     * onActivityResult; the slide animation is applied on the host.
     */
    public void startForResult(Bundle bundle, int requestCode, Class<?> goal) {
        Intent intent = new Intent(mContext, goal);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
        mContext.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void showLoading() {
        showLoading(true);
    }

    public void dismissLoading() {
        mContext.dismissLoading();
    }

    public void showLoading(final boolean isCancelable) {
        mContext.showLoading(isCancelable);
    }

    /**
     * The string is resolved by the fragment, then shown through the host's shared toast.
     */
    public void showToast(int message) {
        mContext.showToast(getString(message));
    }

    public void showToast(final Object message) {
        mContext.showToast(message);
    }

    public void showErrorMsg(String code, String msg) {
        showErrorMsg(code, msg, false);
    }

    public void showErrorMsg(String code, String msg, boolean isShowErrorView) {
        showToast(msg);
        // These two codes only show the toast; unlike the activity, no login_out broadcast is sent
        // here.
        if ("5000104".equals(code) || "5000103".equals(code)) {

        } else {
            if (isShowErrorView) {
                if ("-10001".equals(code)) {
                    showDataErrorView();
                } else
                    showNetworkErrorView();
            }
        }
    }

    /**
     * Empty hook called from the network-error retry view.
     */
    protected void onRetry() {

    }

    /**
     * 正常界面
     */
    public void showContent() {
        // With the default isUseStatusView returning false, this and the other state switches are
        // no-ops.
        if (isUseStatusView() && mStatusLayoutManager != null)
            mStatusLayoutManager.showContent();
    }

    /**
     * 没有数据界面
     */
    public void showDataEmptyView() {
        if (isUseStatusView() && mStatusLayoutManager != null)
            mStatusLayoutManager.showEmptyData();
    }

    /**
     * 数据错误界面
     */
    public void showDataErrorView() {
        if (isUseStatusView() && mStatusLayoutManager != null)
            mStatusLayoutManager.showError();
    }

    /**
     * 网络错误界面
     */
    public void showNetworkErrorView() {
        if (isUseStatusView() && mStatusLayoutManager != null)
            mStatusLayoutManager.showNetWorkError();
    }

    protected boolean onBackKeyPressed(){
        return false;
    }

}
