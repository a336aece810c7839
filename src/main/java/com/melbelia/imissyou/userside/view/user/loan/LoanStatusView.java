/*
 * Delivers one loan's details and, through a separate callback, a contract article of the same
 * LoanArticleDto type the other loan views receive.
 */
package com.melbelia.imissyou.userside.view.user.loan;

import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.LoanDto;
import com.norsarix.library.base.IView;

public interface LoanStatusView extends IView {
    void showLoanDetail(LoanDto loanDto);

    void viewContract(LoanArticleDto articleDto);
}
