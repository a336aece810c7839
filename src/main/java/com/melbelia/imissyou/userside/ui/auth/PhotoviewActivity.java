/*
 * Shows one or more images full screen in a swipeable pager with an "n/total" counter, and closes
 * when an image is tapped. onGetBundle builds the URL list from "photourl" and the start index
 * from "posi". A non-null "url" replaces the list with that single image. init gives the pager an
 * adapter that creates a PhotoView per page and loads it with Glide. It then jumps to the start
 * index and sets the counter for it, and onPageSelected keeps the counter current while swiping.
 */
package com.melbelia.imissyou.userside.ui.auth;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melbelia.imissyou.userside.R;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.photoview.PhotoView;
import com.norsarix.library.widget.photoview.PhotoViewAttacher;

import java.util.ArrayList;

public class PhotoviewActivity extends MBaseActivity {

    private ViewPager mPager;
    /**
     * URLs shown by the pager; the list size drives both getCount and the counter total.
     */
    private ArrayList<String> imgsId;
    private TextView tvNum;
    private int pos;
    private String url;

    @Override
    protected int getViewId() {
        return R.layout.activity_photoview;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            imgsId = bundle.getStringArrayList("photourl");
            // "posi" is read as a String and parsed, so the caller must supply a numeric string;
            // for example, "2" opens the third image.
            pos = Integer.valueOf(bundle.getString("posi"));
            url = bundle.getString("url");
            // A non-null url replaces whatever list was passed, leaving exactly one page.
            if (url != null) {
                imgsId = new ArrayList<>();
                imgsId.add(url);
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mPager = (ViewPager) findViewById(R.id.pager);
        tvNum = (TextView) findViewById(R.id.tvNum);
        // Puts a 15dp gap between pages, converted to pixels by screen density; density 2.0 gives
        // 30 px.
        mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgsId.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Each page gets a new PhotoView. destroyItem removes it from the container, and
                // isViewFromObject compares by identity because the page object is the view
                // itself.
                PhotoView photoView = new PhotoView(PhotoviewActivity.this);
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PhotoviewActivity.this)
                        .load(imgsId.get(position))
                        .into(photoView);
                container.addView(photoView);
                // A tap anywhere on the image closes the viewer; the tap coordinates are ignored.
                photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float v, float v1) {
                        finish();
                    }
                });
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object view) {
                container.removeView((View) view);
            }

            @Override
            public boolean isViewFromObject(View view, Object obj) {
                return view == obj;
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based and the counter is 1-based: position 0 of 3 images reads
                // "1/3".
                tvNum.setText((position +1)+ "/" + imgsId.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Jumps to the start page, then writes the counter for it directly.
        mPager.setCurrentItem(pos);
        tvNum.setText((pos + 1) + "/" + imgsId.size());
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return false;
    }


    @Override
    protected void initListener() {

    }
    // 透明状态栏，内容延伸到状态栏下
    protected void initStatusBar() {

        // Makes the status bar transparent with content drawn beneath it. On API 21 and up it
        // clears the translucent flags and lets the window paint the bar. On API 23 and up it also
        // replaces the UI flags with fullscreen layout plus light status bar. API 19 gets only the
        // translucent-status flag.
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            // requestFeature only takes effect before content is added, so this method must run
            // before the layout is set.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT == 19) {
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();

            // The flag is added and written back only when it is not already set.
            if ((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS & localLayoutParams.flags) == 0) {
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }

    }


}
