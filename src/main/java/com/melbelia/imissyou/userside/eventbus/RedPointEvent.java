/*
 * An event carrying one int count, 0 until setCount is called.
 */
package com.melbelia.imissyou.userside.eventbus;

/**
 * 购物车角标：count 为购物车里的商品数，大于 0 时显示红点
 */
public class RedPointEvent {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
