/*
 * Turns selected media into request bodies for multipart upload, one per non-null item, using the
 * compressed file if set, else the cropped file, else the original path.
 */
package com.melbelia.imissyou.userside.utils;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ImagePart {

    /**
     * A null list returns null rather than an empty list; null items are skipped, so the result
     * can be shorter than the input.
     */
    public static final List<RequestBody> getPart(List<LocalMedia> list) {
        if (null != list) {
            List<RequestBody> builder = new ArrayList<>();
            for (LocalMedia path : list) {
                if (path != null) {
                    File file = null;
                    LogUtil.e("图片地址path.getCompressPath() " + path.getCompressPath());
                    LogUtil.e("图片地址path.getCutPath() " + path.getCutPath());
                    LogUtil.e("图片地址path.getPath() " + path.getPath());
                    if (!TextUtils.isEmpty(path.getCompressPath())) {
                        file = new File(path.getCompressPath());
                    } else if (!TextUtils.isEmpty(path.getCutPath())) {
                        file = new File(path.getCutPath());
                    } else {
                        file = new File(path.getPath());
                    }
                    // The body's media type comes from the item's picture type, and bodies keep
                    // input order.
                    builder.add(RequestBody.create(MediaType.parse(path.getPictureType()), file));
                }
            }
            return builder;
        }
        return null;
    }
}
