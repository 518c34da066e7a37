package com.ixvoza.lib.seclibng.utilities.managers

import java.io.File
import java.io.IOException

/** Reads /proc/cpuinfo; keys are lower case with "_" for spaces ("cpu_model"), first value wins. */
internal object CPUHandler {
    @Throws(IOException::class)
    fun getCPUInfo(): Map<String, String> = File("/proc/cpuinfo").readLines()
        .mapNotNull { line -> line.split(":", limit = 2).takeIf { it.size == 2 } }
        .map { (key, value) -> key.trim().lowercase().replace(' ', '_') to value.trim() }
        .reversed().toMap()
}
