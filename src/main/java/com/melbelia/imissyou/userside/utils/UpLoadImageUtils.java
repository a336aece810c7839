/*
 * Uploads picked images in two network steps: doSubmit asks the main API for the image server
 * address, then initHttp builds a Retrofit client on that address's base and sends each image as
 * its own multipart request. Results are gathered in input order. The list callback reports
 * success once every upload has returned, or reports failure once, on the first error. The
 * getRequest overloads adapt the shared Request callbacks to the typed interfaces.
 */
package com.melbelia.imissyou.userside.utils;

import com.melbelia.imissyou.userside.bean.ImageService;
import com.melbelia.imissyou.userside.bean.SettingDto;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.http.FastJsonConverterFactory;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.http.Request;
import com.norsarix.library.utils.LogUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public class UpLoadImageUtils {

    public interface CallBack {
        void complete(String url);

        void fail();
    }

    public interface ServiceCallBack {
        void complete(ImageService url);
    }

    public interface onCallBackPhone {
        void complete(SettingDto phone);
    }

    public interface onCallBackList {
        void complete(List<String> urls);

        void fail();
    }

    /**
     * Success with what 1 passes result.toString() as the URL; any error calls fail and logs the
     * throwable.
     */
    public static Request getRequest(final CallBack callBack) {
        return new Request() {
            @Override
            public <T> void onNext(int what, T result, Object tag) {
                super.onNext(what, result, tag);
                switch (what) {
                    case 1:
                        callBack.complete(result.toString());
                        break;
                }
            }

            @Override
            public void onError(int i, Object o, Throwable e) {
                super.onError(i, o, e);
                callBack.fail();
                LogUtil.e("LogUtil", e.toString());
            }
        };
    }

    /**
     * Errors go only to the parent handler; the phone callback is not told.
     */
    public static Request getRequest(final onCallBackPhone callBack) {
        return new Request() {
            @Override
            public <T> void onNext(int what, T result, Object tag) {
                super.onNext(what, result, tag);
                switch (what) {
                    case 1:
                        callBack.complete((SettingDto) result);
                        break;
                }
            }

            @Override
            public void onError(int i, Object o, Throwable e) {
                super.onError(i, o, e);
            }
        };
    }

    /**
     * Success goes to the server-address callback, errors to the list callback's fail.
     */
    public static Request getRequest(final ServiceCallBack callBack, final onCallBackList onCallBackList) {
        return new Request() {
            @Override
            public <T> void onNext(int what, T result, Object tag) {
                super.onNext(what, result, tag);
                switch (what) {
                    case 1:
                        callBack.complete((ImageService) result);
                        break;
                }
            }

            @Override
            public void onError(int i, Object o, Throwable e) {
                super.onError(i, o, e);
                onCallBackList.fail();
            }
        };
    }

    public static void upLoad(final List<LocalMedia> path, final onCallBackList onCallBackList) {
        doSubmit(path, onCallBackList);
    }

    interface ImageApi {
        /**
         * The part name carries a filename, so each image is sent as field file named image.jpg
         * whatever its real format.
         */
        @POST("{url}")
        @Multipart
        Observable<String> upLoadFile(@Path("url") String url, @Part("file\"; filename=\"image.jpg") RequestBody file);

        @POST("common/getImgServer.json")
        Observable<ImageService> uploadImage();
    }

    public static void initHttp(String server, String path, final List<LocalMedia> list, final onCallBackList onCallBackList) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpHelper.mClient)
                .build();
        ImageApi imageApi = retrofit.create(ImageApi.class);
        // The list must not be null; an empty one sends no request, and neither callback fires.
        final List<RequestBody> bodys = ImagePart.getPart(list);
        // Pre-filled with nulls so each URL lands at its image's index whatever order the
        // responses arrive in.
        final List<String> urls = new ArrayList<>();
        for (int i = 0; i < bodys.size(); i++) {
            urls.add(null);
        }
        // One-element arrays give the anonymous callbacks a counter and flag they can change,
        // since captured locals must be effectively final.
        final int[] done = {0};
        final boolean[] failed = {false};
        for (int i = 0; i < bodys.size(); i++) {
            final int index = i;
            RequestBody body = bodys.get(i);
            // Each upload is sent with what 1, matching the case 1 branch in getRequest.
            getRequest(new CallBack() {
                @Override
                public void complete(String url) {
                    urls.set(index, url);
                    done[0]++;
                    // After any failure this count can never reach the total, so complete and fail
                    // never both fire.
                    if (done[0] == bodys.size()) {
                        onCallBackList.complete(urls);
                    }
                }

                @Override
                public void fail() {
                    // The flag makes several failing uploads report only one fail.
                    if (!failed[0]) {
                        failed[0] = true;
                        onCallBackList.fail();
                    }
                }
            }).request(1, imageApi.upLoadFile(path, body), null, 5);
        }
    }

    private static void doSubmit(final List<LocalMedia> path, final onCallBackList onCallBackList) {
        // The address lookup uses the shared API client; only the uploads use the per-server
        // client.
        ImageApi imageApi = HttpHelper.apiHttp.getService(ImageApi.class);
        UpLoadImageUtils.getRequest(new ServiceCallBack() {
            // Example: an address ending in /up/file.do splits into a base ending in /up/ and the
            // path file.do; Retrofit needs the base to end in a slash, and an address with no
            // slash gives an empty base, which Retrofit rejects.
            @Override
            public void complete(ImageService url) {
                // split the upload server address into base url and relative path
                initHttp(url.getImgUploadServer().substring(0, url.getImgUploadServer().lastIndexOf("/") + 1),
                        url.getImgUploadServer().substring(url.getImgUploadServer().lastIndexOf("/") + 1, url.getImgUploadServer().length())
                        , path, onCallBackList);
            }
        }, onCallBackList).request(1, imageApi.uploadImage(), null, 5);
    }
}
