/*
 * Defines three aggregation modes with integer codes, and fromCode maps any code other than 0 or 2
 * to SKIP_BEST10_WORST40.
 */
package com.ixvoza.ixnebex.speedtest

enum class AggregationMode(val value: Int) {
    AVERAGE(0),
    SKIP_BEST10_WORST40(1),
    SKIP_BEST10_WORST30(2);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): AggregationMode = when (code) {
            0 -> AVERAGE
            2 -> SKIP_BEST10_WORST30
            else -> SKIP_BEST10_WORST40
        }
    }
}
