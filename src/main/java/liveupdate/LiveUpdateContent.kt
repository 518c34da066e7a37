/*
 * Pairs a live update's name with its JSON object content and a timestamp.
 */
package liveupdate

import com.urbanairship.json.JsonMap as JsonElement

data class LiveUpdateContent(
    val name: String,
    val content: JsonElement,
    val timestamp: Long,
)
