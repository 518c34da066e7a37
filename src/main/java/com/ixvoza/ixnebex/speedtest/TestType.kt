package com.ixvoza.ixnebex.speedtest

/** How a speed test was started, by its config name. */
enum class TestType(private val typeName: String) {
    MANUAL("manual"),
    AUTO("auto");

    fun getName(): String = typeName

    companion object {
        /** Unknown names resolve as MANUAL. */
        @JvmStatic
        fun fromName(name: String?): TestType = entries.firstOrNull { it.typeName == name } ?: MANUAL
    }
}
