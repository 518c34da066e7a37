package traceroute2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import traceroute.ErrorCode
import traceroute.TracerouteController
import traceroute.TracerouteLibrary.TracerouteData
import traceroute.TracerouteState

/**
 * Цикл трассировки сети
 */
class TracerouteRunner(
    private val pingController: IxneBexError,
    private val libraryScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : TracerouteController {

    /**
     * Callbacks are stored by start() and cleared by stop(). The helpers read them when they run,
     * so a null callback just skips delivery.
     */
    private var stateCallback: ((Int) -> Unit)? = null
    private var stepsCallback: TracerouteController.StepsCallback? = null
    private var errorCallback: TracerouteController.ErrorCallback? = null

    /**
     * Guards start() and stop(), and only IDLE lets a new run begin. start() sets TRACEROUTING
     * synchronously, so a second start() made before the coroutine runs is rejected.
     */
    private var state: TracerouteState = TracerouteState.IDLE
    /**
     * Wall-clock start of the current run's hop loop, read by isTimedOut. It is -1 until the first
     * run begins.
     */
    private var lastStartTime: Long = -1
    /**
     * Parent of each run's coroutine. stop() cancels its children but leaves the job itself
     * active, so later runs can still attach to it.
     */
    private val job: Job = Job()
    /**
     * Each start() captures its own number, so a cancelled run reports TRACEROUTE_CANCELLED only
     * if no newer run has started.
     */
    private var runs = 0

    /**
     * Delivers the error on the main dispatcher first, then goes through ERROR to IDLE, so
     * listeners see both states and start() is accepted again.
     */
    private suspend fun finishWithError(code: ErrorCode, message: String = "") {
        withContext(Dispatchers.Main) {
            errorCallback?.onError(code, message)
        }
        setState(TracerouteState.ERROR)
        setState(TracerouteState.IDLE)
    }

    /**
     * The field changes on the caller's thread before the callback is dispatched, so the checks in
     * start() and stop() see the new state at once.
     */
    private suspend fun setState(newState: TracerouteState) {
        state = newState
        withContext(Dispatchers.Main) {
            stateCallback?.invoke(state.value)
        }
    }

    /**
     * With async true, FINISHED then IDLE are sent from a new coroutine in libraryScope and the
     * caller does not wait. Otherwise the caller suspends until both are delivered.
     */
    private suspend fun settle(async: Boolean) {
        if (async) {
            libraryScope.launch(Dispatchers.Main) {
                setState(TracerouteState.FINISHED)
                setState(TracerouteState.IDLE)
            }
        } else {
            withContext(Dispatchers.Main) {
                setState(TracerouteState.FINISHED)
                setState(TracerouteState.IDLE)
            }
        }
    }

    /**
     * Each step is posted as its own main-dispatcher coroutine and its Job is kept, so the run can
     * poll until every step callback is done before reporting an end state.
     */
    private fun MutableList<Job>.add(data: TracerouteData) {
        add(
            libraryScope.launch(Dispatchers.Main) {
                stepsCallback?.onStep(
                    data.index,
                    data.responseTimeInMs,
                    data.hostIP,
                    data.hostUrl,
                    data.additionalInfo
                )
            }
        )
    }

    /**
     * Example: totalTimeoutSec 30 gives 30000 ms. The 1000L keeps the product in Long.
     */
    private fun isTimedOut(timeoutSec: Int): Boolean = System.currentTimeMillis() - lastStartTime > timeoutSec * 1000L

    override fun start(
        parameters: TracerouteController.TracerouteParameters, stateCallback: (Int) -> Unit,
        errorCallback: TracerouteController.ErrorCallback,
        stepsCallback: TracerouteController.StepsCallback,
    ) {
        // The rejection is posted to the main dispatcher, and the active run and its callbacks are
        // left untouched.
        if (state != TracerouteState.IDLE) {
            libraryScope.launch(Dispatchers.Main) {
                errorCallback.onError(ErrorCode.TRACEROUTE_IN_PROGRESS, "Traceroute not ready")
            }
            return
        }

        this.stepsCallback = stepsCallback
        this.stateCallback = stateCallback
        this.errorCallback = errorCallback
        state = TracerouteState.TRACEROUTING
        val run = ++runs
        val steps = mutableListOf<Job>()
        // As a child of job, this coroutine is cancelled by stop().
        libraryScope.launch(Dispatchers.Default+job) {
            setState(TracerouteState.TRACEROUTING)
            lastStartTime = System.currentTimeMillis()
            for (ttl in 1..parameters.maxHops) {
                val hop = pingController.hop(parameters.host, ttl, parameters.packetSize, parameters.timeout)
                // A null hop ends the run with NETWORK_ISSUE, but only after the steps already
                // posted have been delivered.
                if (hop == null) {
                    while (steps.any { !it.isCompleted && !it.isCancelled }) {
                        delay(10)
                    }
                    finishWithError(ErrorCode.NETWORK_ISSUE, "")
                    return@launch
                }
                // A hop with index -1 is not reported, and the loop goes on to the next TTL after
                // the timeout check.
                if (hop.index != -1) {
                    // Becomes false once stop() cancels job's children; the run then ends with
                    // TRACEROUTE_CANCELLED, unless a later start() has begun another run.
                    if (!isActive) {
                        // NonCancellable lets the withContext calls inside finishWithError
                        // complete although this coroutine is already cancelled.
                        if (run == runs) withContext(NonCancellable) { finishWithError(ErrorCode.TRACEROUTE_CANCELLED) }
                        return@launch
                    }
                    // A negative time gets a separate ping of that host. If the ping returns null,
                    // the step is reported with 0.0 and "100% packet loss".
                    if (hop.responseTimeInMs < 0) {
                        val ping = pingController.ping(hop.hostIP, parameters.packetSize, parameters.timeout)
                        val result = hop.copy(
                            responseTimeInMs = ping ?: 0.0,
                            additionalInfo = if (ping == null) "100% packet loss" else null
                            )
                        if (!isActive) {
                            if (run == runs) withContext(NonCancellable) { finishWithError(ErrorCode.TRACEROUTE_CANCELLED) }
                            return@launch
                        }
                        steps.add(result)
                    } else {
                        // A non-negative time ends the run: the last step is posted, then all
                        // steps are awaited, then FINISHED and IDLE are sent.
                        steps.add(hop)
                        while (steps.any { !it.isCompleted && !it.isCancelled }) {
                            delay(10)
                        }
                        settle(true)
                        return@launch
                    }
                }
                // This check runs only between TTLs, so a slow hop or ping is not cut short by the
                // total timeout.
                if (isTimedOut(parameters.totalTimeoutSec)) {
                    finishWithError(ErrorCode.TRACEROUTE_TIMEOUT, "Exceeded total timeout")
                    return@launch
                }
            }
            // Reached when maxHops TTLs pass without a final hop. This wait runs in libraryScope
            // outside job, so stop() does not cancel it.
            libraryScope.launch(Dispatchers.Default) {
                while (steps.any { !it.isCompleted && !it.isCancelled }) {
                    delay(10)
                }
                finishWithError(ErrorCode.TRACEROUTE_MAX_HOPS, "Exceeded max hops")
            }
        }
    }

    /**
     * Launches block on the main dispatcher in the given scope and does not wait for it to finish.
     */
    override suspend fun runInScope(scope: CoroutineScope, block: () -> Unit) {
        scope.launch(Dispatchers.Main) {
            block()
        }
    }

    /**
     * The hop loop stops at its next isActive check. The state reset and callback clearing run
     * asynchronously, while returnDelegate is called at once, even when nothing was running.
     */
    override fun stop(returnDelegate: () -> Unit) {
        if (state != TracerouteState.IDLE) {
            job.cancelChildren()
            libraryScope.launch {
                setState(TracerouteState.IDLE)
                stateCallback = null
                stepsCallback = null
                errorCallback = null
            }
        }
        returnDelegate()
    }
}
