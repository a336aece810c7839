/*
 * Stand-in for the PictureSelector library (not served by any registry): the builder returned by
 * openGallery/openCamera. Setters store their values; forResult starts the system picker or camera.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;


public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;

    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int n) { this.maxSelectNum = n; return this; }
    public PictureSelectionModel selectionMode(int mode) { this.selectionMode = mode; return this; }

    /** Starts the system picker (or the camera for openCamera); the result comes back to onActivityResult. */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        PictureSelector.cacheDir = activity.getCacheDir();
        boolean single = selectionMode == PictureConfig.SINGLE || maxSelectNum <= 1;
        // A system picker cannot hold the user to a count, so unlike the library's own gallery
        // screen, which limits the selection as the user picks, this stub stores the limit and
        // obtainMultipleResult trims the returned list to it.
        PictureSelector.lastMaxSelect = single ? 1 : Math.max(1, maxSelectNum);
        PictureSelector.pendingCameraUri = null;
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri output = null;
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
                output = null;
            }
            if (output != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                PictureSelector.pendingCameraUri = output.toString();
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
        }
        if (!selector.startForResult(intent, requestCode) && !camera) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setType("image/*");
            selector.startForResult(pick, requestCode);
        }
    }
}
