package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.GoodsFavDto;
import com.norsarix.library.base.IView;

import java.util.List;

/**
 * Receives the list of favourite goods and an integer result from a check operation.
 */
public interface GoodsFavView extends IView {
    void showGoodsFavList(List<GoodsFavDto> data);

    void showCheckResult(int num);
}
