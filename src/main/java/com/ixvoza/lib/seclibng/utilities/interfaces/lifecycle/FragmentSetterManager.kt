/*
 * Contract for reporting the fragment now shown, or null for none.
 */
package com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle

import androidx.fragment.app.Fragment

interface FragmentSetterManager {
    fun setFragment(fragment: Fragment?)
}
