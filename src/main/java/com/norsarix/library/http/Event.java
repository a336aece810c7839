/*
 * Lifecycle stage codes, numbered 0 to 5 from create through destroy.
 */
package com.norsarix.library.http;

/**
 * <pre>
 *     desc   : 建立的订阅关系，在指定的阶段就会取消订阅，避免网络请求带来的内存泄漏问题
 * </pre>
 */

public interface  Event {

    int CREATE  = 0;
    int START   = 1;
    int RESUME  = 2;
    int PAUSE   = 3;
    int STOP    = 4;
    int DESTROY = 5;
}
