/*
 * Declares the traceroute API that callers use: start a run with an optional callback, and detach
 * that callback later. Callbacks receive start and finish outcomes and, optionally, the full hop
 * list after each hop. HopResult carries one hop with value equality. The companion create()
 * builds a TraceRouteManager from a Context, a scheduler and a client IP provider.
 */
package traceroute3

import android.content.Context
import android.net.ConnectivityManager
import app.core.IxneBexCore
import app.device2.ClientIpProvider
import scheduling.BackgroundScheduler

interface TraceRouteService {
    fun startTraceroute(
        destination: String,
        ipv6Enabled: Boolean,
        method: ProbeMethod,
        trigger: TraceTrigger,
        timeoutInSeconds: Int,
        networkTraceCbk: TraceRouteCallback?,
    )

    fun removeCallback(callback: TraceRouteCallback)

    interface TraceRouteCallback {
        fun onStarted(successful: Boolean)
        fun onFinished(successful: Boolean)

        // The default body does nothing, so implementers may ignore hop updates.
        fun onResult(allHops: List<HopResult>) {}
    }

    class HopResult(
        val index: Int,
        val ipAddress: String,
        val url: String,
        val responseTimeMillis: Double,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HopResult) return false

            if (index != other.index) return false
            if (ipAddress != other.ipAddress) return false
            if (url != other.url) return false
            // Times are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0,
            // which matches the Double.hashCode used below.
            return responseTimeMillis.compareTo(other.responseTimeMillis) == 0
        }

        override fun hashCode(): Int {
            var result = index
            result = 31 * result + ipAddress.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + responseTimeMillis.hashCode()
            return result
        }

        override fun toString(): String {
            return "HopResult(index=$index, ipAddress=$ipAddress, url=$url, responseTimeMillis=$responseTimeMillis)"
        }
    }

    /**
     * protocolId is the number that TraceRouteResult writes to JSON under "method".
     */
    enum class ProbeMethod(val protocolId: Int) {
        ICMP(0),
        UDP(1),
    }

    enum class TraceTrigger(val triggerId: Int) {
        /**
         * Unknown's -1 is the trigger that TraceRouteResult.createEmpty uses.
         */
        Unknown(-1),
        ConnectionTest(0),
        Manual(1),
    }

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            networkScheduler: BackgroundScheduler,
            clientIpProvider: ClientIpProvider,
        ): TraceRouteService {
            // Gets ConnectivityManager from the context and IxneBexCore from getInstance, then
            // hands both to the manager along with the caller's scheduler and IP provider.
            val connectivityManager: ConnectivityManager =
                context.getSystemService(ConnectivityManager::class.java)
            val serverMessageStore: IxneBexCore = IxneBexCore.getInstance()
            return TraceRouteManager(
                connectivityManager = connectivityManager,
                serverMessageStore = serverMessageStore,
                bgScheduler = networkScheduler,
                clientIpProvider = clientIpProvider,
            )
        }
    }
}
