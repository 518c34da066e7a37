package taskconfig

import org.json.JSONObject

/**
 * A task sent by the SDK server: what to do (type, rule, action), on which network (rat), when
 * (start and end, epoch ms) and where (zone).
 */
interface TaskConfig {
    val json: JSONObject
    val type: TaskType
    val name: String
    val id: String
    val rat: RatType
    val startTime: Long
    val endTime: Long
    val txIntervalMillis: Int
    val zone: GeoArea
    val rule: TaskRule?
    val action: TaskAction?

    /** The task as received, stored and reported as is. */
    val payload: String get() = json.toString()
    val source: Int get() = json.optInt("source")
    val category: String get() = json.optString("category")
    val isActive: Boolean get() = json.optInt("state", 1) == 1

    /** Kept in the task store; the other tasks are carried out once on arrival. */
    val isPersistent: Boolean
        get() = json.optInt("persistent", if (type == TaskType.DeleteTask || type == TaskType.AutoTestTask) 0 else 1) == 1

    enum class TaskType {
        ConnectionTestTask, AutoTestTask, DeleteTask, EventTask, Unknown;

        companion object {
            fun fromName(name: String): TaskType = entries.firstOrNull { it.name.equals(name, true) } ?: Unknown
        }
    }

    enum class RatType {
        MOBILE, WIFI, ALL;

        companion object {
            fun fromName(name: String): RatType = entries.firstOrNull { it.name.equals(name, true) } ?: ALL
        }
    }
}
