package com.ixvoza.lib.seclibng.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * A custom Json adapter for Custom Fields Fields
 */
object CustomFieldsAdapter {

    @FromJson
    @CustomFields
    fun fromJson(jsonReader: JsonReader): Map<String, String> {
        return emptyMap()
    }

    @ToJson
    fun toJson(jsonWriter: JsonWriter, @CustomFields customFields: Map<String, String>?) {
        val flattenToken = jsonWriter.beginFlatten()
        // A null or empty map writes no entries; only the flatten begin and end calls are made.
        customFields?.let {
            if (it.isNotEmpty()) {
                for ((key, value) in it) {
                    jsonWriter.name(key)
                    jsonWriter.value(value)
                }
            }
        }
        jsonWriter.endFlatten(flattenToken)
    }
}
