/*
 * OkHttp interceptor that rebuilds every outgoing request with authentication and version headers
 * before passing it down the chain.
 */
package com.norsarix.library.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * <pre>
 *     desc   : 给每个请求加上登录凭证 authentication 和 App 版本号 version
 * </pre>
 */
public class VerifyInterceptor implements Interceptor {

    private String versionName;

    public VerifyInterceptor(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // HttpHelper.authentication is read on each request, so a new token applies from the next
        // call. A null token or version is sent as an empty string, because OkHttp does not accept
        // null header values.
        return chain.proceed(chain.request().newBuilder()
                .header("authentication", HttpHelper.authentication == null ? "" : HttpHelper.authentication)
                .header("version", versionName == null ? "" : versionName)
                .build());
    }
}
