/*
 * Keeps two parallel lists, fragments and their titles, filled together by addFragment and served
 * to the pager by index. getItemPosition tells the pager to keep a page whose fragment is still
 * listed and to drop one that is not.
 */
package com.brasalio.sellanor.vf.login.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

/**
 * Pager adapter holding fragments and their page titles
 */
class ViewPagerAdapter(var fragmentManager: FragmentManager, var behaviour: Int) : FragmentStatePagerAdapter(fragmentManager, behaviour) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
    fun setItem(position: Int,fragment:Fragment) {
        fragments[position] = fragment
    }
    /**
     * Matches by equality, so a fragment swapped out through setItem reports POSITION_NONE and its
     * page is rebuilt.
     */
    override fun getItemPosition(`object`: Any): Int {
        if (fragments.indexOf(`object`) >= 0)
            return POSITION_UNCHANGED
        else
            return POSITION_NONE
    }

    override fun getCount(): Int {
        return fragments.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
