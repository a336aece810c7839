package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.NewsFavDto;
import com.norsarix.library.base.IView;

import java.util.List;

/**
 * A single callback that delivers favourite news as a list of NewsFavDto.
 */
public interface NewsFavView extends IView {
    void showNewsFavList(List<NewsFavDto> data);
}
