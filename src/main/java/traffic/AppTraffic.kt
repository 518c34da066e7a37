package traffic

/** Bytes one uid sent and received over mobile and Wi-Fi networks; uid 1 carries the totals. */
class AppTraffic(private val uid: Int, private val mobileBytes: Long, private val wifiBytes: Long) {
    fun getUid(): Int = uid

    fun getMobileBytes(): Long = mobileBytes

    fun getWifiBytes(): Long = wifiBytes
}
