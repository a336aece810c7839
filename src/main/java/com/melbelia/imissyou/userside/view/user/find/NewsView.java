/*
 * Receives a page of news items paired with its page number.
 */
package com.melbelia.imissyou.userside.view.user.find;

import com.melbelia.imissyou.userside.bean.NewsDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface NewsView extends IView {
    void showNewslist(List<NewsDto> data, int pageNum);
}
