/* Stand-in for the FlycoTabLayout library (not served by any registry): a row of tab TextViews in
 * a horizontal LinearLayout (inside a HorizontalScrollView) bound to a ViewPager. Titles come from
 * the adapter's page titles or from the given array; the selected tab follows the pager and a tap
 * on a tab changes the page. showDot/hideMsg put or remove a small red dot on a tab. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

/**
 * Rebuilds every tab whenever the titles, the bound pager or the tab width change. A given title
 * array takes the place of the adapter's titles and count. Dots are stored by position, so a dot
 * set before the tabs exist, or before a rebuild, reappears once that tab is built. The current
 * tab is clamped only when there is at least one tab. When a page is selected, the scroll view
 * centres its tab at the tab's left edge minus half the spare width, never going below 0: a tab at
 * 300 px, 100 px wide, in a 400 px view scrolls to 150. A tap calls setCurrentTab, which moves the
 * pager only if it shows another page; the pager's callback then restyles the tabs again.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int SELECTED_COLOR = Color.parseColor("#B40000");
    private static final int UNSELECTED_COLOR = Color.parseColor("#666666");

    private final LinearLayout tabsContainer;
    private final float density;
    private ViewPager viewPager;
    private String[] titles;
    private int currentTab;
    private float tabWidthDp;
    private final Set<Integer> dots = new HashSet<>();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Binds to the pager; tab titles are the adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        bind(vp, null);
    }

    /** Binds to the pager with the given tab titles. */
    public void setViewPager(ViewPager vp, String[] titles) {
        bind(vp, titles.clone());
    }

    private void bind(ViewPager vp, String[] titles) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        this.titles = titles;
        viewPager.addOnPageChangeListener(this);
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the titles or the pager adapter. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int count = getTabCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titleAt(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            int pad = (int) (10 * density);
            tab.setPadding(pad, 0, pad, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            LinearLayout.LayoutParams lp = tabWidthDp > 0
                    ? new LinearLayout.LayoutParams((int) (tabWidthDp * density), ViewGroup.LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            tabsContainer.addView(tab, lp);
            updateDot(i);
        }
        if (count > 0) {
            currentTab = Math.max(0, Math.min(currentTab, count - 1));
        }
        updateTabStyles();
    }

    private CharSequence titleAt(int i) {
        if (titles != null) {
            return titles[i];
        }
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        CharSequence title = adapter != null ? adapter.getPageTitle(i) : null;
        return title != null ? title : "";
    }

    public int getTabCount() {
        if (titles != null) {
            return titles.length;
        }
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        return adapter != null ? adapter.getCount() : 0;
    }

    public TextView getTitleView(int tab) {
        return (TextView) tabsContainer.getChildAt(tab);
    }

    /** Selects the tab and shows its page. */
    public void setCurrentTab(int tab) {
        currentTab = tab;
        if (viewPager != null && viewPager.getCurrentItem() != tab) {
            viewPager.setCurrentItem(tab);
        }
        updateTabStyles();
    }

    /** Width of every tab in dp (otherwise the tabs share the width equally). */
    public void setTabWidth(float tabWidthDp) {
        this.tabWidthDp = tabWidthDp;
        notifyDataSetChanged();
    }

    public void showDot(int position) {
        dots.add(position);
        updateDot(position);
    }

    public void hideMsg(int position) {
        dots.remove(position);
        updateDot(position);
    }

    private void updateDot(int position) {
        TextView tab = (TextView) tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        if (dots.contains(position)) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            int size = (int) (6 * density);
            dot.setBounds(0, 0, size, size);
            tab.setCompoundDrawables(null, null, dot, null);
            tab.setCompoundDrawablePadding((int) (2 * density));
        } else {
            tab.setCompoundDrawables(null, null, null, null);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * Empty here. FlycoTabLayout's SlidingTabLayout uses this callback to slide its indicator
     * under the tabs while a page scrolls, but this stub draws no indicator at all.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
