package com.ixvoza.ixnebex.speedtest.result

/** A download or upload: bytes moved in the given time. */
class DataTransferResult(val bytes: Long, val durationMillis: Long) : TaskResult() {
    /** Throughput in kbit/s; 0 when no time was measured. */
    fun getThroughput(): Double = if (durationMillis > 0) bytes * 8.0 / durationMillis else 0.0
}
