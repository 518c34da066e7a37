package subscription

import app.config2.ConfigSection
import app.config2.readBoolean
import org.json.JSONObject

/**
 * The feature switches of the SDK config's "core.permissions" section; a switch missing from the
 * config keeps its default.
 */
class ActiveSubscription : ConfigSection() {
    private var json = JSONObject()

    override fun load(json: JSONObject?) {
        if (json != null) this.json = json
    }

    fun loadPermissions(json: JSONObject) = load(json)

    private fun flag(key: String, default: Boolean): Boolean =
        if (json.has(key)) json.readBoolean(key) else default

    /** Whether the SDK records its API calls (ApiCallLogger). */
    val isActive: Boolean get() = flag("apilog", true)

    val isLocationEnabled: Boolean get() = flag("location", true)

    val isCellInfoEnabled: Boolean get() = flag("cellinfo", true)

    val isAutoTestAllowed: Boolean get() = flag("autotest", false)

    val isCacheEnabled: Boolean get() = flag("cache", true)

    /** Whether usage data is shared with the app through IxneBexData. */
    fun isSharedProcess(): Boolean = flag("usagedata", true)

    fun isConnectionTestEnabled(): Boolean = flag("conntest", false)

    /** Whether the user ids are random per installation (else a fixed placeholder id). */
    fun isRandomIdEnabled(): Boolean = flag("randomid", true)

    /** Whether the alarms start the SDK's start-up round (EventSchedulerImpl). */
    val startupSettings: Boolean get() = flag("startup", true)
}
