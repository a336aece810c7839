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
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;

    private int theme;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int imageSpanCount = 4;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean previewImage = true;
    private boolean isCamera = true;
    private boolean isZoomAnim;
    private boolean enableCrop;
    private boolean compress;
    private boolean isGif;
    private boolean freeStyleCropEnabled;
    private boolean circleDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private boolean hideBottomControls;
    private boolean openClickSound;
    private boolean rotateEnabled = true;
    private boolean scaleEnabled = true;
    private int aspectRatioX;
    private int aspectRatioY;
    private int overrideWidth;
    private int overrideHeight;
    private int cropCompressQuality = 90;
    private int minimumCompressSize;
    private String outputCameraPath;
    private List<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int theme) { this.theme = theme; return this; }
    public PictureSelectionModel maxSelectNum(int n) { this.maxSelectNum = n; return this; }
    public PictureSelectionModel minSelectNum(int n) { this.minSelectNum = n; return this; }
    public PictureSelectionModel imageSpanCount(int n) { this.imageSpanCount = n; return this; }
    public PictureSelectionModel selectionMode(int mode) { this.selectionMode = mode; return this; }
    public PictureSelectionModel previewImage(boolean b) { this.previewImage = b; return this; }
    public PictureSelectionModel isCamera(boolean b) { this.isCamera = b; return this; }
    public PictureSelectionModel isZoomAnim(boolean b) { this.isZoomAnim = b; return this; }
    public PictureSelectionModel enableCrop(boolean b) { this.enableCrop = b; return this; }
    public PictureSelectionModel compress(boolean b) { this.compress = b; return this; }
    public PictureSelectionModel isGif(boolean b) { this.isGif = b; return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean b) { this.freeStyleCropEnabled = b; return this; }
    public PictureSelectionModel circleDimmedLayer(boolean b) { this.circleDimmedLayer = b; return this; }
    public PictureSelectionModel showCropFrame(boolean b) { this.showCropFrame = b; return this; }
    public PictureSelectionModel showCropGrid(boolean b) { this.showCropGrid = b; return this; }
    public PictureSelectionModel hideBottomControls(boolean b) { this.hideBottomControls = b; return this; }
    public PictureSelectionModel openClickSound(boolean b) { this.openClickSound = b; return this; }
    public PictureSelectionModel rotateEnabled(boolean b) { this.rotateEnabled = b; return this; }
    public PictureSelectionModel scaleEnabled(boolean b) { this.scaleEnabled = b; return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { this.aspectRatioX = x; this.aspectRatioY = y; return this; }
    public PictureSelectionModel glideOverride(int w, int h) { this.overrideWidth = w; this.overrideHeight = h; return this; }
    public PictureSelectionModel cropCompressQuality(int q) { this.cropCompressQuality = q; return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { this.minimumCompressSize = kb; return this; }
    public PictureSelectionModel setOutputCameraPath(String path) { this.outputCameraPath = path; return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> list) {
        this.selectionMedia = list == null ? new ArrayList<LocalMedia>() : list;
        return this;
    }

    /** Starts the system picker (or the camera for openCamera); the result comes back to onActivityResult. */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        PictureSelector.cacheDir = activity.getCacheDir();
        boolean single = selectionMode == PictureConfig.SINGLE || maxSelectNum <= 1;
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
