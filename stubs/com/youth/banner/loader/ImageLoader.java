/* Stand-in for the youth banner library (not served by any registry): the app's subclass loads
 * one banner image (path is whatever was passed to Banner.setImages) into the given ImageView. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
