/*
 * Exposes one parameterless callback that signals a successful commit.
 */
package com.melbelia.imissyou.userside.view.user.loan;

import com.norsarix.library.base.IView;

public interface ApplyResultView extends IView {
    void commitSuccess();
}
