/*
 * Keeps the day's task configurations and picks which one applies to mobile and which to Wi-Fi for
 * a given time and location. While it picks, it hands auto-test configs and event tasks to the
 * remote task processor. reloadTasks fetches the current day's tasks and then calls selectTasks at
 * once, so mobileTask and wifiTask reflect the last reload or the last direct selectTasks call.
 * mobileTaskAt and wifiTaskAt re-check those stored picks against a time, while filterTasks and
 * dumpTasks work over the whole list. The companion saves configurations without touching instance
 * state.
 */
package app.tasks

import android.location.Location
import app.core.IxneBexCore
import app.geo.GeoUtils
import app.network.SystemInfo
import taskconfig.AutoTestTaskConfig
import taskconfig.TaskConfig
import taskconfig.TaskConfig.RatType
import taskconfig.TaskConfig.TaskType
import app.time.DateUtils
import remote.tasks.RemoteTaskManager

class TaskManager(taskProcessor: RemoteTaskManager) {
    /**
     * Receives auto-test configs and event tasks during selection.
     */
    private val taskProcessor: RemoteTaskManager
    /**
     * Holds the tasks from the last reload that returned any, in the order returned.
     */
    private val tasks = ArrayList<TaskConfig>()
    private var mobileTask: TaskConfig? = null
    private var wifiTask: TaskConfig? = null
    var dayStart: Long = 0
        private set
    /**
     * Queries a 24-hour window, for example dayStart D covers D to D + 86400000 ms, then reselects
     * using the last known location.
     */
    fun reloadTasks() {
        val now: Long = SystemInfo.getRealtimeMs()
        dayStart = DateUtils.startOfDay(now)
        val conf: MutableCollection<TaskConfig> =
            IxneBexCore.getNetworkMonitor().getTasks(dayStart, dayStart + 86400000L)
        // An empty result keeps the previously loaded tasks, so selection still runs over the old
        // list.
        if (conf.isNotEmpty()) {
            tasks.clear()
            tasks.addAll(conf)
        }
        selectTasks(now, IxneBexCore.getLastLocation())
        IxneBexCore.getNetworkMonitor().setDayStart(dayStart)
    }

    fun clearTasks() {
        tasks.clear()
    }

    /**
     * A later matching task overwrites an earlier one, so the last qualifying task in list order
     * wins for each radio type.
     */
    fun selectTasks(time: Long, location: Location?) {
        var selectedMobile: TaskConfig? = null
        var selectedWiFi: TaskConfig? = null
        for (task in tasks) {
            // An active task needs a non-null location inside its zone; an inactive task needs
            // only its time window. An active task is skipped when the location is null.
            if (task.isActive && TaskTimeFilter.isActiveAt(task, time) && location != null) {
                if (GeoUtils.isInsideArea(
                        location.latitude,
                        location.longitude,
                        task.zone.area
                    )
                ) {
                    when (task.rat) {
                        RatType.MOBILE -> selectedMobile = task
                        RatType.WIFI -> selectedWiFi = task
                        else -> {
                            selectedWiFi = task
                            selectedMobile = selectedWiFi
                        }
                    }
                }
            } else if (!task.isActive && TaskTimeFilter.isActiveAt(task, time)) {
                when (task.rat) {
                    RatType.MOBILE -> selectedMobile = task
                    RatType.WIFI -> selectedWiFi = task
                    else -> {
                        selectedWiFi = task
                        selectedMobile = selectedWiFi
                    }
                }
            }
            // The task currently selected for mobile is checked here, not the loop's task
            val cfg = selectedMobile as? AutoTestTaskConfig
            // The mobile pick carries over between iterations, so this call repeats on each later
            // iteration while it stays an AutoTestTask.
            if (cfg != null) {
                if (cfg.type == TaskType.AutoTestTask) {
                    taskProcessor.applyAutoTestConfig(cfg)
                }
            }
            // An event task is handed over whatever its activity, time or location.
            if (task.type == TaskType.EventTask) {
                taskProcessor.handleTimeEvent(task)
            }
        }
        // Both fields are replaced on every call and become null when nothing matched.
        this.mobileTask = selectedMobile
        this.wifiTask = selectedWiFi
    }

    /**
     * Writes the tasks active now in the form runTasks{v{2}e0{payload|source}e1{...}}. Nothing is
     * appended when none are active. Exceptions are logged, which can leave partial output in sb.
     */
    fun dumpTasks(sb: StringBuilder) {
        try {
            val time: Long = SystemInfo.getRealtimeMs()
            val filteredTasks = filterTasks(time)
            if (filteredTasks.isNotEmpty()) {
                sb.append("runTasks{")
                sb.append("v{2}")
                var eventIndex = 0
                for (task in filteredTasks) {
                    sb.append("e")
                    sb.append(eventIndex++)
                    sb.append("{")
                    sb.append(task.payload)
                    sb.append("|")
                    sb.append(task.source)
                    sb.append("}")
                }
                sb.append("}")
            }
        } catch (th: Exception) {
            IxneBexCore.logError(th)
        }
    }

    /**
     * Unlike recordTaskConfigs, this also passes the task's source.
     */
    fun recordTask(task: TaskConfig) {
        IxneBexCore.getNetworkMonitor().logTask(
            task.type.toString(),
            task.name,
            task.payload,
            task.startTime,
            task.endTime,
            task.category.toString(),
            task.source
        )
    }

    /**
     * Re-checks only the stored pick against the time and does not rerun selection.
     */
    fun mobileTaskAt(time: Long): TaskConfig? {
        return if (TaskTimeFilter.isActiveAt(this.mobileTask, time)) this.mobileTask else null
    }

    fun wifiTaskAt(time: Long): TaskConfig? {
        return if (TaskTimeFilter.isActiveAt(this.wifiTask, time)) this.wifiTask else null
    }

    /**
     * Unlike selectTasks, this ignores isActive and location and keeps list order.
     */
    fun filterTasks(time: Long): List<TaskConfig> {
        val filteredTasks = ArrayList<TaskConfig>()
        for (task in tasks) {
            if (TaskTimeFilter.isActiveAt(task, time)) {
                filteredTasks.add(task)
            }
        }
        return filteredTasks
    }

    companion object {

        @JvmStatic
        fun recordTaskConfigs(taskConfigs: List<TaskConfig>) {
            try {
                for (task in taskConfigs) {
                    IxneBexCore.getNetworkMonitor().saveTask(
                        task.type.toString(),
                        task.name,
                        task.payload,
                        task.startTime,
                        task.endTime,
                        task.category.toString()
                    )
                }
            } catch (th: Exception) {
                IxneBexCore.logError(th)
            }
        }
    }

    init {
        this.taskProcessor = taskProcessor
    }
}
