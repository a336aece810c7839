/*
 * Saves a drawable resource as an image file under the external storage root: the id is resolved
 * through a static context, the drawable is unwrapped to its bitmap, and the bitmap is compressed
 * into the named file.
 */
package com.melbelia.imissyou.userside.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.melbelia.imissyou.userside.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DrawableToLocal {

    /**
     * Held statically, so getInstance must run first; otherwise idToDrawable and saveDrawableById
     * throw NullPointerException.
     */
    private static Context mContext;

    public static void getInstance(Context context) {
        mContext = context;
    }

    public static void saveDrawableById(int id,String filename, Bitmap.CompressFormat format) {
        Bitmap bitmap = drawableToBitmap(idToDrawable(id));
        saveBitmap(bitmap,filename,format);
    }

    public static Drawable idToDrawable(int id){
        return mContext.getResources().getDrawable(id);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Only bitmap-backed drawables work here; any other Drawable subclass throws
        // ClassCastException.
        return ((BitmapDrawable) drawable).getBitmap();
    }

    // 保存到本地
    public static void saveBitmap(Bitmap bitmap,String filename, Bitmap.CompressFormat format) {
        File file = new File(Environment.getExternalStorageDirectory(), filename);
        FileOutputStream fos = null;
        try {
            // Missing parent directories make this open fail; the exception is only printed, so
            // callers get no failure signal.
            fos = new FileOutputStream(file);
            bitmap.compress(format, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
