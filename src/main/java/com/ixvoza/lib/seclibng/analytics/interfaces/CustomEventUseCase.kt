package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.enums.EventType

interface CustomEventUseCase {
    fun logCustomEvent(
        eventType: EventType,
        eventElement: String,
        eventDescription: String,
        pageName: String?,
        subPageName: String?,
        hangDuration: Long?,
        customFields: Map<String, String>?
    )
}
