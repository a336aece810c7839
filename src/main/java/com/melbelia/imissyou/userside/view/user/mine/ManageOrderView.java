/*
 * Declares no callbacks; it serves only as an IView subtype.
 */
package com.melbelia.imissyou.userside.view.user.mine;

import com.norsarix.library.base.IView;

public interface ManageOrderView extends IView {
}
