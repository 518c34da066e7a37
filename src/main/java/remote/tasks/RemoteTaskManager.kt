/*
 * Fetches a remote task file by entry id on the IO scheduler, then decodes and parses it into task
 * configs and routes them. Non-persistent tasks are dispatched at once by type: delete tasks
 * remove matching network-monitor tasks, event tasks with a time rule queue a time event, and
 * auto-test tasks are scheduled through the session. Persistent tasks are recorded through
 * TaskManager in a separate IO post, after which the traffic cache reloads its tasks. Load
 * failures and parse failures are only logged.
 */
package remote.tasks

import app.config2.ConfigCodec
import app.core.MonitorEvent
import app.core.MonitorEvent.EventType2
import app.core.IxneBexCore
import app.settings.AutoTestSettings
import app.tasks.TaskManager
import remote.AppEntry
import scheduling.Schedulers
import taskconfig.AutoTestTaskConfig
import taskconfig.DeleteTaskConfig
import taskconfig.TaskConfig
import taskconfig.TaskConfig.TaskType

class RemoteTaskManager(private val repository: TaskRepository) {

    private fun filterPending(list: List<TaskConfig>): List<TaskConfig> {
        val taskList = ArrayList<TaskConfig>()
        for (task in list) {
            if (!task.isPersistent) {
                taskList.add(task)
            }
        }
        return taskList
    }

    private fun handleDeleteTask(deleteTask: DeleteTaskConfig?) {
        if (deleteTask != null) {
            IxneBexCore.getNetworkMonitor().deleteTasks(
                deleteTask.deleteState, deleteTask.deleteId, deleteTask.deleteName,
                deleteTask.deleteStart, deleteTask.deleteType, deleteTask.deleteEnd
            )
        }
    }

    private fun dispatchTask(task: TaskConfig) {
        val taskType = task.type
        when (taskType) {
            // If a config typed DeleteTask is not a DeleteTaskConfig, the cast throws, and the
            // catch in fetchRemoteTask logs it.
            TaskType.DeleteTask -> handleDeleteTask(task as DeleteTaskConfig)
            TaskType.EventTask -> handleTimeEvent(task)
            TaskType.AutoTestTask -> applyAutoTestConfig(task as AutoTestTaskConfig)
            else -> Unit
        }
    }

    private fun fetchRemoteTask(taskId: AppEntry) {
        val taskFile = repository.loadTask(taskId.id)
        // A null or empty download is logged as an error, and then nothing is decoded, parsed or
        // dispatched.
        if (taskFile == null || taskFile.size <= 0) {
            IxneBexCore.logError(
                Exception("Could not load task from remote server. [id=$taskId]")
            )
            return
        }
        // Decode, parse and dispatch errors all end up in this catch and are only logged, so an
        // exception from one task stops the tasks after it.
        try {
            val taskJson = ConfigCodec.decodeWithAllCodecsInstance(taskFile)
            val parser = TaskConfigParser()
            val tasks = parser.parseTaskList(taskJson, taskId)
            processTasks(tasks)
        } catch (e: Exception) {
            IxneBexCore.logError(e)
        }
    }

    private fun filterDone(list: List<TaskConfig>): List<TaskConfig> {
        val taskList = ArrayList<TaskConfig>()
        for (task in list) {
            if (task.isPersistent) {
                taskList.add(task)
            }
        }
        return taskList
    }

    private fun reloadTasks() {
        IxneBexCore.getInstanceOrNull().getTrafficCache().reloadTasks()
    }

    // Non-persistent tasks are handled right away, persistent ones are stored.
    private fun processTasks(tasks: List<TaskConfig>) {
        val pendingTasks = filterPending(tasks)
        for (task in pendingTasks) {
            dispatchTask(task)
        }
        // Persistent tasks are posted for saving only when at least one exists, so an all-pending
        // list schedules no extra IO work.
        val doneTasks = filterDone(tasks)
        if (doneTasks.isNotEmpty()) {
            postTaskConfigs(doneTasks)
        }
    }

    private fun postTaskConfigs(list: List<TaskConfig>) {
        Schedulers.io().post { this.saveTaskConfigs(list) }
    }

    private fun saveTaskConfigs(taskConfigs: List<TaskConfig>) {
        // The reload runs after recording on the same IO task, so the cache reload comes after the
        // new configs are stored.
        TaskManager.recordTaskConfigs(taskConfigs)
        IxneBexCore.getInstanceOrNull().getTrafficCache().reloadTasks()
    }

    fun refresh() {
        Schedulers.io().post { this.reloadTasks() }
    }

    fun applyAutoTestConfig(taskConfig: AutoTestTaskConfig) {
        if (taskConfig.autoTestConfig == null || !IxneBexCore.getSettingsProvider().isAutoTestAllowed) {
            return
        }
        // Without user opt-in, only configs flagged to run without it continue; with opt-in, any
        // allowed config passes.
        if (!AutoTestSettings.autoTestOptIn && !taskConfig.autoTestConfig!!.isRunWithoutASTOptIn()) {
            return
        }
        val session = IxneBexCore.getSession()
        // With no session or no auto-test manager, the config is dropped without any log.
        if (session != null) {
            val autoTestManager = session.getAutoTestManager()
            autoTestManager?.schedule(taskConfig.autoTestConfig)
        }
    }

    fun handleTimeEvent(task: TaskConfig) {
        val rule = task.rule
        // The rule type is a string, so it is compared against the event code's string form; a
        // null rule never matches and queues nothing.
        if (rule?.type == EventType2.TIME_EVENT.code.toString()) {
            val event = MonitorEvent(EventType2.TIME_EVENT)
            IxneBexCore.getInstanceOrNull().queueTask(event)
        }
    }

    fun fetchTaskAsync(taskId: AppEntry) {
        Schedulers.io().post { this.fetchRemoteTask(taskId) }
    }
}
