/*
 * Declares the latency test entry points: start, configure, then run with per-step and completion
 * callbacks. It also exposes one shared implementation, created lazily on first access.
 */
package latency

import model.ResultList
import model.TestConfiguration

interface LatencyTestLibrary {
    val version: String
    fun start()
    fun setConfiguration(config: TestConfiguration)
    fun runTest(
        onTestFinished: (ResultList) -> Unit,
        onNextStep: (ResultList) -> Unit
    )
    companion object {
        private val lazyInstance: Lazy<LatencyTestLibrary> = lazy { LatencyTestLibraryImpl() }
        val instance: LatencyTestLibrary get() = lazyInstance.value
    }
}
