/*
 * Starts the inherited worker with the configuration, then runs its tests, passing both callbacks
 * through unchanged.
 */
package demarcation

import model.ResultList
import model.TestConfiguration
import model.TestResult
import app.worker.WorkerController

class DemarcationTestRunner : WorkerController() {

    override fun execute(configuration: TestConfiguration, onTestResults: (ResultList) -> Unit, onNextStep: (TestResult) -> Unit) {
        worker.start(configuration)
        worker.runTests(onTestResults, onNextStep)
    }
}
