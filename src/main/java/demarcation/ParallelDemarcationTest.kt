/*
 * Starts a parallel run by clearing the shared result list and completion counter, then launching
 * `repeatCount` coroutines. The coroutines run on the default dispatcher as children of the
 * inherited `job`, and each one calls `runTestsImpl` with the caller's callbacks.
 */
package demarcation

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ResultList
import model.TestResult

class ParallelDemarcationTest(
    private val scope: CoroutineScope,
    private val repeatCount: Int,
) : DemarcationTest() {
    private var running = false
    private val results = mutableListOf<TestResult>()
    private val completedCount = AtomicInteger(0)
    private var failedCount =AtomicInteger(0)
    override fun runTests(onTestResults: (ResultList) -> Unit, onNextStep: (TestResult) -> Unit) {
        running=false
        results.clear()
        completedCount.set(0)
        for(i in 0 until repeatCount) {
            // `launch` returns at once, so `runTests` returns before any of these coroutines
            // finish.
            scope.launch(Dispatchers.Default + job) {
                runTestsImpl(
                    onTestResults,
                    onNextStep
                )
            }

        }
    }

    private suspend fun runTestsImpl(onTestResults: (ResultList) -> Unit, onNextStep: (TestResult) -> Unit) {
        throw NotImplementedError("This method is not implemented yet")
    }
}
