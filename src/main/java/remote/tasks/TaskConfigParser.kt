/*
 * Turns task JSON objects into typed TaskConfig instances. parseTaskWithRemote reads the "type"
 * field and hands the object to a type-specific parser. Each of those parsers builds a
 * BaseTaskConfig through parseBaseTask, which also parses the nested rule, action and geo area,
 * and wraps it in its specialised config. parseTaskList applies this to every entry of a "tasks"
 * array and passes the remote entry on, so auto-test configs record where they came from. Most
 * missing fields fall back to optString, optInt, optLong or optDouble defaults instead of failing.
 */
package remote.tasks

import autotest.AutoTestConfig
import geo.BoundingArea
import org.json.JSONObject
import remote.AppEntry
import taskconfig.AutoTestTaskConfig
import taskconfig.BaseTaskConfig
import taskconfig.ConnectionTestTaskConfig
import taskconfig.DeleteTaskConfig
import taskconfig.GeoArea
import taskconfig.TaskAction
import taskconfig.TaskConfig
import taskconfig.TaskConfig.RatType
import taskconfig.TaskConfig.TaskType
import taskconfig.TaskNotifAction
import taskconfig.TaskNotifAction.ActionType
import taskconfig.TaskRule

class TaskConfigParser {
    constructor() {
    }

    fun parseTask(jsonObject: JSONObject): TaskConfig {
        return parseTaskWithRemote(jsonObject)
    }

    fun parseTaskWithRemote(
        jsonObject: JSONObject,
        remoteTask: AppEntry = AppEntry()
    ): TaskConfig {
        val type = jsonObject.optString("type", "")
        // An absent type is passed to fromName as the fallback value; EventTask and Unknown both
        // get only a BaseTaskConfig.
        val taskType = TaskType.Companion.fromName(type!!)
        return when (taskType) {
            TaskType.ConnectionTestTask -> parseConnectionTestTask(jsonObject)
            TaskType.AutoTestTask -> parseAutoTestTask(jsonObject, remoteTask)
            TaskType.DeleteTask -> parseDeleteTask(jsonObject)
            TaskType.EventTask -> parseBaseTask(jsonObject)
            TaskType.Unknown -> parseBaseTask(jsonObject)
        }
    }

    fun parseTaskList(
        jsonObj: JSONObject,
        remoteTask: AppEntry
    ): MutableList<TaskConfig> {
        val taskList = ArrayList<TaskConfig>()
        // Without a "tasks" key the result is an empty list, and getJSONArray throws if the key
        // holds something other than an array.
        if (jsonObj.has("tasks")) {
            val jsonArray = jsonObj.getJSONArray("tasks")
            val arraySize = jsonArray.length()
            for (i in 0 until arraySize) {
                val task = jsonArray.getJSONObject(i)
                // getJSONObject throws a JSONException for an entry that is not an object, so such
                // an entry ends the whole parse.
                if (task != null) {
                    val newTask = parseTaskWithRemote(task, remoteTask)
                    taskList.add(newTask)
                }
            }
        }
        return taskList
    }

    fun parseTaskAction(jsonObject: JSONObject): TaskAction {
        val type = jsonObject.optString("type")
        val notif_ticker_text = jsonObject.optString("notif_ticker_text")
        val notif_title = jsonObject.optString("notif_title")
        val notif_summary = jsonObject.optString("notif_summary")
        val content = jsonObject.optString("content")
        val url = jsonObject.optString("url")
        // Only the integer 1 turns the tone on; an absent field or any other number gives false.
        val notif_tone = jsonObject.optInt("notif_tone", 0) == 1
        var taskNotifAction: TaskNotifAction? = null
        // notif_action is optional, and without it the action carries a null notification action.
        if (jsonObject.has("notif_action")) {
            val jsonNotifAction = jsonObject.getJSONObject("notif_action")
            taskNotifAction = parseNotifAction(jsonNotifAction)
        }
        return TaskAction(
            notif_ticker_text!!,
            notif_title!!,
            notif_summary!!,
            content!!,
            url!!,
            notif_tone,
            taskNotifAction,
            type!!
        )
    }

    fun parseAutoTestTask(
        jsonObject: JSONObject,
        remoteTask: AppEntry
    ): AutoTestTaskConfig {
        if (jsonObject.has("auto_cfg")) {
            val triggerAutoTestCfg = jsonObject.getJSONObject("auto_cfg")
            var utcBuilder = AutoTestConfig.Builder(triggerAutoTestCfg)
            utcBuilder = utcBuilder.setConfigId(jsonObject.optLong("id",-1L))
            utcBuilder = utcBuilder.setStartTimestamp(jsonObject.optLong("start_long",-1L))
            // dur_min is given in minutes and converted to milliseconds, so 30 gives 1,800,000; an
            // absent value gives -1 * 60000 = -60000.
            utcBuilder = utcBuilder.setDuration(jsonObject.optLong("dur_min",-1L) * 60 * 1000)
            val centerLat = jsonObject.optDouble("center_lat",-1.0)
            val centerLon = jsonObject.optDouble("center_lon",-1.0)
            val spanLat = jsonObject.optDouble("radius_lat",-1.0)
            val spanLon = jsonObject.optDouble("radius_lon",-1.0)
            // The box is described by a center plus radius_lat and radius_lon, and each missing
            // value defaults to -1.0.
            val boundingArea = BoundingArea(centerLat, centerLon, spanLat, spanLon)
            utcBuilder = utcBuilder.setBoundingArea(boundingArea)
            utcBuilder = utcBuilder.setRemoteTask(remoteTask)
            val utc = utcBuilder.build()
            // This runs before wrapping, so configs flagged to run without opt-in already have
            // download and upload disabled on their tasks.
            AutoTestController().clearTestFlagsIfEnabled(utc)
            val baseTaskConfig = parseBaseTask(jsonObject)
            return AutoTestTaskConfig(utc, baseTaskConfig)
        }
        // Without auto_cfg the result has a null auto-test config and a default base config, and
        // applyAutoTestConfig returns early for it.
        val baseTaskConfig = BaseTaskConfig()
        return AutoTestTaskConfig(null, baseTaskConfig)
    }

    fun parseConnectionTestTask(jsonObject: JSONObject): ConnectionTestTaskConfig {
        // The interval is converted to Long before multiplying, so minutes become milliseconds in
        // 64-bit arithmetic; a missing interval gives 0.
        return ConnectionTestTaskConfig(
            jsonObject.optInt("conntest_interval_min").toLong() * 60 * 1000,
            jsonObject.optInt("conntest_location_gps") == 1,
            parseBaseTask(jsonObject)
        )
    }

    fun parseDeleteTask(jsonObject: JSONObject): DeleteTaskConfig {
        val del_type = jsonObject.optString("type_del")
        val del_name = jsonObject.optString("name_del")
        val del_str_id = jsonObject.optString("id_del")
        val del_long_id_start = jsonObject.optLong("start_long_del")
        val del_long_id_end = jsonObject.optLong("end_long_del")
        // A missing state becomes -1, and a missing start or end id becomes 0.
        val del_state = jsonObject.optInt("state_del",-1)
        return DeleteTaskConfig(del_type, del_name, del_str_id, del_long_id_start, del_long_id_end, del_state, parseBaseTask(jsonObject))
    }

    fun parseGeoArea(jsonObject: JSONObject): GeoArea {
        return GeoArea(
            jsonObject.optDouble("center_lat", -1.0),
            jsonObject.optDouble("center_lon", -1.0),
            jsonObject.optDouble("radius_lat", -1.0),
            jsonObject.optDouble("radius_lon",-1.0)
        )
    }

    fun parseNotifAction(jsonObject: JSONObject): TaskNotifAction {
        return TaskNotifAction(
            ActionType.Companion.fromName(jsonObject.optString("type")),
            jsonObject.optString("action")
        )
    }

    fun parseTaskRule(jsonObject: JSONObject): TaskRule {
        val type = jsonObject.optString("type")
        val hourOfDayStart = jsonObject.optInt("hour_of_day_start")
        val hourOfDayEnd = jsonObject.optInt("hour_of_day_end")
        val recurrency = jsonObject.optInt("recurrency")
        val intervalSec = jsonObject.optInt("interval_sec")
        val numOfEvents = jsonObject.optInt("num_of_events")
        val redialMinDuration = jsonObject.optInt("redial_call_min_dur_sec")
        val redialMaxDuration = jsonObject.optInt("redial_call_max_dur_sec")
        val redialTimeSpan = jsonObject.optInt("redial_call_timespan_sec")
        val timeDelay = jsonObject.optInt("time_delay_min")
        return TaskRule(
            hourOfDayStart, hourOfDayEnd, recurrency, intervalSec,
            numOfEvents, timeDelay, redialMinDuration, redialMaxDuration, redialTimeSpan, type!!
        )
    }

    fun parseBaseTask(jsonObject: JSONObject): BaseTaskConfig {
        val taskType = TaskType.Companion.fromName(jsonObject.optString("type"))
        val task_name = jsonObject.optString("name")
        val task_id = jsonObject.optString("id")
        val ratType = RatType.Companion.fromName(jsonObject.optString("rattype"))
        // This is computed in Int arithmetic, so 5 minutes gives 300000 ms, and any value above
        // 35791 minutes overflows the Int range.
        val txIntervalMillis = 60 * 1000 * jsonObject.optInt("tx_interval_min")
        val startLong = jsonObject.optLong("start_long")
        // End is start plus the duration in milliseconds, so start 1000 with dur_min 2 gives
        // 121000; missing fields count as 0.
        val endLong = jsonObject.optLong("start_long") + jsonObject.optLong("dur_min") * 60 * 1000
        // A missing rule object or action object is replaced by an empty one, so both sub-parsers
        // always run and fill in their default values.
        var taskRule = jsonObject.optJSONObject("task_rule")
        if (taskRule == null) {
            taskRule = JSONObject()
        }
        var taskAction = jsonObject.optJSONObject("task_action")
        if (taskAction == null) {
            taskAction = JSONObject()
        }
        val rule = parseTaskRule(taskRule)
        val action = parseTaskAction(taskAction)
        // The geo area is read from the task's top-level fields, which are the same keys
        // parseAutoTestTask uses for its bounding box.
        val geoArea = parseGeoArea(jsonObject)
        // The ninth constructor parameter keeps its default value.
        return BaseTaskConfig(
            jsonObject,
            taskType, task_name!!, task_id!!, ratType, startLong, endLong,
            txIntervalMillis, geoArea = geoArea, rule = rule, action = action
        )
    }

    companion object {
    }
}
