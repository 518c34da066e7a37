/*
 * Defines the analytics event record and the factory functions that build each kind of event.
 * Moshi writes the record with hyphenated keys and leaves out id, time and hasActivityDetails.
 * Every field has a default, so each factory sets only the fields its event kind needs, and unset
 * strings stay "NA". Custom fields get a key prefix before they are stored, and network events
 * carry their description as embedded JSON text. mask can later rewrite the description in place
 * when the event type matches.
 */
package com.ixvoza.lib.seclibng.analytics.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.analytics.enums.AppEventDescription
import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.ixvoza.lib.seclibng.analytics.enums.PageEventElement
import com.ixvoza.lib.seclibng.common.CustomFields
import com.ixvoza.lib.seclibng.common.moshi
import com.ixvoza.lib.seclibng.utilities.helpers.TimeHelper
import com.ixvoza.lib.seclibng.utilities.helpers.UUIDHelper
import com.ixvoza.lib.seclibng.utilities.models.AppState
import com.ixvoza.lib.seclibng.utilities.models.NetworkType
import com.ixvoza.lib.seclibng.utilities.models.Orientation
import kotlinx.serialization.Serializable

/**
 * Defaults are evaluated on each construction, so every Event gets a fresh transaction UUID and
 * current time. timeStamp defaults from the time parameter, so Event(time = 42) yields timeStamp
 * "42".
 */
@JsonClass(generateAdapter = true, generator = "manual")
@Serializable
data class Event(

    @com.squareup.moshi.Json(ignore = true)
    var id: Long = 0L,

    @com.squareup.moshi.Json(ignore = true)
    var time: Long = TimeHelper.now(),

    // ---------------------------------------------------------------------------------------------

    // main common event attributes

    @com.squareup.moshi.Json(name = "event-type")
    var eventType: EventType? = null,

    @com.squareup.moshi.Json(name = "device-orientation")
    var deviceOrientation: Orientation = Orientation.PORTRAIT,

    @com.squareup.moshi.Json(name = "x-vf-trace-transaction-id")
    var transactionId: String = UUIDHelper.generateUUID(),

    @com.squareup.moshi.Json(name = "x-vf-trace-timestamp")
    var timeStamp: String = "${time}",

    @com.squareup.moshi.Json(name = "x-vf-trace-session-id")
    var sessionId: String = NA,

    @com.squareup.moshi.Json(name = "x-vf-app-state")
    var appState: AppState = AppState.FOREGROUND,

    @com.squareup.moshi.Json(name = "event-description")
    var eventDescription: String = NA,

    // ---------------------------------------------------------------------------------------------

    // UI event arguments

    @com.squareup.moshi.Json(name = "event-element")
    var eventElement: String = NA,

    @com.squareup.moshi.Json(name = "page-name")
    var pageName: String = NA,

    @com.squareup.moshi.Json(name = "subpage-name")
    var subpageName: String = NA,

    // ---------------------------------------------------------------------------------------------

    // network event arguments

    @com.squareup.moshi.Json(name = "x-vf-trace-tid")
    var traceId: String = NA,

    // ---------------------------------------------------------------------------------------------

    // common general event arguments

    @com.squareup.moshi.Json(name = "x-vf-user-id")
    var userId: String = NA,

    @com.squareup.moshi.Json(name = "x-vf-net-band")
    var netBand: String = NA,

    @com.squareup.moshi.Json(name = "x-vf-net-type")
    var networkType: NetworkType = NetworkType.OFFLINE,

    @com.squareup.moshi.Json(name = "hang-duration")
    val hangDuration: Long? = null,

    @com.squareup.moshi.Json(ignore = true)
    val hasActivityDetails: Boolean = false,

    @CustomFields
    val customFields: Map<String, String>? = null,

    @com.squareup.moshi.Json(name = "event-group")
    var eventGroup: String? = null

) {
    // ---------------------------------------------------------------------------------------------

    fun mask(mask: DynamicPII?) {
        // A null mask or null type list makes the left side null, which is not equal to true, so
        // nothing is masked. Only eventDescription is ever rewritten.
        if (mask?.type?.contains(eventType) == true)
            this.eventDescription = this.eventDescription.masked(mask)
    }

    companion object {
        /**
         * Placeholder for any string field a factory leaves unset.
         */
        const val NA = "NA"
        const val CUSTOM_PREFIX = "x-vf-custom-"
        /**
         * The activity becomes pageName and the fragment becomes subpageName, and the event is
         * flagged as having activity details.
         */
        fun applicationEvent(activityName: String, fragmentName: String = NA, description: AppEventDescription, appState: AppState): Event = Event(
            eventType = EventType.APPLICATION,
            appState = appState,
            eventDescription = description.value,
            eventElement = NA,
            pageName = activityName,
            subpageName = fragmentName,
            hasActivityDetails = true
        )

        /**
         * Uses the UI_CUSTOM type with the element fixed to "Component"; page fields stay "NA".
         */
        fun componentsEvent(components: String): Event = Event(
            eventType = EventType.UI_CUSTOM,
            eventDescription = components,
            eventElement = "Component"
        )

        fun customEvent(eventType: EventType, eventElement: String, eventDescription: String,
                        activityName: String = NA, fragmentName: String = NA, hangDuration: Long? = null,
                        customFields: Map<String, String?>? = null): Event {

            // Stays null when no custom fields are given, while an empty map yields an empty map.
            var updatedCustomFields : Map<String, String>? = null
            if(customFields != null){
                // Every key gets the same prefix, so distinct keys remain distinct, e.g. {"plan":
                // null} becomes {"x-vf-custom-plan": "NA"}.
                val customFieldsWithPrefix = customFields.mapKeys {
                    CUSTOM_PREFIX + it.key
                }
                // Replace null with "NA"
                updatedCustomFields = customFieldsWithPrefix.mapValues { it.value ?: NA }
            }

            return Event(
                eventType = eventType,
                eventDescription = eventDescription,
                eventElement = eventElement,
                pageName = activityName,
                subpageName = fragmentName,
                hangDuration = hangDuration,
                customFields = updatedCustomFields
            )
        }

        /**
         * Like applicationEvent, but the description is free text and the element comes from the
         * PageEventElement value.
         */
        fun pageEvent(activityName: String, fragmentName: String = NA, description: String, eventElement: PageEventElement, hangDuration: Long? = null): Event = Event(
            eventType = EventType.PAGE,
            eventDescription = description,
            eventElement = eventElement.value,
            pageName = activityName,
            subpageName = fragmentName,
            hangDuration = hangDuration,
            hasActivityDetails = true
        )

        /**
         * The opt-in is required by the reified adapter<T>() extension. The whole description is
         * serialized into a JSON string, so it appears in the output as a quoted string. The HTTP
         * method becomes the element and the trace id is copied to the top level.
         */
        @OptIn(ExperimentalStdlibApi::class)
        fun networkEvent(description: NetworkEventDescription): Event = Event(
            eventType = EventType.NETWORK,
            eventDescription = moshi(null).adapter<NetworkEventDescription>().toJson(description),
            eventElement = description.method,
            traceId = description.traceId
        )

        /**
         * The text comes from Double's toString, so 1.5 gives "1.5 sec" and 2.0 gives "2.0 sec";
         * these events share the APPLICATION type.
         */
        fun timerEvent(eventElement: String, duration: Double): Event = Event(
            eventType = EventType.APPLICATION,
            eventDescription = "${duration} sec",
            eventElement = eventElement
        )
    }
}
