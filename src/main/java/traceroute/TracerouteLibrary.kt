/*
 * Declares the traceroute API that callers use: callback interfaces, register and start, the
 * result record, the probe methods, and a holder that builds one shared instance. Callers obtain
 * that instance from getLibrary, register their callbacks and then call start. The instance maps
 * the single RUNTIME_ICMP method to a runner and uses a connectivity-based helper for its network
 * checks.
 */
package traceroute

import android.net.ConnectivityManager
import network.DefaultAccessibilityHelper
import traceroute2.DisplayInfoListener
import traceroute2.PingController
import traceroute2.StopPersonalizedCallback
import traceroute2.TracerouteController
import traceroute2.TracerouteRunner

interface TracerouteLibrary {
    val version: String

    interface StateCallback {
        fun onState(state: TracerouteState)
    }

    interface DataCallback {
        fun onData(data: TracerouteData)
    }

    interface ErrorCallback {
        fun onError(errorCode: ErrorCode, exception: Exception?, details: String?)
    }

    // register callbacks with a unique identifier
    fun register(
        identifier: String,
        stateCallback: StateCallback,
        dataCallback: DataCallback,
        errorCallback: ErrorCallback
    )

    /**
     * With the defaults, a start uses RUNTIME_ICMP and keepAlive false, and
     * DefaultTracerouteLibrary then refuses it when no callbacks are registered.
     */
    fun start(
        parameter: TraceRouteRequest,
        probeMethod: ProbeMethod = ProbeMethod.RUNTIME_ICMP,
        keepAlive: Boolean = false,
        startListener: (Boolean) -> Unit
    )

    data class TracerouteData(
        val index: Int,
        val responseTimeInMs: Double, // milliseconds
        val hostIP: String, // target IP
        val hostUrl: String?, // target address
        val additionalInfo: String?
    )

    enum class ProbeMethod {
        RUNTIME_ICMP
    }


    companion object LibraryHolder {
        // shared library instance, built on first request
        private lateinit var library: TracerouteLibrary

        /**
         * Only the first call builds the instance, so its connectivityManager is the one kept;
         * later arguments are ignored and the same instance is returned.
         */
        fun getLibrary(
            connectivityManager: ConnectivityManager
        ): TracerouteLibrary {
            if (!::library.isInitialized) {
                library = DefaultTracerouteLibrary(
                    mapOf(
                        ProbeMethod.RUNTIME_ICMP to
                                TracerouteRunner(
                                    TracerouteController(
                                        stopPersonalizedCallback = StopPersonalizedCallback(),
                                        displayInfoListener = DisplayInfoListener(),
                                        pingController = PingController()
                                    ),
                                )
                    ),
                    DefaultAccessibilityHelper(connectivityManager)
                )
            }
            return library
        }
    }
}
