/*
 * Builds one Retrofit instance and one OkHttp client and keeps them in static fields. initHttp
 * must be called with a Context before getService. The constructor and initClient build only what
 * is still null, so later calls keep the first client, cache and version name.
 */
package com.norsarix.library.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.norsarix.library.utils.SdCardUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * <pre>
 *     desc   : 进行网络请求操作帮助类
 * </pre>
 */
public final class HttpHelper {

    // 系统属性 api.host / api.front 可把接口指向别的服务（如本机的测试服务）
    public static String host = System.getProperty("api.host", " http://203.0.113.10:8088/api/api/");
    public static String baseFrontUrl = System.getProperty("api.front", "http://203.0.113.10");

    public static String authentication = "";

    public static HttpHelper apiHttp;
    public static OkHttpClient mClient;
    public static Retrofit mRetrofit;

    public static void initHttp(Context context)
    {
        apiHttp = new HttpHelper(context);
    }

    public HttpHelper(Context context) {
        if (mRetrofit == null) {
            initClient(context);

            // Every service shares this Retrofit: paths resolve against host, bodies go through
            // the fastjson converters, and service methods may return RxJava2 types.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(mClient)
                    .build();
        }
    }

    private void initClient(Context context) {
        if (mClient == null) {
            try {

                File cacheFile = new File(SdCardUtil.CACHE_PATH);
                if (!cacheFile.exists()) {
                    cacheFile.mkdirs();
                }

                // 10 MB disk cache, 1024 * 1024 * 10 = 10,485,760 bytes, kept in the SdCardUtil
                // cache directory, which is created first if absent.
                Cache cache = new Cache(cacheFile, 1024 * 1024 * 10);

                // Interceptors run in the order added, so the logging interceptor sees each
                // request before VerifyInterceptor, which is given the app's version name.
                mClient = new OkHttpClient.Builder()
                        .retryOnConnectionFailure(true)
                        .addInterceptor(new RequestLogInterceptor()) // 服务端接口日志输出
                        .addInterceptor(new VerifyInterceptor(getLocalVersionName(context)))
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .cache(cache)
                        .build();


            } catch (Exception e) {
                // On failure mClient stays null and only a log line records it.
                Log.e("OKHttp", "Could not create http cache" + e.getMessage());
            }
        }

    }

    private String getLocalVersionName(Context context) {
        // Falls back to an empty string when the package lookup fails.
        String localVersion = "";
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    public <T> T getService(Class<T> tClass) {
        // Retrofit generates an implementation of the annotated service interface backed by the
        // shared client.
        return mRetrofit.create(tClass);
    }
}
