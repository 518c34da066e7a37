/*
 * Builds application and page lifecycle events and pushes each one, wrapped as
 * ChannelEvent.BaseEvent, onto the shared event channel through BaseUseCase.sendEvent. The public
 * send methods only assemble the event, and delivery happens wherever the channel is consumed.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.enums.AppEventDescription
import com.ixvoza.lib.seclibng.analytics.enums.PageEventElement
import com.ixvoza.lib.seclibng.analytics.interfaces.BaseUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.LifeCycleEventUseCase
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.utilities.models.AppState

import kotlinx.coroutines.channels.Channel

internal class LifeCycleEventUseCaseImp(eventChannel: Channel<ChannelEvent>) :
    BaseUseCase(eventChannel), LifeCycleEventUseCase {

    /**
     * Derives the app state from the description: BACKGROUND maps to AppState.BACKGROUND and every
     * other description maps to FOREGROUND.
     */
    private fun appEvent(
        activityName: String,
        fragmentName: String,
        type: AppEventDescription
    ): Event {

        val state = when (type) {
            AppEventDescription.BACKGROUND -> AppState.BACKGROUND
            else -> AppState.FOREGROUND
        }

        return Event.applicationEvent(activityName, fragmentName, type, state)
    }

    private fun pageEvent(
        activityName: String,
        fragmentName: String,
        pageRefreshTrigger: PageEventElement,
        timeSpentInPreviousPage: String,
        hangDuration: Long?,
    ): Event {
        // The raw time string gets a "sec" suffix with no parsing, so "12" becomes "12sec" and any
        // non-numeric input passes through unchanged.
        return Event.pageEvent(
            activityName,
            fragmentName,
            "${timeSpentInPreviousPage}sec",
            pageRefreshTrigger,
            hangDuration,
        )
    }

    override fun sendAppEvent(
        activityName: String,
        fragmentName: String,
        type: AppEventDescription
    ) =
        sendEvent(ChannelEvent.BaseEvent(appEvent(activityName, fragmentName, type)))

    /**
     * hangDuration is passed through as is, including null.
     */
    override fun sendPageEvent(
        activityName: String,
        fragmentName: String,
        element: PageEventElement,
        time: String,
        hangDuration: Long?
    ) = sendEvent(
        ChannelEvent.BaseEvent(
            pageEvent(
                activityName,
                fragmentName,
                element,
                time,
                hangDuration
            )
        )
    )
}
