package traffic

/** The device's traffic of one day ("yyyy-MM-dd"). */
class DailyTraffic(private val date: String, private val traffic: Traffic) {
    fun getDate(): String = date

    fun getTraffic(): Traffic = traffic

    class Traffic(private val mobile: Long, private val wifi: Long) {
        fun getMobile(): Long = mobile

        fun getWifi(): Long = wifi
    }
}
