package com.melbelia.imissyou.userside.app;

import backend.ShopBackend;

/**
 * The app's own AppApplication, started after the backend stand-in so that HttpHelper, which reads
 * the api.host property once, points at the stand-in. Named in src/test/resources/robolectric.properties.
 */
public class TestAppApplication extends AppApplication {

    @Override
    public void onCreate() {
        ShopBackend.get();
        super.onCreate();
    }
}
