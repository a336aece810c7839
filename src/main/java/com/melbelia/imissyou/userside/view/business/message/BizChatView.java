/*
 * Business chat view contract with no callbacks beyond the inherited ones.
 */
package com.melbelia.imissyou.userside.view.business.message;

import com.norsarix.library.base.IView;

public interface BizChatView extends IView {

}
