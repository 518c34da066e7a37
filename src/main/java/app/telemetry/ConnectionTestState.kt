/*
 * Holds the values of one connection test run, filled in by the controller before and after the
 * test. The access type is worked out twice from the same rule, once at start and once at
 * completion, and both use the stored serviceState.
 */
package app.telemetry

import android.telephony.ServiceState
import app.json.JsonObjectBuilder
import app.network.NetworkInfoUtils
import results.TaskResult
import signal.SignalInfo
import java.util.TreeMap

data class ConnectionTestState(
    val connectionTestEnvironments: TreeMap<Long, JsonObjectBuilder> = TreeMap(),
    var triggerName: String? = null,
    var skipReason: SkipReason = SkipReason.NONE,
    var accessTypePre: AccessType = AccessType.UNKNOWN,
    var accessTypePost: AccessType = AccessType.UNKNOWN,
    
    var wifiConnected: Boolean = false,
    
    var mobileConnected: Boolean = false,
    
    var roaming: Boolean = false,
    
    var dozeModeActive: Boolean = false,
    
    var lightIdleModeActive: Boolean = false,
    
    var isDisplayActive: Boolean = false,
    
    var serviceState: Int = 0,
    
    var signalStrength: SignalInfo? = null,
    
    var taskInitTs: Long = 0L,
    
    var previousExecutionTs: Long? = null,
    
    var previousSkipReason: SkipReason? = null
) {
    
    /**
     * Reading this before completeTest sets it throws UninitializedPropertyAccessException.
     */
    lateinit var result: TaskResult

    
    fun clearSignalStrength() {
        signalStrength = null
    }

    
    fun updateAccessTypePre() {
        accessTypePre = computeAccessType(wifiConnected, mobileConnected, serviceState)
    }

    
    /**
     * With the defaults, mobile is false whenever wifi is connected, so a wifi link reports WIFI
     * here even though MOBILE is checked first.
     */
    fun updateAccessTypePost(
        wifi: Boolean = NetworkInfoUtils.isWifiConnected(),
        mobile: Boolean = NetworkInfoUtils.isConnectedNow() && !wifi
    ) {
        accessTypePost = computeAccessType(wifi, mobile, serviceState)
    }

    companion object {
        
        /**
         * Priority: out of service, then mobile, then wifi. For example, wifi and mobile both true
         * before the test gives MOBILE.
         */
        private fun computeAccessType(wifi: Boolean, mobile: Boolean, serviceState: Int): AccessType {
            return when {
                serviceState == ServiceState.STATE_OUT_OF_SERVICE -> AccessType.OUT_OF_SERVICE
                mobile -> AccessType.MOBILE
                wifi -> AccessType.WIFI
                else -> AccessType.UNKNOWN
            }
        }
    }
}
