/*
 * Implements ConnectivityService over the system ConnectivityManager, which is fetched on first
 * use. Most methods pass the manager, a required SDK level and a fallback value to the getIfMinSdk
 * or runIfMinSdk helpers, whose blocks take the manager as receiver. Two methods reach hidden
 * manager methods by reflection and log failures through IxneBexCore instead of throwing. Both
 * network callback methods use the same SDK gate, so registration and unregistration stay paired.
 */
package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import app.core.IxneBexCore
import com.tm.netinfo.getIfMinSdk
import com.tm.netinfo.isApiAtMost
import com.tm.netinfo.runIfMinSdk
import device.services.ConnectivityService

/**
 * Wraps ConnectivityManager calls, guarding newer APIs behind SDK level checks.
 */
class ConnectivityProvider(
    private val context: Context,
) : ConnectivityService {

    private val connectivityManagerLazy = lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val connectivityManager: ConnectivityManager?
        get() = connectivityManagerLazy.value

    /**
     * Codes 1 to 3 line up with ConnectivityManager's RESTRICT_BACKGROUND_STATUS_DISABLED,
     * WHITELISTED and ENABLED values.
     */
    enum class BackgroundDataStatus(val code: Int) {
        UNKNOWN(0),
        DISABLED(1),
        WHITELISTED(2),
        ENABLED(3),
        ;

        companion object {
            /** Maps a restrict-background status code; unknown codes become [UNKNOWN]. */
            fun fromCode(code: Int): BackgroundDataStatus = when (code) {
                1 -> DISABLED
                2 -> WHITELISTED
                3 -> ENABLED
                else -> UNKNOWN
            }
        }
    }

    // ── API 24+ ─────────────────────────────────────────────────────────────────

    override fun getActiveNetworkInfoCompat(): BackgroundDataStatus? {
        // restrictBackgroundStatus is read under an API 24 gate with UNKNOWN as the fallback; for
        // example, a status code of 2 maps to WHITELISTED.
        return connectivityManager.getIfMinSdk(24, BackgroundDataStatus.UNKNOWN) {
            BackgroundDataStatus.fromCode(restrictBackgroundStatus)
        }
    }

    // ── Legacy / deprecated ─────────────────────────────────────────────────────

    @Suppress("DEPRECATION")
    override fun getActiveNetworkInfo(): NetworkInfo? =
        connectivityManager?.activeNetworkInfo

    // ── API 21+ ─────────────────────────────────────────────────────────────────

    override fun getNetworkInfo(network: Network?): NetworkInfo? =
        connectivityManager?.let {
            // Inside the block the receiver is the manager, so getNetworkInfo(network) resolves to
            // ConnectivityManager's method, not this override.
            it.getIfMinSdk(21, null) {
                getNetworkInfo(network)
            }
        }

    override fun getAllNetworkTypes(): Array<String> {
        var result: Array<String> = emptyArray()
        // The hidden getTetheredIfaces method is called only at API 23 or lower; at higher levels,
        // or when the call fails, the result stays an empty array.
        if (isApiAtMost(23)) {
            try {
                val method = ConnectivityManager::class.java.getMethod("getTetheredIfaces")
                @Suppress("UNCHECKED_CAST")
                result = method.invoke(connectivityManager) as Array<String>
            } catch (e: Throwable) {
                // Throwable is caught, so a missing method, an access denial or a failed cast is
                // logged instead of propagating.
                IxneBexCore.logThrowable(e)
            }
        }
        return result
    }

    override fun getAllNetworks(): Array<Network> =
        connectivityManager.getIfMinSdk(21, emptyArray()) {
            allNetworks
        }

    override fun getNetworkType(): Int =
        connectivityManager?.let {
            try {
                val method = ConnectivityManager::class.java.getMethod("getMobileDataEnabled")
                // The reflective getMobileDataEnabled result maps true to 1 and false to 0; an
                // exception or a missing manager gives -1.
                if (method.invoke(it) as Boolean) 1 else 0
            } catch (e: Exception) {
                IxneBexCore.logError(e)
                -1
            }
        } ?: -1

    /**
     * Returns whether the active network is metered, and false when there is no manager.
     */
    override fun isNetworkConnected(): Boolean =
        connectivityManager?.isActiveNetworkMetered ?: false

    override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? =
        connectivityManager?.let {
            it.getIfMinSdk(21, null) {
                getNetworkCapabilities(network)
            }
        }

    override fun getLinkProperties(network: Network?): ROLinkProperties? =
        connectivityManager?.let {
            it.getIfMinSdk(21, null) {
                // Null link properties stay null; otherwise they are converted with toSnapshot
                // into an ROLinkProperties.
                getLinkProperties(network)?.let { lp ->
                    lp.toSnapshot()
                }
            }
        }

    override fun unregisterNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        // Gated at API 24, the same level as registration.
        connectivityManager.runIfMinSdk(24) {
            unregisterNetworkCallback(networkCallback)
        }
    }

    override fun getActiveNetwork(): Network? =
        connectivityManager.getIfMinSdk(23, null) { activeNetwork }

    override fun registerNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        connectivityManager.runIfMinSdk(24) {
            // Tracks the system default network rather than networks matching a request.
            registerDefaultNetworkCallback(networkCallback)
        }
    }
}
