/*
 * Pages a fixed list of prebuilt home item views inside a DisabledViewPager. instantiateItem
 * attaches the existing view and returns it as the page key, and destroyItem detaches it.
 * getPageTitle takes each page title from the view. Each time the primary page changes,
 * setPrimaryItem asks the pager to measure the new current view.
 */
package com.brasalio.sellanor.vf.home.view;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brasalio.sellanor.view.custom.view_pager.DisabledViewPager;

import java.util.ArrayList;

public class VfHomePhoneAdapter extends PagerAdapter {

    ArrayList<IVfHomeItemView> homeItemViews;
    /**
     * Starts at -1 so the first primary page, including position 0, is always measured.
     */
    private int mCurrentPosition = -1;

    public VfHomePhoneAdapter(ArrayList<IVfHomeItemView> homeItemViews) {
        this.homeItemViews = homeItemViews;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = (View) homeItemViews.get(position);
        // A null entry is not added to the container, and null is returned as its page key.
        if (view != null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and re-create every page on
        // notifyDataSetChanged, so a replaced view in the list is picked up.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return homeItemViews.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // The page key is the view itself, so identity comparison is enough.
        return v == (View) obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (homeItemViews.get(position) != null) {
            return homeItemViews.get(position).getViewTitle();
        }
        return "";
    }

    public IVfHomeItemView getView(int position) {
        return homeItemViews.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this repeatedly, so the position check makes it measure only when the
        // page changes.
        if (position != mCurrentPosition && object instanceof View) {
            View view = (View) object;
            // The cast assumes this adapter is attached to a DisabledViewPager; any other
            // container throws ClassCastException.
            DisabledViewPager pager = (DisabledViewPager) container;
            if (view != null) {
                mCurrentPosition = position;
                pager.measureCurrentView(view);
            }
        }
    }
}
