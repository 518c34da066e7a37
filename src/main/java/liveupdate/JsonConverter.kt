/*
 * Converts JSON object maps to and from strings; decode throws when the parsed top-level value is
 * not a JSON object.
 */
package liveupdate

import com.urbanairship.json.JsonMap as JsonElement
import com.urbanairship.json.JsonValue

class JsonConverter {
    fun encode(value: JsonElement): String {
        return value.toString()
    }

    fun decode(value: String): JsonElement {
        return JsonValue.parse(value).requireMap()
    }
}
