/*
 * String keys for event-bus refresh signals; each constant's value equals its own name.
 */
package com.melbelia.imissyou.userside.eventbus;

public interface EventType {
    String refreshRedPoint = "refreshRedPoint";//红点

    String refreshOrderList = "refreshOrderList";//订单列表

    String refreshMyPurchaseList = "refreshMyPurchaseList"; //求购列表
}
