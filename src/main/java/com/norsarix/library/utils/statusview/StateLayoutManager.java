/*
 * Builds a FrameLayout that stacks a content view with lazily inflated empty, network-error and
 * error views, and shows at most one of them. The Builder collects layout ids and a retry
 * listener. The constructor inflates only the content layout. Each show method inflates its own
 * layout on first use, adds it to the root, then hides every other child. Callers place
 * getRootLayout() in their own view hierarchy.
 */
package com.norsarix.library.utils.statusview;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * <pre>
 *     desc   : 多状态布局管理：内容、空数据、网络错误、数据错误
 *              内容布局创建时加载，其它状态布局第一次显示时才加载
 * </pre>
 */
public class StateLayoutManager {

    private final Context mContext;
    private final int mEmptyDataLayoutId;
    private final int mNetWorkErrorLayoutId;
    /**
     * 0 means no retry id, and the whole network-error view then handles the click.
     */
    private final int mNetWorkErrorRetryViewId;
    private final int mErrorLayoutId;
    private final OnRetryListener mOnRetryListener;

    /**
     * Every state view is a direct child of this root, which is what lets show hide all but the
     * target.
     */
    private final FrameLayout mRootLayout;
    private View mContentView;
    private View mEmptyDataView;
    private View mNetWorkErrorView;
    private View mErrorView;

    private StateLayoutManager(Builder builder) {
        mContext = builder.context;
        mEmptyDataLayoutId = builder.emptyDataLayoutId;
        mNetWorkErrorLayoutId = builder.netWorkErrorLayoutId;
        mNetWorkErrorRetryViewId = builder.netWorkErrorRetryViewId;
        mErrorLayoutId = builder.errorLayoutId;
        mOnRetryListener = builder.onRetryListener;

        mRootLayout = new FrameLayout(mContext);
        mRootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With no content layout, mContentView stays null, and showContent then hides every child.
        if (builder.contentLayoutId != 0) {
            // Inflating with attachToRoot false keeps the layout's own root LayoutParams, which
            // addView then applies inside the FrameLayout.
            mContentView = LayoutInflater.from(mContext).inflate(builder.contentLayoutId, mRootLayout, false);
            mRootLayout.addView(mContentView);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * 根布局，包含内容布局和各状态布局
     */
    public FrameLayout getRootLayout() {
        return mRootLayout;
    }

    /**
     * 显示内容
     */
    public void showContent() {
        show(mContentView);
    }

    /**
     * 显示空数据
     */
    public void showEmptyData() {
        // Inflated once and cached. A layout id of 0 leaves the field null, so each call tries
        // again and show ends up hiding all children.
        if (mEmptyDataView == null)
            mEmptyDataView = inflate(mEmptyDataLayoutId);
        show(mEmptyDataView);
    }

    /**
     * 显示数据错误
     */
    public void showError() {
        if (mErrorView == null)
            mErrorView = inflate(mErrorLayoutId);
        show(mErrorView);
    }

    /**
     * 显示网络错误，点击重试控件回调 onRetry
     */
    public void showNetWorkError() {
        if (mNetWorkErrorView == null) {
            mNetWorkErrorView = inflate(mNetWorkErrorLayoutId);
            if (mNetWorkErrorView != null) {
                // The whole error view becomes the click target when no id is set or findViewById
                // finds nothing.
                View retryView = mNetWorkErrorRetryViewId != 0
                        ? mNetWorkErrorView.findViewById(mNetWorkErrorRetryViewId) : null;
                if (retryView == null)
                    retryView = mNetWorkErrorView;
                // The click listener is attached only when the view is first inflated.
                // mOnRetryListener is final, so it cannot change afterwards.
                retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnRetryListener != null)
                            mOnRetryListener.onRetry();
                    }
                });
            }
        }
        show(mNetWorkErrorView);
    }

    private View inflate(int layoutId) {
        if (layoutId == 0)
            return null;
        View view = LayoutInflater.from(mContext).inflate(layoutId, mRootLayout, false);
        // Starts GONE; the show call that follows makes it the only visible child.
        view.setVisibility(View.GONE);
        mRootLayout.addView(view);
        return view;
    }

    /**
     * 只显示指定的布局，其它隐藏
     */
    private void show(View target) {
        for (int i = 0; i < mRootLayout.getChildCount(); i++) {
            View child = mRootLayout.getChildAt(i);
            // A null target matches no child, so every child is hidden.
            child.setVisibility(child == target ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Every id defaults to 0, meaning that state has no layout. Each build call makes an
     * independent manager with its own root and its own inflated views.
     */
    public static class Builder {
        private final Context context;
        private int contentLayoutId;
        private int emptyDataLayoutId;
        private int netWorkErrorLayoutId;
        private int netWorkErrorRetryViewId;
        private int errorLayoutId;
        private OnRetryListener onRetryListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(@LayoutRes int layoutId) {
            this.contentLayoutId = layoutId;
            return this;
        }

        public Builder emptyDataView(@LayoutRes int layoutId) {
            this.emptyDataLayoutId = layoutId;
            return this;
        }

        public Builder netWorkErrorView(@LayoutRes int layoutId) {
            this.netWorkErrorLayoutId = layoutId;
            return this;
        }

        public Builder netWorkErrorRetryViewId(@IdRes int viewId) {
            this.netWorkErrorRetryViewId = viewId;
            return this;
        }

        public Builder errorView(@LayoutRes int layoutId) {
            this.errorLayoutId = layoutId;
            return this;
        }

        public Builder onRetryListener(OnRetryListener listener) {
            this.onRetryListener = listener;
            return this;
        }

        public StateLayoutManager build() {
            return new StateLayoutManager(this);
        }
    }
}
