package liveupdate

import json.JsonElement
import json.JsonValue

class JsonConverter {
    fun encode(value: JsonElement): String {
        return value.toString()
    }

    /**
     * Not a plain inverse of encode: the parsed value must pass requireMap first.
     */
    fun decode(value: String): JsonElement {
        return JsonValue.parse(value).requireMap()
    }
}
