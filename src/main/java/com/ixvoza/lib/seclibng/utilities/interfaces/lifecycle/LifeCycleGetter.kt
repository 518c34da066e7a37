/*
 * Read access to the tracked activity, fragment, app state, orientation and locale. The name
 * getters default to the current activity or fragment, so argument-free calls name what is tracked
 * now.
 */
package com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.utilities.models.AppState
import com.ixvoza.lib.seclibng.utilities.models.Orientation
import java.util.Locale

interface LifeCycleGetter: CustomNamesManager {
    fun getActivityName(activity: Activity? = currentActivity): String
    fun getFragmentName(fragment: Fragment? = currentFragment): String
    val currentActivityName: String?
    val currentFragmentName: String?
    val currentActivity: Activity?
    val currentFragment: Fragment?
    val currentAppState: AppState
    val deviceOrientation: Orientation
    val currentLocal: Locale
}
