/*
 * Marker interface that adds no callbacks beyond those inherited from IView.
 */
package com.melbelia.imissyou.userside.view.user.mall;

import com.norsarix.library.base.IView;

public interface PayResultView extends IView {
}
