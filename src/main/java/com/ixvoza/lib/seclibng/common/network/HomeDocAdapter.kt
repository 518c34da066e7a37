/*
 * Moshi adapter that reads a response's "links" object into a list of name-to-href pairs and
 * writes null in place of such a list.
 */
package com.ixvoza.lib.seclibng.common.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class HomeDocAdapter {
    @Suppress("UNCHECKED_CAST")
    @FromJson
    fun mapFromJson(jsonResponse: Map<String, Any>): List<Pair<String, String>> {
        // Each entry under "links" must be an object. A missing href becomes "NA", and a missing
        // or non-object "links" value fails the cast.
        val map = mutableListOf<Pair<String, String>>()
        (jsonResponse["links"] as Map<String, Any>).forEach { entry ->
            map.add(
                entry.key to ((entry.value as Map<String, String>)["href"] ?: "NA")
            )
        }

        return map
    }

    @ToJson
    fun mapToJson(writer: JsonWriter, links: List<Pair<String, String>>) {
        writer.nullValue()
        // Links are not serialized; a null value is written instead
    }
}
