package com.ixvoza.lib.seclibng.analytics.models

import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.ixvoza.lib.seclibng.common.CustomFields
import com.ixvoza.lib.seclibng.utilities.models.AppState
import com.ixvoza.lib.seclibng.utilities.models.NetworkType
import com.ixvoza.lib.seclibng.utilities.models.Orientation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapter of Event: the custom fields are written flat into the event object (CustomFieldsAdapter).
 */
class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event-type", "device-orientation",
        "x-vf-trace-transaction-id", "x-vf-trace-timestamp", "x-vf-trace-session-id", "x-vf-app-state",
        "event-description", "event-element", "page-name", "subpage-name", "x-vf-trace-tid", "x-vf-user-id",
        "x-vf-net-band", "x-vf-net-type", "hang-duration", "event-group")
    private val eventTypeAdapter: JsonAdapter<EventType?> = moshi.adapter(EventType::class.java)
    private val orientationAdapter: JsonAdapter<Orientation> = moshi.adapter(Orientation::class.java)
    private val appStateAdapter: JsonAdapter<AppState> = moshi.adapter(AppState::class.java)
    private val networkTypeAdapter: JsonAdapter<NetworkType> = moshi.adapter(NetworkType::class.java)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType)
    private val customFieldsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        setOf(CustomFields()))

    override fun toString(): String = "GeneratedJsonAdapter(Event)"

    override fun fromJson(reader: JsonReader): Event {
        val event = Event()
        var hangDuration: Long? = null
        var eventGroup: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> event.eventType = eventTypeAdapter.fromJson(reader)
                1 -> event.deviceOrientation = orientationAdapter.fromJson(reader)!!
                2 -> event.transactionId = stringAdapter.fromJson(reader)!!
                3 -> event.timeStamp = stringAdapter.fromJson(reader)!!
                4 -> event.sessionId = stringAdapter.fromJson(reader)!!
                5 -> event.appState = appStateAdapter.fromJson(reader)!!
                6 -> event.eventDescription = stringAdapter.fromJson(reader)!!
                7 -> event.eventElement = stringAdapter.fromJson(reader)!!
                8 -> event.pageName = stringAdapter.fromJson(reader)!!
                9 -> event.subpageName = stringAdapter.fromJson(reader)!!
                10 -> event.traceId = stringAdapter.fromJson(reader)!!
                11 -> event.userId = stringAdapter.fromJson(reader)!!
                12 -> event.netBand = stringAdapter.fromJson(reader)!!
                13 -> event.networkType = networkTypeAdapter.fromJson(reader)!!
                14 -> hangDuration = nullableLongAdapter.fromJson(reader)
                15 -> eventGroup = reader.nextString()
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return event.copy(hangDuration = hangDuration, eventGroup = eventGroup)
    }

    override fun toJson(writer: JsonWriter, value_: Event?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("event-type"); eventTypeAdapter.toJson(writer, value_.eventType)
        writer.name("device-orientation"); orientationAdapter.toJson(writer, value_.deviceOrientation)
        writer.name("x-vf-trace-transaction-id"); stringAdapter.toJson(writer, value_.transactionId)
        writer.name("x-vf-trace-timestamp"); stringAdapter.toJson(writer, value_.timeStamp)
        writer.name("x-vf-trace-session-id"); stringAdapter.toJson(writer, value_.sessionId)
        writer.name("x-vf-app-state"); appStateAdapter.toJson(writer, value_.appState)
        writer.name("event-description"); stringAdapter.toJson(writer, value_.eventDescription)
        writer.name("event-element"); stringAdapter.toJson(writer, value_.eventElement)
        writer.name("page-name"); stringAdapter.toJson(writer, value_.pageName)
        writer.name("subpage-name"); stringAdapter.toJson(writer, value_.subpageName)
        writer.name("x-vf-trace-tid"); stringAdapter.toJson(writer, value_.traceId)
        writer.name("x-vf-user-id"); stringAdapter.toJson(writer, value_.userId)
        writer.name("x-vf-net-band"); stringAdapter.toJson(writer, value_.netBand)
        writer.name("x-vf-net-type"); networkTypeAdapter.toJson(writer, value_.networkType)
        writer.name("hang-duration"); nullableLongAdapter.toJson(writer, value_.hangDuration)
        customFieldsAdapter.toJson(writer, value_.customFields)
        writer.name("event-group"); writer.value(value_.eventGroup)
        writer.endObject()
    }
}
