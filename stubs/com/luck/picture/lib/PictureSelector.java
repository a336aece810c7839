/*
 * Stand-in for the PictureSelector library (not served by any registry): opens the system picker or
 * camera via startActivityForResult and reads the picked images back from the result Intent.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Output Uri of the last camera request; the camera answers without a data Uri when it wrote there. */
    static String pendingCameraUri;
    /** Folder for a camera thumbnail when the camera could not be given an output Uri. */
    static File cacheDir;
    /** maxSelectNum of the last request; results are cut to it. */
    static int lastMaxSelect = Integer.MAX_VALUE;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    Activity getActivity() {
        return activity;
    }

    /** False when no app on the device handles the intent. */
    boolean startForResult(Intent intent, int requestCode) {
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** The images in a picker/camera result; an empty list when it holds none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        String type = data == null ? null : data.getType();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                add(result, clip.getItemAt(i).getUri(), type);
            }
        }
        if (result.isEmpty() && data != null) {
            add(result, data.getData(), type);
        }
        if (result.isEmpty() && data != null && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            String path = saveThumbnail((Bitmap) data.getExtras().get("data"));
            if (path != null) {
                result.add(new LocalMedia(path, "image/jpeg"));
            }
        }
        if (result.isEmpty() && pendingCameraUri != null) {
            add(result, Uri.parse(pendingCameraUri), "image/jpeg");
        }
        pendingCameraUri = null;
        while (result.size() > lastMaxSelect) {
            result.remove(result.size() - 1);
        }
        return result;
    }

    private static void add(List<LocalMedia> list, Uri uri, String type) {
        if (uri == null) {
            return;
        }
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        String mime = type != null && type.startsWith("image/") ? type : PictureMimeType.fromPath(path);
        list.add(new LocalMedia(path, mime));
    }

    private static String saveThumbnail(Bitmap bitmap) {
        if (cacheDir == null) {
            return null;
        }
        File file = new File(cacheDir, "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
