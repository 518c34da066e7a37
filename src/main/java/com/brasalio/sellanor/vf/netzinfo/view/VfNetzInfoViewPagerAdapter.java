package com.brasalio.sellanor.vf.netzinfo.view;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * View pager needs adapter, so this adapter holds the mobile and landline pages of VfNetzInfoBaseFragment
 */
public class VfNetzInfoViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * adapter attributes
     */
    private Fragment[] netzInfoFragments;
    /**
     * Indexed like the fragments array; it must have at least getCount() entries or getPageTitle
     * throws.
     */
    private String[] titles;

    /**
     * -1 means no page has been shown yet.
     */
    private int mCurrentPosition = -1;

    /**
     * Netz info viewpager adapter
     *
     * @param fm                the fm
     * @param titles            tab titles to be displayed
     * @param netzInfoFragments the Fragments to be displayed
     */
    public VfNetzInfoViewPagerAdapter(FragmentManager fm, String[] titles, Fragment[] netzInfoFragments) {
        super(fm);
        this.netzInfoFragments = netzInfoFragments;
        this.titles = titles;
    }

    /**
     * Sets primary item.
     *
     * @param container the container
     * @param position  the position
     * @param object    the object
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The position is recorded only once the page fragment has a view, so it stays unchanged
        // while a page is still being created.
        if (position != mCurrentPosition) {
            Fragment fragment = (Fragment) object;
            if (fragment != null && fragment.getView() != null) {
                mCurrentPosition = position;
            }
        }
    }

    /**
     * Getting and counting the array
     * @return the number of pages to display
     */
    @Override
    public int getCount() {
        // The page count comes from the fragments array alone, so an array of two gives two tabs.
        return netzInfoFragments.length;
    }

    /**
     * Getting the specific array item
     * @param position the position of the tab in the tab bar
     * @return the fragment associated with the given position
     */
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance instead of creating one, so the pager always shows the
        // fragments passed to the constructor.
        return netzInfoFragments[position];
    }

    /**
     * Get page title charsequence.
     *
     * @param position the position
     * @return page title charsequence
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
