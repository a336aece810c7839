/*
 * A single callback that hands the implementation a list of goods evaluations to render.
 */
package com.melbelia.imissyou.userside.view.user.mall;

import com.melbelia.imissyou.userside.bean.GoodsEvaluateDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface CommentView extends IView {
    void showComment(List<GoodsEvaluateDto> data);
}
