/*
 * Evaluation screen contract, told of success through a single call that carries no data.
 */
package com.melbelia.imissyou.userside.view.business.home;

import com.norsarix.library.base.IView;

public interface EvaluateView extends IView {
    void evaluateSuccess();
}
