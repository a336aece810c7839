/*
 * Stand-in for the AMap location SDK (not served by any registry): no location service, so each
 * startLocation reports one result with error code 12 and empty address fields, on the main thread.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES,
                        "no location permission or no fix (no location service available)"));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        handler.removeCallbacks(report);
        listener = null;
    }
}
