/*
 * Holds an optional list of actions, and its secondary constructor builds that list from a JSON
 * map by parsing each entry looked up under "state_actions".
 */
package app.config

import app.actions.Action
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import eu.b_2

public data class ValidationAction(public val actions: List<Action>?) {

    // Parses `state_actions` as a list of `Action` objects
    @Throws(JsonException::class)
    public constructor(contents: JsonValue) : this(
        b_2.f(contents.requireMap(), "state_actions")?.map {
            // requireMap throws JsonException for any element that is not a map, so one bad entry
            // fails the whole construction; actions stays null when the lookup yields null.
            Action.parse(it.requireMap())
        }
    )
}
