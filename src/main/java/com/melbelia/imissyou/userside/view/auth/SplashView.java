/*
 * Splash screen view contract with no callbacks beyond those inherited.
 */
package com.melbelia.imissyou.userside.view.auth;

import com.norsarix.library.base.IView;

public interface SplashView extends IView {
}
