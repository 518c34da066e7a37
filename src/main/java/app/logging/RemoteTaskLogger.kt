/*
 * Reports the state of remote tasks as JSON tags on the core instance. On first access the object
 * registers itself with the core as a header-tag provider, with key "RemoteTaskLog" and version
 * "v{1}". Each logTask call adds a tag built from the task's timestamps, maximum age, id, source
 * code and campaign id.
 */
package app.logging

import app.core.IxneBexCore
import app.core.ReportProvider
import remote.AppEntry
import app.json.JsonObjectBuilder

internal object RemoteTaskLogger : ReportProvider {

    init {
        IxneBexCore.getInstanceOrNull().addHeaderTag(this)
    }

    private val emptyBuilder: StringBuilder?
        get() = null

    @JvmStatic
    fun logTask(taskId: AppEntry, processed: Boolean) {
        IxneBexCore.getInstanceOrNull().addTag("RemoteTaskLog", buildTaskEvent(taskId, processed).toString())
    }

    private fun buildTaskEvent(taskId: AppEntry, processed: Boolean): JsonObjectBuilder {
        // Timestamps are written as longs in string form and the source as its numeric code, all
        // nested under "e".
        return JsonObjectBuilder()
                .putObject("e", JsonObjectBuilder()
                        .putLongString("ts", taskId.ts)
                        .putLongString("tsLastProc", taskId.tsLastProc)
                        .putLong("maxAge", taskId.maxAge)
                        .putLong("id", taskId.id)
                        .putBoolean("processed", processed)
                        .putInt("source", taskId.source.code)
                        .putString("campaignId", taskId.campaignId))
    }

    override fun getProviderKey(): String = "RemoteTaskLog"

    override fun getProviderVersion(): String = "v{1}"

    override fun getRenderer(): ReportProvider.ReportWriter = ReportProvider.ReportWriter {
            emptyBuilder
        }
}
