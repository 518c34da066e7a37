/*
 * Registers display names for activity and fragment classes, in place of names derived from the
 * class.
 */
package com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle

import android.app.Activity
import androidx.fragment.app.Fragment

interface CustomNamesManager {
    fun setActivityName(activity: Class<out Activity>, name: String)
    fun setFragmentName(fragment: Class<out Fragment>, name: String)
}
