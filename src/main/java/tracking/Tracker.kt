package tracking

import app.config2.ConfigSection
import org.json.JSONObject

/**
 * The "core.traceroute" section of the SDK config, kept as read for the traceroute tasks.
 */
class Tracker : ConfigSection() {
    var section: JSONObject = JSONObject()
        private set

    override fun load(json: JSONObject?) {
        if (json != null) section = json
    }
}
