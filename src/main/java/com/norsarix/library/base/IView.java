package com.norsarix.library.base;

/**
 * <pre>
 *     desc   : 不同activity, fragment需要实现这个类
 * </pre>
 */

public interface IView {

    /**
     * 网络异常的回调
     */
    void showNetError();

    /**
     * JsonParse 数据解析异常的回调
     */
    void showJsonParseError();


    void showConnenctError();

    /**
     * 有Loading效果的回调
     */
    void showProLoading();

    /**
     * 有Loading效果的隐藏回调
     */
    void dimissProLoading();

    /**
     * 错误信息弹框
     * @param flag
     * @param code
     * @param message
     */
    void showErrorMessage(int flag,String code,String message);
}
