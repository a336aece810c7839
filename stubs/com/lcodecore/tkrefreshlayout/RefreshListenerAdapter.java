/* Stand-in for the TwinklingRefreshLayout library (not served by any registry): the listener
 * TwinklingRefreshLayout calls when a refresh or a load-more starts; override what you need. */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
