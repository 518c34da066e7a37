/*
 * Keeps process-wide state about the foreground screen in a singleton: the last activity passed to
 * setActivity, with its orientation, name and locale, the last reported fragment name, and an app
 * state set from outside. setActivity refreshes the activity fields together and clears the
 * fragment name, so setFragment has to follow it for a fragment name to appear. Names come from
 * maps filled by setActivityName and setFragmentName, with the class name as fallback. The fields
 * are plain vars with no locking.
 */
package com.ixvoza.lib.seclibng.utilities.managers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixvoza.lib.seclibng.utilities.currentLocale
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.ActivityDetailsManager
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.CustomNamesManager
import com.ixvoza.lib.seclibng.utilities.models.AppState
import com.ixvoza.lib.seclibng.utilities.models.Orientation
import java.util.Locale

/**
 * The lint check is suppressed because activityInstance keeps an Activity in this singleton.
 * setActivity(null) drops that reference.
 */
@SuppressLint("StaticFieldLeak")
 object ActivityDetailsManagerImp :
    ActivityDetailsManager, CustomNamesManager {
    private val activityNames: MutableMap<Class<out Activity>, String> = mutableMapOf()
    private val fragmentNames: MutableMap<Class<out Fragment>, String> = mutableMapOf()
    private var activityInstance: Activity? = null
    private var orientation: Orientation = Orientation.PORTRAIT
    private var activityName: String = "NA"
    private var fragmentName: String? = "NA"
    /**
     * Stays BACKGROUND until setCurrentAppState is first called.
     */
    private var appState: AppState = AppState.BACKGROUND
    /**
     * Holds the JVM default until an activity is set.
     */
    private var locale: Locale = Locale.getDefault()

    /**
     * Example: a landscape configuration in multi-window mode gives LANDSCAPE_MULTI_WINDOW. Any
     * configuration that is not landscape, including undefined, maps to one of the portrait
     * values.
     */
    private fun getActivityOrientation(activity: Activity): Orientation {
        val isMultiWindowModeEnabled = activity.isInMultiWindowMode
        val isOrientationLandscape =
            activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        return if (isOrientationLandscape) {
            if (isMultiWindowModeEnabled) Orientation.LANDSCAPE_MULTI_WINDOW else Orientation.LANDSCAPE
        } else {
            if (isMultiWindowModeEnabled) Orientation.PORTRAIT_MULTI_WINDOW else Orientation.PORTRAIT
        }
    }

    /**
     * Only the exact runtime class is looked up, so a subclass does not pick up a name registered
     * for its parent.
     */
    private fun name(activityInstance: Activity): String {
        return activityNames[activityInstance::class.java] ?: activityInstance.localClassName.let { activityClassName ->
                activityClassName.ifEmpty {
                    activityClassName.javaClass.name
                }
            }
    }

    private fun name(fragment: Fragment): String {
        // Without a registered name this falls back to the fully qualified class name.
        return fragmentNames[fragment::class.java] ?: fragment.javaClass.name
    }

    override fun getActivityName(activity: Activity?): String {
        return activity?.let { name(it) } ?: "NA"
    }

    override val currentActivity: Activity?
        get() = activityInstance

    override fun setCurrentAppState(appState: AppState) {
        this.appState = appState
    }

    override fun setActivity(activity: Activity?) {
        activityInstance = activity
        // A null activity resets orientation to PORTRAIT and the name to "NA", but the locale
        // keeps the last activity's value.
        orientation = activity?.let { getActivityOrientation(it) } ?: Orientation.PORTRAIT
        activityName = getActivityName(activity)
        // This is cleared to null, not "NA", until setFragment reports a fragment.
        fragmentName = null
        if (activity != null) {
            locale = activity.currentLocale()
        }
    }

    override fun setFragment(fragment: Fragment?) {
        fragmentName = getFragmentName(fragment)
    }

    override fun getFragmentName(fragment: Fragment?): String {
        return fragment?.let { name(it) } ?: "NA"
    }

    override fun setActivityName(activity: Class<out Activity>, name: String) {
        activityNames[activity] = name
    }

    override fun setFragmentName(fragment: Class<out Fragment>, name: String) {
        fragmentNames[fragment] = name
    }

    override val currentActivityName: String
        get() = activityName

    override val currentFragmentName: String?
        get() = fragmentName

    override val deviceOrientation: Orientation
        get() = orientation

    /**
     * This is read live from the activity's fragment manager, not from setFragment, so it can
     * disagree with currentFragmentName.
     */
    override val currentFragment: Fragment?
        get() = (activityInstance as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull()

    override val currentAppState: AppState
        get() = appState
    override val currentLocal: Locale
        get() = locale
}
