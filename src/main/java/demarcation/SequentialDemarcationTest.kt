/*
 * Runs probes one after another in a single coroutine, drawing each request from the randomizer
 * and passing each result to `onNextStep`. The run ends when the randomizer is exhausted or an
 * error limit is reached. All collected results then go to `onTestResults` as one `ResultList`.
 */
package demarcation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ErrorResult
import model.ErrorResult.ErrorType
import model.ResultList
import model.SuccessResult
import model.TestResult

class SequentialDemarcationTest(
  private val scope: CoroutineScope,
) : DemarcationTest() {
  override fun runTests(onTestResults: (ResultList) -> Unit, onNextStep: (TestResult) -> Unit) {
    val results = mutableListOf<TestResult>()
    // These counters are local, so each call to `runTests` starts counting from zero.
    var timeoutCount = 0
    var errorCount = 0
    scope.launch(Dispatchers.Default + job) {
      while (true) {
        // A null request means the randomizer has nothing left, which ends the loop normally.
        val request = testRandomizer.nextProbe() ?: break
        val result = runProbe(request)
        if (result is SuccessResult) {
          results.add(result)
          onNextStep(result)
        } else if (result is ErrorResult) {
          results.add(result)
          onNextStep(result)
          // Timeouts and other errors are counted apart; either one reaching the limit stops the run.
          if (result.type == ErrorType.TIMEOUT) {
            timeoutCount++
            if (timeoutCount >= testConfiguration.maxErrors) {
              break
            }
          } else {
            errorCount++
            if (errorCount >= testConfiguration.maxErrors) {
              break
            }
          }
        }
      }
      // Built even after an early stop, so `onTestResults` receives the partial results gathered
      // up to that point.
      val resultList = ResultList(results, testConfiguration)
      onTestResults(resultList)
    }
  }
}
