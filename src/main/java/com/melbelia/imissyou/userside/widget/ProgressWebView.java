/*
 * A WebView that puts a 3dp horizontal progress bar at the top of the visible area while a page
 * loads. Every constructor runs init, which adds the bar as a hidden child and installs a chrome
 * client that shows and updates it until progress reaches 100. onScrollChanged moves the bar to
 * the current scroll offset, and defaultSetting is an optional setup call. Setting a different
 * chrome client later replaces the one from init, and the bar then stops updating.
 */
package com.melbelia.imissyou.userside.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * 顶部带加载进度条的 WebView，进度到 100 时隐藏进度条
 */
@SuppressWarnings("deprecation")
public class ProgressWebView extends WebView {

    private ProgressBar mProgressBar;
    private int mProgressHeight;

    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Converts 3dp to pixels for this screen. For example, at density 2 the bar is 6 pixels
        // tall.
        mProgressHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics());
        // The bar starts hidden and is first shown by the first progress report below 100.
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        mProgressBar.setVisibility(View.GONE);
        // WebView lays out its children with AbsoluteLayout parameters. The position starts at
        // 0,0, and onScrollChanged casts back to this parameter type, so the bar must keep it.
        addView(mProgressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mProgressHeight, 0, 0));

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A load that reaches 100 hides the bar. Any lower value shows it and updates its
                // level, so a new load brings the bar back.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    // Checking first avoids calling setVisibility on every progress step while the
                    // bar is already visible.
                    if (mProgressBar.getVisibility() != View.VISIBLE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * 常用设置：启用 JavaScript 与 DOM 存储，页面按屏幕宽度适配，链接在本 WebView 内打开
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void defaultSetting() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(false);
        // A default WebViewClient keeps link navigation inside this view instead of handing URLs
        // to another app.
        setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // 进度条随页面滚动保持在可见区域顶部
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) mProgressBar.getLayoutParams();
        // A child's position is in content coordinates, so placing it at the scroll offset keeps
        // it at the top left of what is on screen. For example, scrolled 500px down puts it at y =
        // 500.
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
