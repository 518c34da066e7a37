package wifi

import android.net.wifi.WifiInfo

/** The parts of the current Wi-Fi connection the SDK reports. */
class WifiInfoData(val ssid: String, val bssid: String, val rssi: Int, val linkSpeedMbps: Int, val frequencyMhz: Int) {
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromWifiInfo(info: WifiInfo): WifiInfoData =
            WifiInfoData(info.ssid.orEmpty(), info.bssid.orEmpty(), info.rssi, info.linkSpeed, info.frequency)
    }
}
