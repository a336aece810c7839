/*
 * Banner image loader that casts each item's path to a String and hands it, with the ImageView, to
 * GlideUtil.
 */
package com.melbelia.imissyou.userside.utils;

import android.content.Context;
import android.widget.ImageView;

import com.norsarix.library.utils.glide.GlideUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner
 */

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtil.loadPicture((String) path,imageView);
    }
}
