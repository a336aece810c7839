/*
 * Send-order contract; sendSuccess reports the list position that was sent.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.norsarix.library.base.IView;

public interface SendOrderView extends IView {
    void sendSuccess(int position);
}
