/*
 * Builds a custom analytics event from the caller's fields and hands it to sendEvent, along with a
 * flag marking whether a page was named.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.ixvoza.lib.seclibng.analytics.interfaces.BaseUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.CustomEventUseCase
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.Event
import kotlinx.coroutines.channels.Channel

internal class CustomEventUseCaseImp(
    eventChannel: Channel<ChannelEvent>
) : BaseUseCase(eventChannel), CustomEventUseCase {

    override fun logCustomEvent(
        eventType: EventType,
        eventElement: String,
        eventDescription: String,
        pageName: String?,
        subPageName: String?,
        hangDuration: Long?,
        customFields: Map<String, String>?
    ) {
        // Null page or sub-page names become "NA" in the event; hangDuration and customFields pass
        // through unchanged.
        val appFlowEvent = Event.customEvent(
            eventType,
            eventElement,
            eventDescription,
            pageName ?: "NA",
            subPageName ?: "NA",
            hangDuration,
            customFields
        )

        // Tests the original arguments, not the "NA" substitutes: pageName "Home" with null
        // subPageName gives true, and both null gives false.
        val isPageEvent = pageName != null || subPageName != null
        sendEvent(ChannelEvent.BaseEvent(appFlowEvent, isPageEvent))
    }
}
