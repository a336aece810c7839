/*
 * Stand-in for the small-video recorder library (not served by any registry): there is no camera, so
 * the "recorder" lets the user pick a video file through the system picker, takes a frame of it as the
 * screenshot where the platform can decode one, and opens the named screen with "video_uri" (and
 * "video_screenshot"), as the recorder does when a recording is done.
 */
package com.mabeijianxi.smallvideorecord2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig;

import java.io.File;
import java.io.FileOutputStream;

public class MediaRecorderActivity extends Activity {
    private static final String OVER_ACTIVITY_NAME = "over_activity_name";
    private static final int PICK_VIDEO = 1;

    /** Opens the recorder; when done it opens overGOActivityName with the video. */
    public static void goSmallVideoRecorder(Activity activity, String overGOActivityName, MediaRecorderConfig config) {
        activity.startActivity(new Intent(activity, MediaRecorderActivity.class).putExtra(OVER_ACTIVITY_NAME, overGOActivityName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, PICK_VIDEO);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            Intent over = new Intent().setClassName(this, getIntent().getStringExtra(OVER_ACTIVITY_NAME))
                    .putExtra("video_uri", "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
            String screenshot = screenshot(uri);
            if (screenshot != null) {
                over.putExtra("video_screenshot", screenshot);
            }
            startActivity(over);
        }
        finish();
    }

    /** The video's first frame saved as a JPEG in the cache, or null when it can't be decoded. */
    private String screenshot(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, uri);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            File file = new File(getCacheDir(), "video_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
