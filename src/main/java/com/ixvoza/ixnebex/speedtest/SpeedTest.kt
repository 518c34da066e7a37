package com.ixvoza.ixnebex.speedtest

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import app.core.IxneBexCore
import com.ixvoza.ixnebex.speedtest.history.SpeedTestEntry
import com.ixvoza.ixnebex.speedtest.history.SpeedTestHistory
import com.ixvoza.ixnebex.speedtest.result.DataTransferResult
import com.ixvoza.ixnebex.speedtest.result.PingResult
import settings.SpeedTestSettings
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.UUID

/**
 * The speed test engine: HTTP ping, ICMP ping, download and upload against the speed-test server
 * of the settings (the first "id;url" entry of core.st.urls, or the custom URLs). The tasks run
 * on a worker thread; the listener is called on the main thread and the result is stored in
 * [SpeedTestHistory].
 */
class SpeedTest(
    private val appContext: Context,
    private val listener: SpeedTestListener,
    stConfig: SpeedTestSettings,
) : SpeedtestBase(appContext, stConfig) {

    enum class TaskType { PING_HTTP, PING_ICMP, DOWNLOAD, UPLOAD }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val testId = UUID.randomUUID().toString()
    private var worker: Thread? = null

    /** The latest run's results: pings in ms, throughputs in kbit/s (null until measured), start time. */
    var httpPingResult: Double? = null
    var pingResult: Double? = null
    var dlResult: Double? = null
    var ulResult: Double? = null
    var timestamp: Long? = null

    /** Starts the test; false when a precondition failed (the listener is told why). */
    fun startSpeedtest(): Boolean = start()

    fun cancelSpeedtest() {
        if (!isRunning) return
        markCancelled()
        worker?.interrupt()
        post { listener.onSpeedtestDidCancel(testId, SpeedTestListener.CancelReason.CANCELED_BY_USER) }
    }

    override fun notifyNotStarted(reason: SpeedTestListener.SkipReason?) {
        post { listener.onSpeedTestDidNotStart(reason) }
    }

    override fun onSpeedtestStart() {
        val server = serverUrl()
        if (server == null) {
            notifyNotStarted(SpeedTestListener.SkipReason.SERVER_NOT_AVAILABLE)
            return
        }
        val wifi = isOnWifi() ?: return notifyNotStarted(SpeedTestListener.SkipReason.NETWORK_NOT_CONNECTED)
        if (wifi && !stConfig.isRunWifi) return notifyNotStarted(SpeedTestListener.SkipReason.CANNOT_RUN_IN_WIFI)
        if (!wifi && !stConfig.isRunMobile) return notifyNotStarted(SpeedTestListener.SkipReason.CANNOT_RUN_IN_MOBILE)
        isRunning = true
        timestamp = System.currentTimeMillis()
        post { listener.onSpeedtestDidStart(testId) }
        worker = Thread({ runTasks(server, wifi) }, "NPSpeedTest").also { it.start() }
    }

    private fun runTasks(server: String, wifi: Boolean) {
        try {
            val ping = if (stConfig.isHttpingEnabled) runTask(TaskType.PING_HTTP) { httpPing() } else null
            httpPingResult = ping?.getMinDelayMillis()
            if (stConfig.isPingEnabled) pingResult = runTask(TaskType.PING_ICMP) { icmpPing() }.getMinDelayMillis()
            val dlFile = when {
                stConfig.isDlCustomEnabled -> stConfig.dlCustomUrl
                wifi -> join(server, stConfig.dlFileWifi)
                else -> join(server, stConfig.dlFileCell4g5g)
            }
            val ulUrl = if (stConfig.isUlCustomEnabled) stConfig.ulCustomUrl else join(server, "upload")
            val maxMb = if (wifi) stConfig.dlMaxMbWifi else stConfig.dlMaxMbCell4g5g
            val dl = if (stConfig.isDlEnabled) runTask(TaskType.DOWNLOAD) { download(dlFile, maxMb) } else null
            val ulMaxMb = if (wifi) stConfig.ulMaxMbWifi else stConfig.ulMaxMbCell4g5g
            val ul = if (stConfig.isUploadEnabled) runTask(TaskType.UPLOAD) { upload(ulUrl, ulMaxMb) } else null
            dlResult = dl?.getThroughput()
            ulResult = ul?.getThroughput()
            if (isCancelled) return
            if (stConfig.isStoreToDb) {
                SpeedTestHistory.add(buildEntry(wifi, ping, dl, ul), stConfig.dbSize)
            }
            post { listener.onSpeedtestDidFinish(testId) }
        } catch (e: IOException) {
            IxneBexCore.logError(e)
            if (!isCancelled) post { listener.onSpeedtestDidCancel(testId, SpeedTestListener.CancelReason.CANCELED_ERROR) }
        } finally {
            isRunning = false
        }
    }

    private fun <R : com.ixvoza.ixnebex.speedtest.result.TaskResult> runTask(type: TaskType, task: () -> R): R {
        post { listener.onSpeedtestTaskDidStart(type) }
        val result = task()
        logEvent("task finished", type, result)
        post { listener.onSpeedtestTaskDidFinish(type, result) }
        return result
    }

    private fun httpPing(): PingResult {
        val delays = ArrayList<Double>()
        val count = stConfig.pingHttpCount
        for (i in 0 until count) {
            if (isCancelled) break
            val start = SystemClock.elapsedRealtime()
            val connection = open(stConfig.pingHttpUrl, stConfig.pingHttpTimeout)
            try {
                connection.requestMethod = "HEAD"
                if (connection.responseCode in 200..399) delays.add((SystemClock.elapsedRealtime() - start).toDouble())
            } catch (e: IOException) {
                IxneBexCore.logError(e)
            } finally {
                connection.disconnect()
            }
            progress(TaskType.PING_HTTP, (i + 1.0) / count, delays.lastOrNull() ?: 0.0)
        }
        return PingResult(delays)
    }

    private fun icmpPing(): PingResult {
        val delays = ArrayList<Double>()
        val count = stConfig.pingIcmpCount
        val address = InetAddress.getByName(stConfig.pingIcmpUrl)
        for (i in 0 until count) {
            if (isCancelled) break
            val start = SystemClock.elapsedRealtime()
            if (address.isReachable(stConfig.pingIcmpTimeout * 1000)) {
                delays.add((SystemClock.elapsedRealtime() - start).toDouble())
            }
            progress(TaskType.PING_ICMP, (i + 1.0) / count, delays.lastOrNull() ?: 0.0)
        }
        return PingResult(delays)
    }

    /** Reads the file until it ends, maxMb are read or the download timeout passes. */
    private fun download(url: String, maxMb: Int): DataTransferResult {
        val connection = open(url, stConfig.dlTimeoutMs)
        val start = SystemClock.elapsedRealtime()
        var bytes = 0L
        try {
            connection.inputStream.use { input ->
                val buffer = ByteArray(16 * 1024)
                while (!isCancelled && bytes < maxMb * 1_000_000L) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    bytes += read
                    if (transferProgress(TaskType.DOWNLOAD, bytes, start, stConfig.dlTimeoutMs)) break
                }
            }
        } finally {
            connection.disconnect()
        }
        return DataTransferResult(bytes, SystemClock.elapsedRealtime() - start)
    }

    /** Posts data until maxMb are sent or the upload timeout passes. */
    private fun upload(url: String, maxMb: Int): DataTransferResult {
        val connection = open(url, stConfig.ulTimeoutMs)
        val start = SystemClock.elapsedRealtime()
        var bytes = 0L
        try {
            connection.doOutput = true
            connection.requestMethod = "POST"
            connection.setChunkedStreamingMode(16 * 1024)
            connection.outputStream.use { output ->
                val buffer = ByteArray(16 * 1024) { it.toByte() }
                while (!isCancelled && bytes < maxMb * 1_000_000L) {
                    output.write(buffer)
                    bytes += buffer.size
                    if (transferProgress(TaskType.UPLOAD, bytes, start, stConfig.ulTimeoutMs)) break
                }
            }
            if (connection.responseCode !in 200..299) throw IOException("upload answered " + connection.responseCode)
        } finally {
            connection.disconnect()
        }
        return DataTransferResult(bytes, SystemClock.elapsedRealtime() - start)
    }

    /** Reports progress and speed (kbit/s); true once the time budget is used up. */
    private fun transferProgress(type: TaskType, bytes: Long, start: Long, timeoutMs: Int): Boolean {
        val elapsed = (SystemClock.elapsedRealtime() - start).coerceAtLeast(1)
        progress(type, (elapsed.toDouble() / timeoutMs).coerceAtMost(1.0), bytes * 8.0 / elapsed)
        return elapsed >= timeoutMs
    }

    private fun progress(type: TaskType, progress: Double, speed: Double) {
        post { listener.onSpeedtestTask(type, progress, speed) }
    }

    private fun open(url: String, timeoutMs: Int): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            connectTimeout = timeoutMs
            readTimeout = timeoutMs
            useCaches = false
        }

    /** The URL of the first configured server ("id;url;..."), or null when none is set. */
    private fun serverUrl(): String? =
        stConfig.urls.map { it.split(';').getOrElse(1) { "" } }.firstOrNull { it.isNotBlank() }

    private fun join(base: String, path: String) = base.trimEnd('/') + "/" + path.trimStart('/')

    /** True on Wi-Fi, false on another network, null when not connected. */
    private fun isOnWifi(): Boolean? {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return null
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    private fun buildEntry(wifi: Boolean, ping: PingResult?, dl: DataTransferResult?, ul: DataTransferResult?): SpeedTestEntry {
        val tm = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        @Suppress("DEPRECATION")
        val networkType = if (wifi) 0 else (try { tm?.networkType } catch (e: SecurityException) { null } ?: 0)
        val location = IxneBexCore.getLastLocation()
        return SpeedTestEntry(
            System.currentTimeMillis(),
            if (wifi) "wlan" else "mobile",
            networkType,
            if (wifi) "" else tm?.networkOperatorName.orEmpty(),
            if (wifi) "WIFI" else network.NetworkTypes.NetworkSubtype.fromCode(networkType).name,
            ping?.getMinDelayMillis() ?: 0.0,
            (dl?.getThroughput() ?: 0.0).toInt(),
            (ul?.getThroughput() ?: 0.0).toInt(),
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0,
        )
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }
}
