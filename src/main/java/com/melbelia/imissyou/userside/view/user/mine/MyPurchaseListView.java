package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.MyPurchaseDto;
import com.norsarix.library.base.IView;

import java.util.List;

/**
 * A single callback that delivers the purchase list as MyPurchaseDto entries.
 */
public interface MyPurchaseListView extends IView {
    void showMyPurchaseList(List<MyPurchaseDto> data);
}
