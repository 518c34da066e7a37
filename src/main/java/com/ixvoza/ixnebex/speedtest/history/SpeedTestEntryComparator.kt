package com.ixvoza.ixnebex.speedtest.history

/**
 * Orders history entries for display: newest, fastest or lowest ping first, or by network name.
 */
class SpeedTestEntryComparator(private val order: SortOrder) : Comparator<SpeedTestEntry> {
    enum class SortOrder { ORDER_BY_DATE, ORDER_BY_DOWNLOAD, ORDER_BY_UPLOAD, ORDER_BY_PING, ORDER_BY_NETWORK }

    override fun compare(a: SpeedTestEntry, b: SpeedTestEntry): Int = when (order) {
        SortOrder.ORDER_BY_DATE -> b.getTime().compareTo(a.getTime())
        SortOrder.ORDER_BY_DOWNLOAD -> b.getDownlinkThroughput().compareTo(a.getDownlinkThroughput())
        SortOrder.ORDER_BY_UPLOAD -> b.getUplinkThroughput().compareTo(a.getUplinkThroughput())
        SortOrder.ORDER_BY_PING -> a.getPingMin().compareTo(b.getPingMin())
        SortOrder.ORDER_BY_NETWORK -> a.getNetwork().compareTo(b.getNetwork())
    }
}
