/*
 * Wraps a JSON map and requires its "label" entry to be a nested map, which it turns into a
 * LabelHolder.
 */
package app.config

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonMap

class LabelModel @Throws(JsonException::class) constructor(
    json: JsonMap
) : JsonModel(json) {

    /**
     * Throws JsonException when the key is absent, and NullPointerException when the value present
     * is not a map.
     */
    public val label: LabelHolder = json.get("label")?.let {
        LabelHolder(
            it.map ?: throw NullPointerException("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
        )
    } ?: throw JsonException("Missing required field: 'label'")
}
