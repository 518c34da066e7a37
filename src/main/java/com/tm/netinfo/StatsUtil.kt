package com.tm.netinfo

import android.content.Context
import app.config2.CoreConfig
import network.NetworkTypes.NetworkTypeSelector
import org.json.JSONArray
import org.json.JSONObject
import remote.tasks.TaskConfigParser
import taskconfig.TaskConfig

/**
 * Keeps the SDK's network traces of the running session: connectivity samples per network type,
 * the named traces that the session's reset steps clear, and the stored server tasks (kept in
 * the SDK's preferences file).
 */
class StatsUtil(private val context: Context, private val config: CoreConfig) {

    enum class NetworkType { MOBILE, WIFI }

    private class Sample(val time: Long, val type: NetworkType, val connected: Boolean)

    private val samples = ArrayList<Sample>()
    private val traces = HashMap<String, MutableList<Any>>()

    @Synchronized
    fun recordSample(time: Long, type: NetworkType, connected: Boolean) {
        samples.add(Sample(time, type, connected))
    }

    @Synchronized
    fun addToTrace(name: String, entry: Any) {
        traces.getOrPut(name) { ArrayList() }.add(entry)
    }

    private fun matches(sample: Sample, from: Long, mode: NetworkTypeSelector) = sample.time >= from &&
        (mode == NetworkTypeSelector.ALL || sample.type.name == mode.name)

    /** Samples taken since from on the selected networks. */
    @Synchronized
    fun getTotalUsage(from: Long, mode: NetworkTypeSelector): Int = samples.count { matches(it, from, mode) }

    /** Of those, the samples taken without a connection. */
    @Synchronized
    fun getPartialUsage(from: Long, mode: NetworkTypeSelector): Int =
        samples.count { matches(it, from, mode) && !it.connected }

    @Synchronized
    private fun clear(name: String) {
        traces.remove(name)
    }

    fun refreshState() = clear("apptraces")

    fun resetPending() = clear("pending")

    fun flushStore() = clear("connectionsetup")

    @Synchronized
    fun collectCounters() {
        samples.clear()
        clear("qos")
    }

    fun collectRadio() = clear("cells")

    fun collectDisplay() = clear("rat")

    fun collectLocation() = clear("servicestate")

    fun resetSession() = clear("battery")

    fun releaseResources() = clear("facetime")

    fun clearCache() = clear("scheduledtasks")

    fun disableCollector() = clear("signalstrength")

    private val taskPrefs get() = context.getSharedPreferences(config.localPrefsName + "_tasks", Context.MODE_PRIVATE)

    /** Start of the day the current task selection was made for. */
    var dayStart: Long = 0
        private set

    fun setDayStart(time: Long) {
        dayStart = time
    }

    @Synchronized
    private fun storedTasks(): JSONArray = JSONArray(taskPrefs.getString("tasks", "[]"))

    @Synchronized
    fun saveTask(type: String, name: String, payload: String, start: Long, end: Long, category: String) {
        val tasks = storedTasks().put(
            JSONObject().put("type", type).put("name", name).put("payload", payload)
                .put("start", start).put("end", end).put("category", category)
        )
        taskPrefs.edit().putString("tasks", tasks.toString()).apply()
    }

    /** The stored tasks whose time span overlaps [from, to]. */
    @Synchronized
    fun getTasks(from: Long, to: Long): MutableCollection<TaskConfig> {
        val tasks = storedTasks()
        val result = ArrayList<TaskConfig>()
        for (i in 0 until tasks.length()) {
            val task = tasks.getJSONObject(i)
            if (task.optLong("start") <= to && task.optLong("end") >= from) {
                result.add(TaskConfigParser().parseTask(JSONObject(task.optString("payload"))))
            }
        }
        return result
    }

    /** Removes the stored tasks matching every given field; empty fields, 0 times and state -1 match all. */
    @Synchronized
    fun deleteTasks(state: Int, id: String, name: String, start: Long, type: String, end: Long) {
        val tasks = storedTasks()
        val kept = JSONArray()
        for (i in 0 until tasks.length()) {
            val task = tasks.getJSONObject(i)
            val payload = JSONObject(task.optString("payload"))
            val matches = (type.isEmpty() || task.optString("type") == type) &&
                (name.isEmpty() || task.optString("name") == name) &&
                (id.isEmpty() || payload.optString("id") == id) &&
                (start == 0L || task.optLong("start") >= start) &&
                (end == 0L || task.optLong("end") <= end) &&
                (state == -1 || payload.optInt("state", 1) == state)
            if (!matches) kept.put(task)
        }
        taskPrefs.edit().putString("tasks", kept.toString()).apply()
    }

    /** Records that a task was carried out. */
    fun logTask(type: String, name: String, payload: String, start: Long, end: Long, category: String, source: Int) {
        addToTrace("tasklog", listOf(type, name, payload, start, end, category, source))
    }
}
