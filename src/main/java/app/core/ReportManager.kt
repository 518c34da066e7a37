package app.core

import app.tasks.TaskManager
import scheduling.Schedulers

/**
 * Handles the monitor events queued by remote tasks on the event thread: a time event re-selects
 * the tasks active now.
 */
class ReportManager(private val taskManager: TaskManager) {
    @Volatile
    private var stopped = false

    fun enqueue(event: MonitorEvent) {
        if (stopped) return
        Schedulers.event().post {
            if (event.eventType == MonitorEvent.EventType2.TIME_EVENT) taskManager.reloadTasks()
        }
    }

    fun stop() {
        stopped = true
    }
}
