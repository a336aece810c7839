/*
 * A single callback through which a news screen receives its list of news categories.
 */
package com.melbelia.imissyou.userside.view.user.find;

import com.melbelia.imissyou.userside.bean.NewsCateDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface AllNewsView extends IView {

    void showCate(List<NewsCateDto> data);
}
