/*
 * Feeds a ViewPager from two parallel lists, fragment instances and page titles, that are matched
 * by index. addFragments and clearFragments change both lists and then notify the pager.
 * getItemPosition answers POSITION_NONE for a fragment that is no longer held, so after a clear
 * the pager removes those pages instead of keeping stale ones. setPrimaryItem records the current
 * position only once the fragment for that page has a view.
 */
package com.brasalio.sellanor.view.adapter.common.tariff;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class VfTariffViewPagerAdapter extends FragmentStatePagerAdapter {
    private int mCurrentPosition = -1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();

    public VfTariffViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The position changes only when it differs from the stored one and the fragment has a
        // view; a fragment without a view leaves the old value, so a later call for the same
        // position tries again.
        if (position != this.mCurrentPosition) {
            Fragment fragment = (Fragment) object;
            if (fragment != null) {
                View view = fragment.getView();
                if (view != null) {
                    this.mCurrentPosition = position;
                }
            }
        }
    }

    public int getItemPosition(Object obj) {
        // Fragments no longer in the list are removed and rebuilt after notifyDataSetChanged.
        if (this.mFragments.indexOf(obj) == -1) {
            return POSITION_NONE;
        }
        // Fragments that are still held keep the base PagerAdapter answer, POSITION_UNCHANGED, so
        // their pages are not rebuilt.
        return super.getItemPosition(obj);
    }

    public int getCount() {
        return this.mFragments.size();
    }

    public Fragment getItem(int position) {
        // Returns the stored fragment instance, not a new one; FragmentStatePagerAdapter calls
        // this when it needs a fragment for a page.
        return this.mFragments.get(position);
    }

    public CharSequence getPageTitle(int position) {
        // The titles list can be shorter than the fragments list; for example, with 2 fragments
        // and 1 title, page 1 gets a null title.
        if (this.mTitles == null || position >= this.mTitles.size()) {
            return null;
        }
        return this.mTitles.get(position);
    }

    /**
     * Both lists are appended in the given order, so the title at each index labels the fragment
     * at that same index.
     */
    public void addFragments(ArrayList<Fragment> arrayList, ArrayList<String> arrayList2) {
        this.mFragments.addAll(arrayList);
        this.mTitles.addAll(arrayList2);
        notifyDataSetChanged();
    }

    public void clearFragments() {
        this.mFragments.clear();
        this.mTitles.clear();
        // After the lists are emptied, getCount returns 0 and getItemPosition marks every old
        // fragment POSITION_NONE, so the pager drops all pages.
        notifyDataSetChanged();
    }
}
