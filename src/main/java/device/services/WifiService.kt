package device.services

import android.net.DhcpInfo
import wifi.WifiInfoData

/**
 * Wi-Fi state and capabilities of the device (WifiManager); see WifiStateReader.
 */
interface WifiService {
    val isWifiEnabled: Boolean
    val wifiState: Int
    val scanResults: List<*>?
    val dhcpInfo: DhcpInfo?
    val configuredNetworks: List<*>?
    val isWifiConnected: Boolean
    val isMulticastEnabled: Boolean
    val isWifiApEnabled: Boolean
    val is5GhzSupported: Boolean
    val is6GhzSupported: Boolean
    val isDeviceToDeviceSupported: Boolean
    val isScanAlwaysAvailable: Boolean
    val isPasspointSupported: Boolean
    val isWpa3Supported: Boolean
    val isWifi6Supported: Boolean
    val isEnhancedOpenSupported: Boolean
    val isTdlsSupported: Boolean
    val isP2pSupported: Boolean

    fun getConnectionInfo(): WifiInfoData?

    fun setWifiEnabledForUid(uid: Int, enable: Boolean): Boolean
}
