/*
 * A horizontal tab strip that mirrors a ViewPager. setupViewPager reads the pager's adapter and
 * builds one tab view per page, each with an equal share of the width. Clicking a tab moves the
 * pager to that page. A page-change listener then marks the matching tab as selected, so the
 * highlight follows clicks, swipes and calls from code. The tabViews list is indexed by page
 * position and shared by the building, badge and selection methods. The pager needs its adapter
 * before setupViewPager is called.
 */
package com.ixvoza.vis.onlinesupport.customview.tab_layout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom Widget to display Tabs and its indicator selection, this are linked to its child fragments within the ViewPager.
 */
public class VfOnlineSupportTabLayout extends LinearLayout {

    /**
     * Holds one tab per adapter page, in page order. It stays null until setupViewPager builds the
     * tabs, and the badge and selection methods check for that.
     */
    private List<VfOnlineSupportTabView> tabViews;
    private ViewPager viewPager;


    public VfOnlineSupportTabLayout(Context context) {
        super(context);
        initUI();
    }

    public VfOnlineSupportTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public VfOnlineSupportTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    public void initUI() {
        setOrientation(HORIZONTAL);
    }

    /**
     * Build the tabs from the ViewPager's adapter and keep the selection in sync with it.
     */
    public void setupViewPager(ViewPager viewPager) {
        // Clears the tab views from any earlier setup. With a null pager the layout stays empty.
        removeAllViews();
        if (viewPager != null) {
            this.viewPager = viewPager;
            buildTabs();
            // Keeps the selected tab in step whenever the page changes, not only when a tab is
            // clicked.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    selectTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Display tab notification badge.
     */
    public void showTabBadge(int pos, String text) {
        // Positions at or past the tab count are ignored, and so are calls made before any tabs
        // exist.
        if (tabViews != null && tabViews.size() > pos) {
            tabViews.get(pos).showTabBadge(text);
        }
    }

    /**
     * Hide tab notification badge.
     */
    public void hideTabBadge(int pos) {
        if (tabViews != null && tabViews.size() > pos) {
            tabViews.get(pos).hideTabBadge();
        }
    }

    /**
     * Build tab element and update the dataset.
     */
    private void buildTabs() {
        tabViews = new ArrayList<>();
        PagerAdapter adapter = viewPager.getAdapter();
        // The adapter must also implement CustomTabLayoutProvider to supply the icons. Otherwise
        // this cast throws ClassCastException.
        CustomTabLayoutProvider pagerAdapter = (CustomTabLayoutProvider) adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            VfOnlineSupportTabView tabView = new VfOnlineSupportTabView(getContext());
            // The page index is stored as the tag, so the click listener can read which page this
            // tab stands for.
            tabView.setTag(i);
            // Each page title must be non-null, because toString is called on it.
            tabView.setTitle(adapter.getPageTitle(i).toString());
            tabView.setIcon(pagerAdapter.getPageIconResId(i));
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    // Clicking the tab that is already current does nothing. Passing false
                    // switches pages without a scroll animation, and onPageSelected then updates
                    // the selection.
                    if (position != viewPager.getCurrentItem()) {
                        viewPager.setCurrentItem(position, false);
                    }
                }
            });
            tabViews.add(tabView);
        }
        if (!tabViews.isEmpty()) {
            for (VfOnlineSupportTabView tabView : tabViews) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                // Every tab gets the same weight, so they split the width evenly. For example,
                // three tabs each get a weight of 1/3.
                layoutParams.weight = 1.0f / tabViews.size();
                tabView.setSelected(false);
                addView(tabView, layoutParams);
            }
            // The tab matching the pager's current item is marked selected.
            tabViews.get(viewPager.getCurrentItem()).setSelected(true);
        }
    }

    /**
     * Mark current tab as selected and reset others.
     *
     * @param position current position selected
     */
    private void selectTab(int position) {
        if (tabViews != null && !tabViews.isEmpty()) {
            for (VfOnlineSupportTabView tabView : tabViews) {
                tabView.setSelected(false);
            }
            // The position comes from the pager's listener, so it is a valid page index.
            tabViews.get(position).setSelected(true);
        }
    }

    /**
     * Implemented by the pager's adapter to return the drawable resource id used as each page's
     * tab icon.
     */
    public interface CustomTabLayoutProvider {

        int getPageIconResId(int position);
    }

}
