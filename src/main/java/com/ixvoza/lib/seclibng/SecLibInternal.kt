package com.ixvoza.lib.seclibng

import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.ixvoza.lib.seclibng.analytics.managers.AspectUseCaseImp
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.Event as AnalyticsEvent

/**
 * What the older aspects (MetricsAspect) reach: their UI events go the way of UIAspect's, through
 * the shared aspect channel to the analytics component.
 */
open class SecLibInternal {

    fun logEventButton(eventElement: String, eventDescription: String, className: String, eventType: Event.EventType) {
        AspectUseCaseImp.sendEvent(ChannelEvent.BaseEvent(AnalyticsEvent(
            eventType = EventType.valueOf(eventType.name),
            eventElement = eventElement,
            eventDescription = eventDescription,
            subpageName = className
        )))
    }

    companion object {
        private val instance = SecLibInternal()

        @JvmStatic
        fun getInstance() = instance
    }
}
