package com.ixvoza.lib.seclibng.analytics.models

import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Masking rules from the settings ("dynamicPII"): in events of the given types, text matching any
 * of the regular expressions is replaced.
 */
@JsonClass(generateAdapter = true, generator = "manual")
data class DynamicPII(val type: List<EventType> = emptyList(), val regex: List<String> = emptyList()) {
    companion object {
        fun default() = DynamicPII()
    }
}

internal fun String.masked(mask: DynamicPII): String =
    mask.regex.fold(this) { text, pattern -> text.replace(Regex(pattern), "██") }

class DynamicPIIJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicPII>() {
    private val options = JsonReader.Options.of("type", "regex")
    private val typeAdapter: JsonAdapter<List<EventType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EventType::class.java))
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

    override fun fromJson(reader: JsonReader): DynamicPII {
        var result = DynamicPII()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = result.copy(type = typeAdapter.fromJson(reader) ?: emptyList())
                1 -> result = result.copy(regex = stringListAdapter.fromJson(reader) ?: emptyList())
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return result
    }

    override fun toJson(writer: JsonWriter, value_: DynamicPII?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("regex")
        stringListAdapter.toJson(writer, value_.regex)
        writer.endObject()
    }
}
