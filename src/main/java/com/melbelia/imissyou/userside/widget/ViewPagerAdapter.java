/*
 * Serves a caller-supplied list of fragments as ViewPager pages and pairs each page with a title
 * by index; the page count follows only the fragment list.
 */
package com.melbelia.imissyou.userside.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager + Fragment 的适配器，标题按 addTitle 的顺序对应各页（供 SlidingTabLayout 显示）
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final List<String> mTitles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    public void addTitle(String title) {
        mTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched to pages only by the order of addTitle calls: with three pages and
        // two titles, page 2 gets a null title rather than an exception.
        return position < mTitles.size() ? mTitles.get(position) : null;
    }
}
