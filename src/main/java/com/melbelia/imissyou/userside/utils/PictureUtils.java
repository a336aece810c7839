/*
 * Starts the image selector library from an activity in one of three image-only modes: take a
 * photo, pick one gallery image, or pick several gallery images capped at maxNum. requestCode
 * comes back with the result, so the caller can tell which launch returned.
 */
package com.melbelia.imissyou.userside.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 选择图片：拍照或从相册选取，结果在 onActivityResult 里用 PictureSelector.obtainMultipleResult 取出
 */
public class PictureUtils {

    /**
     * 拍一张照片
     */
    public static void openCameraRectangle(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .forResult(requestCode);
    }

    /**
     * 从相册选一张图片
     */
    public static void openAluamOneRectangle(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(requestCode);
    }

    /**
     * 从相册选多张图片，最多 maxNum 张
     */
    public static void openAluamMore(Activity activity, int requestCode, int maxNum) {
        // maxNum limits how many images can be selected in a single launch.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxNum)
                .forResult(requestCode);
    }
}
