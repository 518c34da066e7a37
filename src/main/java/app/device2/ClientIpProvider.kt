/*
 * Fetches the client IP address reported by a configured endpoint, keeps the latest result, and
 * exposes it in masked form. Both a manual request and a link-properties change go through
 * refreshClientIp, which checks the subscription's enable flag before launching
 * requestClientIpAddress on the coroutine scope. The parsed address and its timestamp are shared
 * state that clientIp and toJson read. Automatic refreshes only happen after
 * registerNetworkCallback has been called.
 */
package app.device2

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.os.Build
import android.util.Log
import app.core.IxneBexCore
import app.device.DeviceServices
import app.device.LinkSnapshots
import app.device.ROLinkProperties
import app.json.JsonObjectBuilder
import app.logging.ApiCallLogger
import app.network.SystemInfo
import subscription.ActiveSubscription
import com.tm.netinfo.IxneBexSdk
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ClientIpProvider @JvmOverloads constructor(
    private val permissionModule: ActiveSubscription,
    private val endpointUrl: String,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {
    /**
     * Replaced only by a successful request, so after a failure the previous address is kept and
     * still reported.
     */
    private var ipAddress: InetAddress? = null
    var lastUpdateTime: Long = 0L
        private set

    /**
     * Last seen link snapshot; it starts null, so the first callback always counts as a change and
     * triggers a refresh.
     */
    private var networkInfo: ROLinkProperties? = null
    
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLinkPropertiesChanged(
            network: Network,
            linkProperties: LinkProperties
        ) {
            super.onLinkPropertiesChanged(network, linkProperties)
            val updatedInfo = LinkSnapshots.toSnapshot(linkProperties)
            
            // Snapshots are compared by equality, so repeated callbacks with identical link
            // properties do not start new requests.
            if (updatedInfo != networkInfo) {
                refreshClientIp(
                    RefreshReason.LINK_PROPERTIES_CHANGED, null
                )
                networkInfo = updatedInfo
            }
        }
    }

    private fun refreshClientIp(
        reason: RefreshReason, 
        callback: RefreshCallback?
    ) {
        // When disabled, the callback gets false at once on the caller's thread; when enabled, it
        // is called later from the launched coroutine.
        if (permissionModule.isEnabled()) {
            val startTime = ApiCallLogger.elapsedTime()
            coroutineScope.launch {
                val success = requestClientIpAddress()
                callback?.onRefreshed(success)
                // If the request failed, this logs the previously stored address, or null if none
                // was ever fetched.
                val methodParams = "ip=$ipAddress;trigger=${reason.code}"
                ApiCallLogger.logPoint("ClientIpProvider", "refreshClientIp",
                    methodParams, startTime, ApiCallLogger.elapsedTime()
                )
            }
        } else {
            Log.w("ClientIpProvider", "refreshClientIp: provider is disabled in permission module.")
            callback?.onRefreshed(false)
        }
    }

    suspend fun requestClientIpAddress(): Boolean {
        if (endpointUrl.isBlank()) {
            Log.w("ClientIpProvider", "requestClientIpAddress: no endpoint URL configured.")
            return false
        }

        return withContext(Dispatchers.IO) {
            try {
                // An empty response is treated as failure; any parse or network exception is
                // caught below, and either way ipAddress and lastUpdateTime stay unchanged.
                val response = IxneBexSdk.requestBytes(endpointUrl, 1000)
                if (response.isEmpty()) {
                    Log.e("ClientIpProvider", "requestClientIpAddress: request to $endpointUrl failed, no data received.")
                    return@withContext false
                }

                val responseString = response.decodeToString()
                val jsonResponse = JSONObject(responseString)
                // getString throws if the "ip" key is missing, which the catch turns into a false
                // result.
                val extractedIp = jsonResponse.getString("ip")
                ipAddress = InetAddress.getByName(extractedIp)
                // The timestamp is set only on success, so it stays 0 until the first successful
                // fetch.
                lastUpdateTime = SystemInfo.getRealtimeMs()

                true
            } catch (e: Exception) {
                Log.e("ClientIpProvider", "requestClientIpAddress: request failed. url = $endpointUrl", e)
                IxneBexCore.logError(e)
                false
            }
        }
    }

    /**
     * A null or unknown address type gives an empty string. IPv4 keeps 3 of its 4 bytes, and IPv6
     * keeps 6 of its 16 bytes, since the last 10 are zeroed.
     */
    @Throws(UnknownHostException::class)
    fun formatAddress(address: InetAddress?): String = when (address) {
        is Inet4Address -> maskIp(address)
        is Inet6Address -> maskIp(address, maskingByteCount = 10)
        else -> ""
    }

    // Replace the trailing `maskingByteCount` bytes with 0
    // e.g. 11.22.33.44 replaced by 11.22.33.0 if maskingByteCount = 1
    @Throws(UnknownHostException::class)
    fun maskIp(
        ip: InetAddress, 
        maskingByteCount: Int = 1
    ): String {
        // Masking zeroes indices size-1 down to size-maskingByteCount. A count of 0 leaves the
        // address unchanged, and a count above the address length would index out of range.
        val bytes = ip.address
        (1..maskingByteCount).forEach { bytes[bytes.size - it] = 0 }
        return InetAddress.getByAddress(bytes).hostAddress ?: ""
    }

    fun refreshManually(callback: RefreshCallback?) {
        refreshClientIp(
            RefreshReason.MANUAL, callback
        )
    }

    /**
     * Always masked, and an empty string when no address has been fetched yet.
     */
    val clientIp: String
        @Throws(UnknownHostException::class)
        get() = formatAddress(ipAddress)

    @Throws(UnknownHostException::class)
    fun toJson(): JsonObjectBuilder = JsonObjectBuilder()
        .putString("ip", clientIp)
        .putLongString("tsLastUpdate", lastUpdateTime)

    fun registerNetworkCallback() {
        val deviceAccessors = DeviceServices
        // Registration is skipped below API level N, so on those devices only refreshManually
        // updates the address.
        if (deviceAccessors.isSdkAtLeast(Build.VERSION_CODES.N)) {
            deviceAccessors.getWifi().registerNetworkCallback(networkCallback)
        }
    }

    interface RefreshCallback {
        fun onRefreshed(success: Boolean)
    }

    /**
     * The numeric code appears as the trigger value in the refreshClientIp log line.
     */
    enum class RefreshReason(val code: Int) {
        MANUAL(0),
        LINK_PROPERTIES_CHANGED(1)
    }
}
