package remote.tasks

/** Source of the remote task files, by task id. */
interface TaskRepository {
    fun loadTask(taskId: Long): ByteArray?
}
