/*
 * Keeps one AnrWorkaround, created on first use, and caches its telephony-manager answer so later
 * reads of isAnrWorkaroundAvailable repeat no checks.
 */
package app.device

/**
 * Lazy-initialized singleton that holds the ANR workaround detection result.
 */
object AnrWorkaroundHolder {

    private val workaroundLazy: Lazy<AnrWorkaround> = lazy {
        AnrWorkaround()
    }

    private val anrWorkaroundAvailableLazy: Lazy<Boolean> = lazy {
        workaround.isAnrWorkaroundActive()
    }

    private val workaround: AnrWorkaround
        get() = workaroundLazy.value

    val isAnrWorkaroundAvailable: Boolean
        get() = anrWorkaroundAvailableLazy.value
}
