/*
 * Drives a traceroute through the library engine and relays its progress to a single stored
 * callback. runTraceroute fills the shared config and creates a fresh result. It refuses UDP or an
 * invalid config, starts background IP resolution and a client IP refresh, captures a pre-run
 * network environment and starts the engine. Engine callbacks do the rest: hops are appended and
 * the full list is pushed out, errors are recorded, TRACEROUTING marks the run as running, and
 * ERROR or FINISHED end it. The config, result, environment and running flag are shared by these
 * callbacks and the next run.
 */
package traceroute3

import android.net.ConnectivityManager
import android.util.Log
import androidx.annotation.WorkerThread
import app.core.MetricsBuilder
import app.core.IxneBexCore
import app.device2.ClientIpProvider
import app.json.JsonObjectBuilder
import scheduling.BackgroundScheduler
import app.network.SystemInfo
import java.net.InetAddress
import java.net.UnknownHostException
import traceroute.ErrorCode
import traceroute.TracerouteLibrary
import traceroute.TracerouteState

internal class TraceRouteManager(
    connectivityManager: ConnectivityManager,
    private val serverMessageStore: IxneBexCore,
    private val bgScheduler: BackgroundScheduler,
    private val clientIpProvider: ClientIpProvider,
) : TraceRouteService {

    /**
     * Becomes true only when the engine reports TRACEROUTING; onEngineFinished reports metrics
     * only if it is true, and resetState clears it.
     */
    private var running = false
    private var callback: TraceRouteService.TraceRouteCallback? = null
    /**
     * runTraceroute must assign this before any engine callback reads it; reading it before the
     * first assignment throws.
     */
    private lateinit var traceResult: TraceRouteResult
    private lateinit var environmentPre: JsonObjectBuilder

    private val stateListener = object : TracerouteLibrary.StateCallback {
        override fun onState(newState: TracerouteState) {
            Log.d(TAG, "onStateChanged: state=$newState")
            // All other states are ignored; ERROR and FINISHED both end the run and differ only in
            // the success flag passed to onFinished.
            when (newState) {
                TracerouteState.TRACEROUTING -> running = true
                TracerouteState.ERROR,
                TracerouteState.FINISHED -> onEngineFinished(newState)
                else -> {}
            }
        }
    }
    private val dataListener = object : TracerouteLibrary.DataCallback {
        override fun onData(data: TracerouteLibrary.TracerouteData) {
            // Pads the index to width 2, prints the time with three decimals in 8 columns, and
            // left-aligns host plus IP in 70 columns; the line is only logged.
            val line = "onNext: %2d: %8.3f ms\t%-70s\t%s".format(
                data.index,
                data.responseTimeInMs,
                data.hostUrl + " (" + data.hostIP + ")",
                data.additionalInfo
            )
            Log.d(TAG, line)
            traceResult.addHop(StopCallback.from(data))
            // Sends the whole accumulated list each time, not just the new hop, so a callback sees
            // 1, then 2, then 3 entries.
            notifyResult(traceResult.results)
        }
    }
    private val errorListener = object : TracerouteLibrary.ErrorCallback {
        override fun onError(type: ErrorCode, exception: Exception?, cause: String?) {
            traceResult.setError(type, exception, cause)
            "Traceroute Error: type=$type".run {
                if (exception != null) {
                    "$this, exception='${exception.message}'"
                        .also { IxneBexCore.logError(exception) }
                } else {
                    this
                }
            }.run {
                if (cause != null) {
                    "$this, cause='$cause'"
                } else {
                    this
                }
            }.also { Log.e(TAG, it, exception) }
        }
    }

    // Created after the listeners, which are registered right away.
    private val engine = TracerouteLibrary.create(connectivityManager)
        .also { e -> e.register(TAG, stateListener, dataListener, errorListener) }
    /**
     * Built after engine so the library version can be read; the version stays fixed for this
     * manager while the other fields change per run.
     */
    private val config = TraceRouteConfig(engine.version)

    private fun notifyResult(hops: List<StopCallback>) {
        // When callback is null, the ?. call also skips the list conversion.
        callback?.onResult(hops.toHopResults())
    }

    private fun List<StopCallback>.toHopResults(): List<TraceRouteService.HopResult> {
        val result = ArrayList<TraceRouteService.HopResult>(size)
        forEach { stop ->
            TraceRouteService.HopResult(
                index = stop.index,
                ipAddress = stop.ipAddress,
                url = stop.url.orEmpty(),
                responseTimeMillis = stop.responseTimeMillis,
            ).also(result::add)
        }
        return result
    }

    override fun startTraceroute(
        destination: String,
        ipv6Enabled: Boolean,
        method: TraceRouteService.ProbeMethod,
        trigger: TraceRouteService.TraceTrigger,
        timeoutInSeconds: Int,
        networkTraceCbk: TraceRouteService.TraceRouteCallback?,
    ) {
        // A null callback is replaced by DefaultCallback, which only logs, so a target exists
        // until removeCallback clears it.
        callback = networkTraceCbk ?: DefaultCallback()
        runTraceroute(destination, ipv6Enabled, method, trigger, timeoutInSeconds)
    }

    fun runTraceroute(
        destination: String,
        ipv6Enabled: Boolean,
        method: TraceRouteService.ProbeMethod,
        trigger: TraceRouteService.TraceTrigger,
        timeoutInSeconds: Int,
    ) {
        // Writes into the shared config; maxHops, hopTimeoutSeconds and dnsLookupEnabled keep
        // whatever values the config already holds.
        config.target = destination
        config.ipv6Enabled = ipv6Enabled
        config.timeoutSeconds = timeoutInSeconds
        traceResult = TraceRouteResult(trigger, method, SystemInfo.getRealtimeMs())

        Log.d(TAG, "startTraceroute: method=${method.name}, trigger=${trigger.name}, target=$destination")

        // UDP is refused before validation; onStarted(false) is the only signal, and the engine is
        // not started.
        if (method == TraceRouteService.ProbeMethod.UDP) {
            Log.e(TAG, "startTraceroute: UDP TraceRoute is not supported.")
            callback?.onStarted(false)
            return
        }
        // With the default hopTimeoutSeconds of 3, a timeoutInSeconds of 3 or less fails here, as
        // does a blank destination.
        if (!config.isValid()) {
            Log.e(TAG, "startTraceroute: TraceRoute config is invalid.")
            callback?.onStarted(false)
            return
        }

        bgScheduler.run {
            execute { updateDestinationIps() }
        }
        clientIpProvider.run {
            refreshManually { success ->
                Log.d(TAG, ">>> Client IP update complete: success = $success")
            }
        }

        environmentPre = MetricsBuilder.getNetworkEnvironment(MetricsBuilder.EnvStage.PRE, traceResult.startTs)
        // The engine is always asked for RUNTIME_ICMP with enableDnsLookup false; its start
        // outcome is forwarded to onStarted.
        engine.start(
            request = config.toRequest(),
            protocol = TracerouteLibrary.ProbeMethod.RUNTIME_ICMP,
            enableDnsLookup = false,
        ) { callback?.onStarted(it) }
    }

    /**
     * Resets state for next traceroute.
     */
    private fun resetState() {
        environmentPre = JsonObjectBuilder()
        config.reset()
        traceResult = TraceRouteResult.createEmpty()
        running = false
    }

    @WorkerThread
    private fun updateDestinationIps() {
        // Collects every resolved address of the target and skips those with a null hostAddress.
        // An unknown host is logged and yields an empty list, which still replaces targetIps.
        val ips = mutableListOf<String>()
        try {
            InetAddress.getAllByName(config.target).forEach { ip ->
                ips.add(ip.hostAddress ?: return@forEach)
            }
        } catch (e: UnknownHostException) {
            IxneBexCore.logError(e)
        }
        config.targetIps = ips
    }

    private fun finishTraceroute() {
        // Takes the post-run environment with the same start timestamp as the pre-run one, then
        // passes both, with config and result, to DisplayInfoListener.report.
        val environment = MetricsBuilder.getNetworkEnvironment(MetricsBuilder.EnvStage.POST, traceResult.startTs)
        DisplayInfoListener.report(
            serverMessageStore,
            config,
            traceResult,
            environmentPre,
            environment,
        )
    }

    private fun onEngineFinished(state: TracerouteState) {
        traceResult.setEndTs(SystemInfo.getRealtimeMs())
        // The report runs only if TRACEROUTING was seen. resetState must come after it, because it
        // wipes the config, result and environmentPre that the report reads.
        if (running) {
            finishTraceroute()
        }
        resetState()
        // Fires last, after state is reset: true for FINISHED, false for ERROR.
        callback?.onFinished(state != TracerouteState.ERROR)
    }

    override fun removeCallback(callback: TraceRouteService.TraceRouteCallback) {
        // Compared with ==, so only the stored callback is cleared; any other argument leaves it
        // in place.
        if (this.callback == callback) {
            this.callback = null
        }
    }

    private class DefaultCallback : TraceRouteService.TraceRouteCallback {
        private companion object {
            private const val TAG = "TraceRouteDefaultCbk"
        }

        override fun onStarted(successful: Boolean) {
            Log.d(TAG, "onStarted: successful? $successful")
        }

        override fun onFinished(successful: Boolean) {
            Log.d(TAG, "onFinished: successful? $successful")
        }

        override fun onResult(allHops: List<TraceRouteService.HopResult>) {
            Log.d(TAG, "onResult: list with ${allHops.size} hops")
        }
    }

    private companion object {
        private const val TAG = "TraceRouteManager"
    }
}
