/*
 * Relays a picked video to other parts of this app. On start it copies the "video_uri" and
 * "video_screenshot" extras into a broadcast with action "SEND_VIDEO", limits it to this app's
 * package, and finishes at once. Its layout is not meant to stay on screen, and its IView
 * callbacks have empty bodies.
 */
package com.melbelia.imissyou.userside.ui.business.message;

import android.content.Intent;
import android.os.Bundle;

import com.melbelia.imissyou.userside.R;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.base.IPresenter;
import com.norsarix.library.base.IView;

public class SendSmallVideoActivity extends MBaseActivity<IPresenter> implements IView {
    private String videoUri, videoScreenshot;

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        videoUri = intent.getStringExtra("video_uri");
        videoScreenshot = intent.getStringExtra("video_screenshot");

        Intent sendIntent = new Intent();
        sendIntent.putExtra("video_uri", videoUri);
        sendIntent.putExtra("video_screenshot", videoScreenshot);
        sendIntent.setAction("SEND_VIDEO");
        // setPackage keeps the broadcast inside this app's package, so only receivers registered
        // here for "SEND_VIDEO" get it.
        sendIntent.setPackage(getPackageName());
        sendBroadcast(sendIntent);
        // Finishing right after sending makes this a pass-through screen.
        finish();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_sendsmallvideo;
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showErrorMessage(int code, String message, String url) {

    }

    @Override
    public void showProLoading() {

    }

    @Override
    public void dimissProLoading() {

    }

    @Override
    public void showConnenctError() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showJsonParseError() {

    }

}
