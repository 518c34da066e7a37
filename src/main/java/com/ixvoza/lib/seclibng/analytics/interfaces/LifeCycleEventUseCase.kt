/*
 * Reports page and app lifecycle events for an activity and fragment pair. Page events also carry
 * a time string and an optional hang duration that defaults to null.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.enums.AppEventDescription
import com.ixvoza.lib.seclibng.analytics.enums.PageEventElement

interface LifeCycleEventUseCase {
    fun sendPageEvent(
        activityName: String,
        fragmentName: String,
        element: PageEventElement,
        time: String,
        hangDuration: Long? = null
    )

    fun sendAppEvent(
        activityName: String,
        fragmentName: String,
        type: AppEventDescription,
    )
}
