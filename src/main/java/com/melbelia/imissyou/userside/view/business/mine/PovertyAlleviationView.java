/*
 * Helper list screen contract; the whole HelperDto list arrives in one unpaged call.
 */
package com.melbelia.imissyou.userside.view.business.mine;

import com.melbelia.imissyou.userside.bean.HelperDto;
import com.norsarix.library.base.IView;

import java.util.List;

public interface PovertyAlleviationView extends IView {
    void showListData(List<HelperDto> helperDtoList);
}
