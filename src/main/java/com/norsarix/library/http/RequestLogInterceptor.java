/*
 * OkHttp interceptor that logs each request's method, URL, response status and elapsed
 * milliseconds through LogUtil.d under the tag OKHttp.
 */
package com.norsarix.library.http;

import com.norsarix.library.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * <pre>
 *     desc   : 服务端接口日志输出
 * </pre>
 */
public class RequestLogInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        // The timing covers the rest of the chain; if proceed throws, nothing is logged.
        okhttp3.Response response = chain.proceed(request);
        LogUtil.d("OKHttp", request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
