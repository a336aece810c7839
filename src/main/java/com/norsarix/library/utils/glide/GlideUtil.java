/*
 * Glide loading helpers that start every request from an application context. That is the one
 * stored by init or, before init, the view's own application context. The URL is then loaded into
 * the view, with optional center crop and a default image.
 */
package com.norsarix.library.utils.glide;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * <pre>
 *     desc   : Glide 图片加载，地址可以是网络地址或本地文件路径
 * </pre>
 */
public final class GlideUtil {

    /**
     * Holds only an application context, so keeping it static does not retain an activity.
     */
    private static Context sContext;

    private GlideUtil() {
    }

    /**
     * 在 Application 创建时调用，图片请求使用应用级 Context，页面销毁后回调里加载也不会崩溃
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * 加载图片，居中裁剪
     */
    public static void loadPicture(String url, ImageView imageView) {
        // The request manager comes from an application context, so this load is not paused or
        // cancelled by any activity or fragment lifecycle.
        with(imageView).load(url)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }

    /**
     * 加载图片，居中裁剪，加载中和失败时显示默认图
     */
    public static void loadPicture(String url, ImageView imageView, @DrawableRes int defaultRes) {
        // The same resource is shown while loading and again if the load fails.
        with(imageView).load(url)
                .apply(new RequestOptions().centerCrop().placeholder(defaultRes).error(defaultRes))
                .into(imageView);
    }

    /**
     * 加载图片，不裁剪，按控件自身的 scaleType 显示
     */
    public static void loadPictureNoCenter(String url, ImageView imageView) {
        with(imageView).load(url).into(imageView);
    }

    private static RequestManager with(ImageView imageView) {
        Context context = sContext != null ? sContext : imageView.getContext().getApplicationContext();
        return Glide.with(context);
    }
}
