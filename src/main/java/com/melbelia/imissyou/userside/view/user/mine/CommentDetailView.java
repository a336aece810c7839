/*
 * Callbacks for a comment detail screen: the order, its comment, and a parameterless notice that a
 * deletion completed.
 */
package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.OrderCommentDto;
import com.melbelia.imissyou.userside.bean.OrderDto;
import com.norsarix.library.base.IView;

public interface CommentDetailView extends IView {
    void showOrder(OrderDto orderDto);

    void showComment(OrderCommentDto commentDto);

    void onDelete();
}
