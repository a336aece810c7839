/*
 * Single callback that hands the view a String-keyed map of user data.
 */
package com.melbelia.imissyou.userside.view.auth;

import com.norsarix.library.base.IView;

import java.util.Map;

public interface FillUserDataView extends IView {
    void finishUserInfo(Map<String, Object> data);
}
