// Stand-in for the InfiniteViewPager library (no registry serves it): a ViewPager that, given an
// InfinitePagerAdapter, starts in the middle of the repeated pages and speaks in real page
// indexes through getCurrentItem and setCurrentItem.
package com.antonyt.infiniteviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class InfiniteViewPager extends ViewPager {

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Real page count when the adapter repeats its pages, else 0. */
    private int realCount() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof InfinitePagerAdapter ? ((InfinitePagerAdapter) adapter).getRealCount() : 0;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        int count = realCount();
        if (count > 0) {
            super.setCurrentItem(count * (InfinitePagerAdapter.LOOPS / 2), false);
        }
    }

    @Override
    public int getCurrentItem() {
        int count = realCount();
        return count > 0 ? super.getCurrentItem() % count : super.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(toPosition(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(toPosition(item), smoothScroll);
    }

    /**
     * An item below the real count is a real index and goes to that page in the current round;
     * larger values are positions among the repeated pages (the pager's own paging uses those).
     */
    private int toPosition(int item) {
        int count = realCount();
        if (count > 0 && item < count) {
            int current = super.getCurrentItem();
            return current - current % count + item;
        }
        return item;
    }
}
