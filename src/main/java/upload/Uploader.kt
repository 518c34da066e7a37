package upload

import app.config2.CoreConfig
import com.tm.netinfo.NetLog
import transmission.EventBuilder
import transmission.EventBus
import transmission.EventInfo
import util.PathUtils
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Posts the SDK's messages to the store service of the config's server, one at a time, and
 * reports each outcome on the EventBus and to the message's listener.
 */
class Uploader(private val config: CoreConfig) {
    private var executor: ExecutorService = Executors.newSingleThreadExecutor()

    @Synchronized
    fun send(event: EventBuilder) {
        val url = PathUtils.appendPath(config.remoteIp, config.storeServiceUrl)
        val info = EventInfo(url, event.payload, event.tracked)
        executor.execute { post(info, event) }
    }

    private fun post(info: EventInfo, event: EventBuilder) {
        EventBus.started(info)
        var success = false
        if (info.getDestination().isNotEmpty()) {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(info.getDestination()).openConnection() as HttpURLConnection
                connection.doOutput = true
                connection.requestMethod = "POST"
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(info.payload.toByteArray()) }
                success = connection.responseCode in 200..299
            } catch (e: Exception) {
                NetLog.error("RO.Upload", e)
            } finally {
                connection?.disconnect()
            }
        }
        EventBus.finished(info, success)
        event.listener?.let { if (success) it.onTaskDone(info) else it.onTaskFailed(info) }
    }

    /** Drops the messages not sent yet. */
    @Synchronized
    fun cancel() {
        executor.shutdownNow()
        executor = Executors.newSingleThreadExecutor()
    }
}
