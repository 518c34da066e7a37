/*
 * Base for demarcation tests that probe network targets over sockets and pace the probes to a
 * configured bandwidth. `start` must run before `runTests` or `runProbe`, because it sets the
 * late-initialised configuration and randomizer they read. `runProbe` takes one probe request from
 * a subclass, runs the socket probe, and turns it into a `SuccessResult` or `ErrorResult`. Before
 * returning a result from a completed probe, it waits for the delay that `calculateRate` works
 * out. Subclasses launch their coroutines with `job` in the context, so those coroutines become
 * children of it.
 */
package demarcation

import android.util.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import model.ErrorResult
import model.ErrorResult.ErrorType
import model.ResultList
import model.SuccessResult
import model.TestConfiguration
import model.TestResult
import network.Probe.ConnectResult
import network.Probe.ProbeError
import network.SocketProbe
import randomizer.TestRandomizer

abstract class DemarcationTest {
    /**
     * Set by `start` to the product of repeats, targets and probes; nothing shown reads it.
     */
    private var expectedResultCount: Int = 0
    private var currentIndex: Int = 0
    protected lateinit var testRandomizer: TestRandomizer
    protected lateinit var testConfiguration: TestConfiguration
    /**
     * Subclasses add this to their `launch` context, so every probe coroutine they start is a
     * child of this one job.
     */
    protected val job = Job()

    private fun countExpectedResults(config: TestConfiguration): Int {
        // For example, 3 repeats × 2 targets × 4 probes gives 24 expected results.
        return config.repeatCount * config.targets.size * config.probes.size
    }

    private val probe = SocketProbe()

    protected suspend fun runProbe(request: TestRandomizer.ProbeRequest): TestResult {
        val target = request.target
        val probeSpec = request.spec
        // Taken before the probe runs, so the elapsed time passed to `calculateRate` includes the
        // probe's own duration.
        val now = System.currentTimeMillis()
        val probeResponse = try {
            probe.probe(target.host, request.timeout, probeSpec.packetSize)
        } catch (probeError: ProbeError) {
            // Known `ProbeError` kinds get their own `ErrorType`; any other kind becomes
            // `GENERAL_ERROR`.
            val type = when (probeError) {
                is ProbeError.UnknownHost -> ErrorType.UNKNOWN_HOST
                is ProbeError.SocketFailure -> ErrorType.SOCKET_EXCEPTION
                is ProbeError.ProtocolFailure -> ErrorType.PROTOCOL_EXCEPTION
                else -> ErrorType.GENERAL_ERROR
            }
            Log.e("DemarcationTestWorker", "Error Message: ${probeError.message} ")
            // Returning here skips the pacing delay, so a probe that throws is reported at once.
            return ErrorResult(
                request.testId,
                request.probeId,
                request.target,
                request.spec,
                message = probeError.message,
                type = type
            )
        }

        // The delay is computed after the probe, from the actual time it took against the time its
        // packet size is allowed under the bandwidth.
        val rate = calculateRate(
            data = probeSpec.packetSize,
            tBand = testConfiguration.bandwidth,
            start = now,
            end = System.currentTimeMillis(),
            minDelay = testConfiguration.minDelay
        )

        // The same value is stored in the returned result, so the result records how long the
        // caller was held back.
        delay(rate)

        when (val connectResult = probeResponse.result) {
            is ConnectResult.Success -> {
                // Writes the resolved IP back onto the request's target object, so later requests
                // that share that target can see it.
                probeResponse.address.hostAddress?.let { address ->
                    request.target.resolvedAddress = address
                }; return SuccessResult(
                    request.testId,
                    request.probeId,
                    request.target,
                    connectResult.connectTime,
                    request.spec,
                    connectResult.minRtt,
                    connectResult.maxRtt,
                    connectResult.avgRtt,
                    connectResult.jitter,
                    rate
                )
            }
            is ConnectResult.Failure -> {
                Log.w(
                    "DemarcationTestWorker",
                    "Connection FAILED  for: ${target.host} Error Message: ${connectResult.message}"
                )
                // The address is also recorded on failure, so it is kept even when the connection
                // did not succeed.
                probeResponse.address.hostAddress?.let { address ->
                    request.target.resolvedAddress = address
                }
                return ErrorResult(
                    request.testId,
                    request.probeId,
                    request.target,
                    request.spec,
                    connectResult.minRtt,
                    connectResult.maxRtt,
                    connectResult.avgRtt,
                    connectResult.jitter,
                    rate,
                    connectResult.message,
                    type = when (connectResult) {
                        is ConnectResult.Failure.Timeout -> ErrorType.TIMEOUT
                        is ConnectResult.Failure.IoError -> ErrorType.IO_ERROR
                        else -> ErrorType.GENERAL_ERROR
                    }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Subclasses call `onNextStep` for each result and `onTestResults` with the collected list.
     */
    abstract fun runTests(onTestResults: (ResultList) -> Unit, onNextStep: (TestResult) -> Unit)

    /**
     * Resets the index and builds a new randomizer from the configuration's seed; call it again
     * before each run.
     */
    fun start(configuration: TestConfiguration) {
        currentIndex = 0
        testConfiguration = configuration
        testRandomizer = TestRandomizer.create(configuration.seed)
        testRandomizer.prepare(configuration)
        expectedResultCount = countExpectedResults(configuration)
    }

    companion object {
        // Time left to wait so the sent data fits the bandwidth, never less than minDelay.
        fun calculateRate(data: Int, tBand: Long, start: Long, end: Long, minDelay: Long): Long {
            // `data * 8` converts bytes to bits before dividing; if `tBand` is 0, the Double
            // division gives Infinity, which `toLong` turns into `Long.MAX_VALUE`.
            val time = (data * 8).toDouble() / tBand
            val elapsed = end - start
            // Example: 1000 bytes at `tBand` 100 gives 80; with 30 elapsed, 50 is left to wait.
            val waitTime = time.toLong() - elapsed
            // A negative or small wait is raised to `minDelay`, so a `minDelay` of 100 turns the
            // 50 above into 100.
            return maxOf(waitTime, minDelay)
        }
    }
}
