package com.melbelia.imissyou.userside.view.user.mine;

import com.melbelia.imissyou.userside.bean.VersionDto;
import com.norsarix.library.base.IView;

/**
 * Receives version information as a VersionDto through hasNewVersion.
 */
public interface SettingView extends IView {
    void hasNewVersion(VersionDto versionDto);
}
