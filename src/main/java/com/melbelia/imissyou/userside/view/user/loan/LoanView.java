/*
 * Callbacks for a loan screen: an article, an integer loan status code, and a parameterless
 * removal success signal.
 */
package com.melbelia.imissyou.userside.view.user.loan;

import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.norsarix.library.base.IView;

public interface LoanView extends IView {
    void showArticle(LoanArticleDto articleDto);

    void isLoan(int status);

    void removeSuccess();
}
