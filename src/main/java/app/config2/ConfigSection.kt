package app.config2

import org.json.JSONObject

/**
 * A sub-object of the SDK config (e.g. "core.latency") that parses its own keys.
 */
abstract class ConfigSection {
    abstract fun load(json: JSONObject?)
}

/** Config flags are written as 0/1 or as JSON booleans. */
internal fun JSONObject.readBoolean(key: String): Boolean = when (val value = get(key)) {
    is Boolean -> value
    is Number -> value.toInt() != 0
    else -> value.toString().toBoolean()
}
