package taskconfig

import org.json.JSONObject

/** The fields that every task carries. */
class BaseTaskConfig(
    override val json: JSONObject = JSONObject(),
    override val type: TaskConfig.TaskType = TaskConfig.TaskType.Unknown,
    override val name: String = "",
    override val id: String = "",
    override val rat: TaskConfig.RatType = TaskConfig.RatType.ALL,
    override val startTime: Long = 0L,
    override val endTime: Long = 0L,
    override val txIntervalMillis: Int = 0,
    geoArea: GeoArea = GeoArea(-1.0, -1.0, -1.0, -1.0),
    override val rule: TaskRule? = null,
    override val action: TaskAction? = null,
) : TaskConfig {
    override val zone: GeoArea = geoArea
}
