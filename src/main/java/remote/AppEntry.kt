package remote

import org.json.JSONObject

/**
 * A remote task announced to the SDK: its id, when it was published and last processed, how long
 * it stays valid, where it came from and the campaign it belongs to.
 */
class AppEntry(
    val id: Long = -1L,
    val ts: Long = 0L,
    val tsLastProc: Long = 0L,
    val maxAge: Long = 0L,
    val source: Source = Source.UNKNOWN,
    val campaignId: String = "",
) {
    enum class Source(val code: Int) {
        UNKNOWN(0), CONFIG(1), PUSH(2);

        companion object {
            fun fromCode(code: Int): Source = entries.firstOrNull { it.code == code } ?: UNKNOWN
        }
    }

    override fun equals(other: Any?): Boolean =
        other is AppEntry && other.id == id && other.ts == ts && other.source == source && other.campaignId == campaignId

    override fun hashCode(): Int = (id * 31 + ts).hashCode()

    override fun toString(): String = "AppEntry(id=$id, ts=$ts, source=$source)"

    companion object {
        @JvmStatic
        fun toJson(entry: AppEntry): JSONObject = JSONObject()
            .put("id", entry.id).put("ts", entry.ts).put("tsLastProc", entry.tsLastProc)
            .put("maxAge", entry.maxAge).put("source", entry.source.code).put("campaignId", entry.campaignId)

        @JvmStatic
        fun fromJson(json: JSONObject): AppEntry = AppEntry(
            json.optLong("id", -1L), json.optLong("ts"), json.optLong("tsLastProc"), json.optLong("maxAge"),
            Source.fromCode(json.optInt("source")), json.optString("campaignId"),
        )
    }
}
