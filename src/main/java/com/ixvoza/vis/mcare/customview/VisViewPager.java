/*
 * A pager whose adapter can be wrapped in an InfinitePagerAdapter and whose swiping can be turned
 * off. Both flags start from XML attributes read in the constructor and can be changed later
 * through setters. Every adapter passes through the single-argument setAdapter, which applies the
 * infinite flag at that moment. A fragment list can be handed in directly, and the inner adapter
 * then serves its pages from that stored list.
 */
package com.ixvoza.vis.mcare.customview;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.antonyt.infiniteviewpager.InfinitePagerAdapter;
import com.antonyt.infiniteviewpager.InfiniteViewPager;
import com.ixvoza.vis.mcare.R;

import java.util.ArrayList;

public class VisViewPager extends InfiniteViewPager {

    private FragmentManager fragmentManager;

    private int focusedPage = 0;
    private boolean infinite;
    private boolean pagingEnabled = true;

    private  ArrayList<Fragment> viewPagerFragments = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;

    public VisViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes missing from the layout default to infinite off and paging on. The TypedArray
        // is recycled once both values are read.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.VisViewPager,
                0, 0);

        try {
            infinite = a.getBoolean(R.styleable.VisViewPager_infinite, false);
            pagingEnabled = a.getBoolean(R.styleable.VisViewPager_pagingEnabled, true);
        } catch (Exception e) {
        }
        a.recycle();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // The flag is read only here, so setInfinite does not affect an adapter that is already
        // set until setAdapter is called again.
        if (infinite) {
            super.setAdapter(new InfinitePagerAdapter(adapter));
        } else {
            super.setAdapter(adapter);
        }
    }

    public void setAdapter(PagerAdapter adapter, boolean infinite) {
        this.infinite = infinite;
        setAdapter(adapter);
    }

    public void setAdapter(ArrayList<Fragment> viewPagerFragments, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // The list must be stored before the adapter is built, because the inner adapter reads
        // this field instead of keeping a copy. Later edits to the list change what getCount and
        // getItem return.
        this.viewPagerFragments = viewPagerFragments;
        viewPagerAdapter = new ViewPagerAdapter(fragmentManager);
        setAdapter(viewPagerAdapter);
    }

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return viewPagerFragments.get(position);
        }

        @Override
        public int getCount() {
            return viewPagerFragments.size();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With paging off, both touch methods return false without calling the superclass, so
        // drags never move the pager and are never intercepted from its children.
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    /** Moves to the previous page, smoothly. */
    public void swipeLeft() {
        setCurrentItem(getCurrentItem() - 1, true);
    }

    /** Moves to the next page, smoothly. */
    public void swipeRight() {
        setCurrentItem(getCurrentItem() + 1, true);
    }
}
