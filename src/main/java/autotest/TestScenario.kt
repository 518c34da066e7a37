package autotest

import app.json.JsonObjectBuilder
import app.json.JsonSerializable
import org.json.JSONObject
import settings.SpeedTestSettings

/**
 * One step of an automatic test sequence: its type ("st" speed test, "call" or "data"), when it
 * starts after the previous one, how long it runs, and, for a speed test, its settings (the
 * sequence's global speed-test settings overlaid with the step's own).
 */
class TestScenario(
    private val json: JSONObject,
    globalSt: JSONObject?,
    globalCall: JSONObject?,
    globalData: JSONObject?,
) : JsonSerializable {
    val type: String = json.optString("core.auto.task.type", "st")
    val timeoutSeconds: Int = json.optInt("core.auto.task.timeout.sec", 0)
    val settings = SpeedTestSettings()
    private val global: JSONObject? = when (type) {
        "call" -> globalCall
        "data" -> globalData
        else -> globalSt
    }

    init {
        global?.let { settings.applyJson(it) }
        json.optJSONObject("core.auto.task.st")?.let { settings.applyJson(it) }
    }

    fun getDelayMs(): Long = json.optLong("core.auto.task.delay.ms", global?.optLong("core.auto.task.delay.ms", 0L) ?: 0L)

    fun getDurationMs(): Long = json.optLong("core.auto.task.dur.ms", global?.optLong("core.auto.task.dur.ms", 0L) ?: 0L)

    fun toJson(): JSONObject = json

    override fun writeTo(message: JsonObjectBuilder) {
        message.putString("type", type).putLong("delay", getDelayMs()).putLong("dur", getDurationMs())
            .putInt("timeout", timeoutSeconds)
    }
}
