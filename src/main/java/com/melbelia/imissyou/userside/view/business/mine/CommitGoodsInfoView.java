/*
 * Goods submission contract: loadXieYi gets an ArticleDto, and a data-less callback signals that
 * the commit succeeded.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.norsarix.library.base.IView;

public interface CommitGoodsInfoView extends IView {
    void loadXieYi(ArticleDto articleDto);
    void commitSuccess();
}
