/*
 * Callbacks for a loan application screen: the loan types as TypeDto entries, a parameterless
 * signal after a successful commit, and a contract article to display.
 */
package com.melbelia.imissyou.userside.view.user.loan;

import com.melbelia.imissyou.userside.bean.LoanArticleDto;
import com.melbelia.imissyou.userside.bean.TypeDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface ApplyLoanView extends IView {
    void setLoanType(List<TypeDto> data);

    void commitSuccess();

    void viewContract(LoanArticleDto articleDto);
}
