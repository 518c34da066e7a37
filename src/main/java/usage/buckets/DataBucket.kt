/*
 * Byte counters for one uid and time range; the defaults give uid -1 and zeros.
 */
package usage.buckets

data class DataBucket(
    val uid: Int = -1,
    val startTs: Long = 0,
    val endTs: Long = 0,
    var rxBytes: Long = 0,
    var txBytes: Long = 0,
) {
    fun totalBytes(): Long = rxBytes + txBytes

    companion object {
        fun empty() = DataBucket()
    }
}
