package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.UserAddressDto;
import com.norsarix.library.base.IView;

import java.util.List;
import java.util.Map;

/**
 * Callbacks for address management: the address list, an int after a deletion, and a map of string
 * keys to integers after a default is set.
 */
public interface ManageAddressView extends IView {
    void showAddress(List<UserAddressDto> data);
    void deleteAddress(int data);

    void setDefault(Map<String,Integer> data);
}
