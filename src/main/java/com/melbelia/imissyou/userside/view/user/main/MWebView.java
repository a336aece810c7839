/*
 * One callback that reports the favourite state as a boolean.
 */
package com.melbelia.imissyou.userside.view.user.main;

import com.norsarix.library.base.IView;

public interface MWebView extends IView {
    void isFav(boolean has);
}
