/*
 * Supplies images for HTML text in a TextView: each call returns an empty LevelListDrawable at
 * once and loads the source with Glide in the background. When the bitmap arrives it is sized to
 * the view width and shown, and the text is set again so the new bounds take effect.
 */
package com.melbelia.imissyou.userside.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MyImageGetter implements Html.ImageGetter {
    private Context context;
    private TextView textView;
    /**
     * Set by a posted runnable and 0 until that runs; the load callback then reads the live view
     * width instead.
     */
    private int width;

    public MyImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        textView.post(new Runnable() {
            @Override
            public void run() {
                width = textView.getWidth();
            }
        });
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                drawable.addLevel(1, 1, bitmapDrawable);
                int viewWidth = width > 0 ? width : textView.getWidth();
                int drawable_width = resource.getWidth();
                int drawable_height = resource.getHeight();
                // Only images at least as wide as the view shrink, keeping aspect ratio: 1080x720
                // into a 540-wide view gives 540x360, while narrower images keep their own size.
                if (viewWidth > 0 && drawable_width >= viewWidth) {
                    drawable_height = drawable_height * viewWidth / drawable_width;
                    drawable_width = viewWidth;
                } else {
                    drawable_width = resource.getWidth();
                }
                drawable.setBounds(0, 0, drawable_width, drawable_height);
                // Level 1 selects the bitmap added for range 1 to 1; before this the placeholder
                // has no levels and draws nothing.
                drawable.setLevel(1);
                textView.invalidate();
                textView.setText(textView.getText());
            }
        });
        return drawable;
    }

}
