/*
 * Converts NetworkEventDescription to and from JSON with Moshi, mapping the url property to the
 * key endPoint and tookMs to responseTimeinMS. toJson writes all eight keys in a fixed order
 * through per-type adapters created once in init. fromJson reads keys in any order, skips unknown
 * ones and records in a bit mask which optional keys appeared. When all six optional keys are
 * present it calls the regular constructor. Otherwise it calls the synthetic defaults constructor,
 * looked up by reflection once and cached, so absent properties get their declared defaults.
 */
package com.ixvoza.lib.seclibng.analytics.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NetworkEventDescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkEventDescription>() {
    /**
     * Name table for selectName: each name's position here is the branch number in fromJson, so
     * reordering it remaps fields.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val longAdapter: JsonAdapter<Long>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val intAdapter: JsonAdapter<Int>

    /**
     * Holds the reflective defaults constructor after its first lookup; volatile so other threads
     * see the stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkEventDescription>? = null

    init {
        val readerOptions = JsonReader.Options.of(
            "requestDate", "endPoint", "responseTimeinMS", "protocol", "responseCode",
            "responseContentType", "responseMessage", "error"
        )
        this.options = readerOptions
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "requestDate")
        this.longAdapter = moshi.adapter(Long::class.java, emptySet(), "tookMs")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "protocol")
        this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "responseCode")
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkEventDescription?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("requestDate")
            stringAdapter.toJson(writer, value_.requestDate)
            writer.name("endPoint")
            // The url property goes out under the key endPoint, the same key fromJson maps back to
            // url.
            stringAdapter.toJson(writer, value_.url)
            writer.name("responseTimeinMS")
            longAdapter.toJson(writer, value_.tookMs)
            writer.name("protocol")
            nullableStringAdapter.toJson(writer, value_.protocol)
            writer.name("responseCode")
            intAdapter.toJson(writer, value_.responseCode)
            writer.name("responseContentType")
            nullableStringAdapter.toJson(writer, value_.responseContentType)
            writer.name("responseMessage")
            nullableStringAdapter.toJson(writer, value_.responseMessage)
            writer.name("error")
            nullableStringAdapter.toJson(writer, value_.error)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val s1 = StringBuilder(45).append("GeneratedJsonAdapter(").append("NetworkEventDescription").append(')')
            .toString()
        return s1
    }

    override fun fromJson(reader: JsonReader): NetworkEventDescription {
        // Starts at 0 so the regular-constructor path always has a value; when the key is absent
        // its mask bit stays set and the constructor default is used instead.
        var responseCode: Int? = 0
        reader.beginObject()
        // Each cleared bit marks a constructor parameter that was read and must not take its default
        var mask = -1
        var requestDate: String? = null
        var url: String? = null
        var protocol: String? = null
        var responseContentType: String? = null
        var responseMessage: String? = null
        var error: String? = null
        var tookMs: Long? = 0L
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options; both name and value are skipped, so
            // unknown keys are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    requestDate = stringAdapter.fromJson(reader)
                    // A JSON null for a required string is rejected at once rather than treated as
                    // a missing key.
                    if (requestDate == null) throw Util.unexpectedNull("requestDate", "requestDate", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) throw Util.unexpectedNull("url", "endPoint", reader)
                }
                2 -> {
                    tookMs = longAdapter.fromJson(reader)
                    if (tookMs == null) throw Util.unexpectedNull("tookMs", "responseTimeinMS", reader)
                    // Here -65 clears bit 6 (64), the tookMs parameter position; the later cases
                    // clear bits 7 to 11 (128 through 2048) for protocol, responseCode,
                    // responseContentType, responseMessage and error.
                    mask = mask and -65
                }
                3 -> {
                    // Nullable fields accept JSON null but still clear their bit, so an explicit
                    // null is kept instead of the default.
                    protocol = nullableStringAdapter.fromJson(reader)
                    mask = mask and -129
                }
                4 -> {
                    responseCode = intAdapter.fromJson(reader)
                    if (responseCode == null) throw Util.unexpectedNull("responseCode", "responseCode", reader)
                    mask = mask and -257
                }
                5 -> {
                    responseContentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and -513
                }
                6 -> {
                    responseMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and -1025
                }
                7 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2049
                }
            }
        }
        reader.endObject()
        // All optional properties present: the regular constructor can be used
        return if (mask == -4033) {
            // Here -4033 is -1 with bits 6 to 11 (4032) cleared, so all six optional keys were
            // seen; requestDate and url have no bit and are null-checked in both paths, and a
            // missing one throws missingProperty.
            if (requestDate == null) {
                throw Util.missingProperty("requestDate", "requestDate", reader)
            } else if (url == null) {
                throw Util.missingProperty("url", "endPoint", reader)
            } else NetworkEventDescription(
                requestDate = requestDate,
                url = url,
                tookMs = tookMs!!.toLong(),
                protocol = protocol,
                responseCode = responseCode!!,
                responseContentType = responseContentType,
                responseMessage = responseMessage,
                error = error
            )
        } else {
            // Otherwise call the synthetic defaults constructor with the mask of missing properties
            var constructor: Constructor<NetworkEventDescription>? = this.constructorRef
            if (constructor == null) {
                // The synthetic constructor takes twelve values, an int mask and the marker type;
                // this list must match the class's declared signature, or getDeclaredConstructor
                // throws NoSuchMethodException.
                constructor = NetworkEventDescription::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            }
            if (requestDate == null) {
                throw Util.missingProperty("requestDate", "requestDate", reader)
            } else if (url == null) {
                throw Util.missingProperty("url", "endPoint", reader)
            } else {
                // Positions 1, 2, 3 and 5 get null or 0L with their mask bits still set, so the
                // constructor supplies their defaults; for example, with only error absent the
                // mask is -1985, bit 11 stays set and error takes its default.
                constructor!!.newInstance(
                    requestDate,
                    null,
                    null,
                    null,
                    url,
                    0L,
                    tookMs,
                    protocol,
                    responseCode,
                    responseContentType,
                    responseMessage,
                    error,
                    mask,
                    null
                )
            }
        }
    }
}
