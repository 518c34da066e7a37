/*
 * Pages over a list of home item views, where each list entry is itself the page view that is
 * added to and removed from the pager container. Page titles come from each item's view title, and
 * getView gives callers the item at a page index.
 */
package com.brasalio.sellanor.view.adapter.common.home;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brasalio.sellanor.view.custom.view.common.home.IVfHomeItemView;

import java.util.ArrayList;

public class VfHomePhoneAdapter extends PagerAdapter {

    ArrayList<IVfHomeItemView> homeItemViews;

    public VfHomePhoneAdapter(ArrayList<IVfHomeItemView> homeItemViews) {
        this.homeItemViews = homeItemViews;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Every entry must be a View subclass for this cast, and the same instance is returned as
        // the page key that isViewFromObject compares by identity.
        View view = (View) homeItemViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE causes the view pager
        // to refresh its views when notifyDataSetChanged() is called
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return homeItemViews.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        return v == ((View) obj);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view leaves the container but stays in the list, so it can be added again when its
        // page comes back.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return homeItemViews.get(position).getViewTitle();
    }

    public IVfHomeItemView getView(int position) {
        return homeItemViews.get(position);
    }
}
