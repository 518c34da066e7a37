/*
 * Serves as the base for controllers that run a demarcation test. initWorker picks a sequential
 * worker for exactly one thread and a parallel worker otherwise, and it must run before a subclass
 * uses worker in execute.
 */
package app.worker

import app.testing.TestConfiguration
import demarcation.DemarcationTest
import demarcation.ParallelDemarcationTest
import demarcation.SequentialDemarcationTest
import kotlinx.coroutines.CoroutineScope

abstract class WorkerController {

    /**
     * Reading it before initWorker throws UninitializedPropertyAccessException.
     */
    protected lateinit var worker: DemarcationTest

    fun initWorker(testThreads: Int, testCoroutineScope: CoroutineScope) {
        // A zero or negative count also takes the parallel branch.
        if (testThreads == 1) {
            worker = SequentialDemarcationTest(
                scope = testCoroutineScope
            )
        } else {
            worker = ParallelDemarcationTest(
                scope = testCoroutineScope,
                threadNumber = testThreads
            )
        }
    }

    abstract fun execute(
        configuration: TestConfiguration,
        onCompleted: (Any?) -> Unit,
        onFailed: (Any?) -> Unit
    )
}
