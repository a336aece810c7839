/*
 * Sets up app-wide services at process start and then fetches one setting in the background.
 * onCreate runs its steps in a fixed order: Hawk is built before its stored value is read, and
 * HTTP is initialised before getData uses HttpHelper.apiHttp.
 */
package com.melbelia.imissyou.userside.app;

import android.content.Context;
import android.os.Environment;
import android.support.multidex.MultiDexApplication;

import com.melbelia.imissyou.userside.api.AuthApi;
import com.melbelia.imissyou.userside.bean.SettingDto;
import com.melbelia.imissyou.userside.ui.business.message.IMChatActivity;
import com.melbelia.imissyou.userside.ui.business.message.chat.DemoHelper;
import com.melbelia.imissyou.userside.ui.business.message.chat.Preferences;
import com.melbelia.imissyou.userside.utils.UpLoadImageUtils;
import com.mabeijianxi.smallvideorecord2.DeviceUtils;
import com.mabeijianxi.smallvideorecord2.JianXiCamera;
import com.orhanobut.hawk.Hawk;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.utils.SdCardUtil;
import com.norsarix.library.utils.glide.GlideUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

public class AppApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate, so it is null until the application has been created.
     */
    public static Context sApplicationContext;
    public AppApplication() {
        // Runs when the system constructs the application, ahead of onCreate, so these platform
        // credentials are registered before any component starts.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
    @Override
    public void onCreate() {
        super.onCreate();
        sApplicationContext = this;
        SdCardUtil.initFileDir(this);
        GlideUtil.init(this);
        Hawk.init(this).build();
        // Reads the stored authentication value, with an empty string as the default, and hands it
        // to HttpHelper before initHttp runs.
        HttpHelper.authentication = Hawk.get("authentication","");
        HttpHelper.initHttp(this);
        UMShareAPI.get(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        Preferences.init(this);
        DemoHelper.getInstance().init(this);
        DemoHelper.getInstance().setChatClz(IMChatActivity.class);
        initSmallVideo();
        getData();
    }

    /**
     * Chooses the video cache folder under the public DCIM directory, then initialises the
     * recorder; the cache path is always set before initialize is called.
     */
    public static void initSmallVideo() {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (DeviceUtils.isZte()) {
            if (file.exists()) {
                JianXiCamera.setVideoCachePath(file + "/imissyou/");
            } else {
                // When DCIM does not exist on these devices, the path is rewritten, so
                // "/sdcard/DCIM" becomes "/sdcard-ext/DCIM/imissyou/".
                JianXiCamera.setVideoCachePath(file.getPath().replace("/sdcard/", "/sdcard-ext/") + "/imissyou/");
            }
        } else {
            JianXiCamera.setVideoCachePath(file + "/mabeijianxi/");
        }
        JianXiCamera.initialize(false, null);
    }


    private void getData(){
        // Runs on a new thread so the request is set up off the main thread and onCreate can
        // return.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    UpLoadImageUtils.getRequest(new UpLoadImageUtils.onCallBackPhone() {
                        @Override
                        public void complete(SettingDto o) {
                            // Stores the returned phone under "service_phone"; nothing is stored
                            // if this callback never runs.
                            Hawk.put("service_phone",o.getPhone());
                        }
                    }).request(1,HttpHelper.apiHttp.getService(AuthApi.class).getServicePhone(), null, 5);
                } catch (Exception e) {
                    // Failures are only printed, and startup continues without the stored phone.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
