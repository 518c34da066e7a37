package com.tm.netinfo

/**
 * Argument checks of the public SDK methods; a failed check throws IllegalArgumentException
 * naming the argument.
 */
object ArgumentChecks {
    /** The value, if not null. */
    @JvmStatic
    fun <T> assertNotNull(value: T?, name: String): T = requireNotNull(value) { "$name must not be null" }

    @JvmStatic
    fun assertInRange(value: Int, min: Int, max: Int, name: String) {
        require(value in min..max) { "$name must be in $min..$max but was $value" }
    }
}
