/*
 * Runs latency tests through a worker controller, recording each finished result in a collector
 * before passing it to the caller. The state sits in lateinit fields, so start (or initialize) and
 * setConfiguration must come before runTest. Skipping start raises the explicit error below, while
 * a missing configuration fails when runTest first reads it.
 */
package latency

import demarcation.DemarcationTestRunner
import kotlinx.coroutines.CoroutineScope
import model.ResultList
import model.TestConfiguration
import kotlinx.coroutines.SupervisorJob
import results.ResultCollector
import results.ResultSink
import app.worker.WorkerController

class LatencyTestLibraryImpl : LatencyTestLibrary {
    override val version: String = "1.0.0"

    private lateinit var scope: CoroutineScope
    private lateinit var latencyTestController: WorkerController
    private lateinit var configuration: TestConfiguration

    private val resultCollector: ResultSink = ResultCollector()

    override fun start() {
        // SupervisorJob keeps one failing child coroutine from cancelling the rest of the scope.
        initialize(scope = CoroutineScope(SupervisorJob()))
    }

    fun initialize(scope: CoroutineScope) {
        this.scope = scope
        latencyTestController = DemarcationTestRunner()
    }

    override fun setConfiguration(newConfiguration: TestConfiguration) {
        configuration = newConfiguration
    }

    override fun runTest(
        onTestFinished: (ResultList) -> Unit,
        onNextStep: (ResultList) -> Unit
    ) {
        if (!::latencyTestController.isInitialized) throw IllegalStateException("library not initialized")
        latencyTestController.initWorker(
            configuration.workerCount(),
            scope
        )
        latencyTestController.execute(
            configuration,
            { data ->
                resultCollector.accept(data)
                // The collector receives the result before the caller's callback runs, so it is
                // recorded even if that callback throws.
                onTestFinished(data)
            },
            onNextStep,
        )
    }
}
