package taskconfig

/** A task that deletes the stored tasks matching its fields. */
class DeleteTaskConfig(
    val deleteType: String,
    val deleteName: String,
    val deleteId: String,
    val deleteStart: Long,
    val deleteEnd: Long,
    val deleteState: Int,
    base: BaseTaskConfig,
) : TaskConfig by base
