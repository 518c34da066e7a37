package app.tasks

import taskconfig.TaskConfig

object TaskTimeFilter {
    /** True when the task is set and time lies in [startTime, endTime]. */
    @JvmStatic
    fun isActiveAt(task: TaskConfig?, time: Long): Boolean = task != null && time >= task.startTime && time <= task.endTime
}
