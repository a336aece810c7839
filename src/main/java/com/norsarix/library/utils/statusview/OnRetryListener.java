package com.norsarix.library.utils.statusview;

/**
 * <pre>
 *     desc   : 网络错误页面点击重试的回调
 * </pre>
 */
public interface OnRetryListener {

    void onRetry();
}
