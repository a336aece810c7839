/*
 * Qualification submission contract: showZiZhi gets a TypeDto list, loadXieYi gets an ArticleDto,
 * and a final data-less callback signals that the application succeeded.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.ArticleDto;
import com.melbelia.imissyou.userside.bean.TypeDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface CommitQualificationView extends IView {
    void showZiZhi(List<TypeDto> typeDtos);
    void loadXieYi(ArticleDto articleDto);//加载协议
    void applySuccess();
}
