/*
 * Gives subclasses two protected ways to report lifecycle analytics, both turning Android objects
 * into names through LifeCycleGetter and passing the result to LifeCycleEventUseCase. Page events
 * take their names from the activity and fragment the caller supplies. App events take theirs from
 * the getter's parameterless lookups. Subclasses never touch either dependency directly.
 */
package com.ixvoza.lib.seclibng.analytics.loggers

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.analytics.enums.AppEventDescription
import com.ixvoza.lib.seclibng.analytics.enums.PageEventElement
import com.ixvoza.lib.seclibng.analytics.interfaces.LifeCycleEventUseCase
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.LifeCycleGetter

abstract class BaseLifeCycleLogger(
    private val lifeCycleGetter: LifeCycleGetter,
    private val lifeCycleEventUseCase: LifeCycleEventUseCase
) {

    private fun activityName(activity: Activity) = lifeCycleGetter.getActivityName(activity)

    private fun activityName() = lifeCycleGetter.getActivityName()

    private fun fragmentName(fragment: Fragment?) = lifeCycleGetter.getFragmentName(fragment)

    private fun fragmentName() = lifeCycleGetter.getFragmentName()

    /**
     * The nullable fragment and hangDuration are passed through unchanged, so a page event can
     * have no fragment or no measured hang.
     */
    protected fun sendPageEvent(
        activity: Activity,
        fragment: Fragment?,
        description: PageEventElement,
        pageEventValue: String,
        hangDuration: Long?
    ) {
        lifeCycleEventUseCase.sendPageEvent(
            activityName(activity),
            fragmentName(fragment),
            description,
            pageEventValue,
            hangDuration
        )
    }

    /**
     * No activity or fragment is supplied here, so the names come only from the no-argument getter
     * overloads.
     */
    protected fun sendAppEvent(type: AppEventDescription) {
        lifeCycleEventUseCase.sendAppEvent(
            activityName(),
            fragmentName(),
            type
        )
    }
}
