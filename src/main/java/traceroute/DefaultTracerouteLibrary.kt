/*
 * Runs traceroute requests through a map of runners, one per probe method, and passes their events
 * on to every registered callback triple. A start first makes sure all runners are loaded through
 * load. It then checks the request, the current state, the callbacks and the network before it
 * hands a converted request to the chosen runner. Runner events arrive through listeners and are
 * relaunched on the main dispatcher in libraryScope before they reach the callbacks. The fields
 * state, callbacks and loadState are shared by these paths.
 */
package traceroute

import network.AccessibilityHelper
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import traceroute.TracerouteLibrary.DataCallback
import traceroute.TracerouteLibrary.ErrorCallback
import traceroute.TracerouteLibrary.ProbeMethod
import traceroute.TracerouteLibrary.StateCallback
import traceroute.TracerouteLibrary.TracerouteData

// manages traceroute requests over the libraries registered per probe method
internal class DefaultTracerouteLibrary(
    private val tracerouteLibrarys: Map<ProbeMethod, StartPersonalizedCallback>,
    private val accessibilityHelper: AccessibilityHelper,
    private val libraryScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : TracerouteLibrary {

    // current active probe method
    private var activeProbeMethod: ProbeMethod? = null

    // keep alive flag of the last start request
    private var keepAlive = false

    // state of traceroute
    private var state: TracerouteState = TracerouteState.NOT_LOADED

    // stored callbacks
    private val callbacks =
        hashMapOf<String, Triple<StateCallback, DataCallback, ErrorCallback>>()

    // load state of the probe libraries (asynchronous)
    private val loadState = AtomicInteger(LoadState.NOT_LOADED.code)

    // version
    override val version = "1.1.0"

    override fun register(
        identifier: String,
        stateCallback: StateCallback,
        dataCallback: DataCallback,
        errorCallback: ErrorCallback
    ) {
        // Registering again under the same identifier replaces the earlier triple, so each
        // identifier receives every event at most once.
        callbacks[identifier] = Triple(stateCallback, dataCallback, errorCallback)
    }

    override fun start(
        parameter: TraceRouteRequest,
        probeMethod: ProbeMethod,
        keepAlive: Boolean,
        startListener: (Boolean) -> Unit
    ) {
        // Until loading has finished, the call is replayed from load's completion callback, so
        // startListener answers later instead of at once; by then isLoaded is true and the replay
        // goes on to the checks below.
        if (!isLoaded()) {
            load { start(parameter, probeMethod, keepAlive, startListener) }
            return
        }
        // Each failed check below first informs the error callbacks and then answers false;
        // isBlank also rejects an address made only of spaces.
        if (parameter.address.isBlank()) {
            notifyError(ErrorCode.PARAMETER_ERROR, IllegalArgumentException("address must not be empty"))
            startListener(false)
            return
        }
        if (parameter.maxTtl <= 0) {
            notifyError(ErrorCode.PARAMETER_ERROR, IllegalArgumentException("maxTTL must be greater 0"))
            startListener(false)
            return
        }
        if (parameter.timeout <= 0) {
            notifyError(ErrorCode.PARAMETER_ERROR, IllegalArgumentException("timeout must be greater 0"))
            startListener(false)
            return
        }
        // only start from idle or finished state
        if (state != TracerouteState.IDLE && state != TracerouteState.FINISHED) {
            notifyError(
                errorCode = ErrorCode.TRACEROUTE_IN_PROGRESS,
                details = "Traceroute not ready"
            )
            startListener(false)
            return
        }
        // With keepAlive false and no callbacks registered, the start is refused without an error,
        // since there is nobody to tell; with keepAlive true it goes ahead even with an empty map.
        if (!keepAlive && callbacks.isEmpty()) {
            startListener(false)
            return
        }

        // The flag is stored before the network and library checks, so a start refused by them
        // still replaces the previous value.
        this.keepAlive = keepAlive

        // a network connection is required to start
        if (!accessibilityHelper.isNetworkAvailable()) {
            notifyError(
                errorCode = ErrorCode.NETWORK_UNAVAILABLE,
                details = "network connection is required to start"
            )
            startListener(false)
            return
        }

        // A probe method with no entry in the map ends here with a parameter error instead of an
        // exception.
        val tracerouteLibrary = tracerouteLibrarys[probeMethod]
        if (tracerouteLibrary == null) {
            notifyError(ErrorCode.PARAMETER_ERROR, IllegalArgumentException("no library registered for probe method"))
            startListener(false)
            return
        }
        activeProbeMethod = probeMethod
        tracerouteLibrary.start(
            request = parameter.toRequest(),
            stateListener = { code ->
                libraryScope.launch(Dispatchers.Main) {
                    // Runner codes are mapped with fromCode, where an unknown code becomes IDLE; a
                    // code equal to the current state sends nothing.
                    setState(TracerouteState.fromCode(code))
                }
            },
            errorListener = object : StartPersonalizedCallback.ErrorListener {
                override fun onError(code: ErrorCode, details: String) {
                    libraryScope.launch(Dispatchers.Main) {
                        notifyError(code, details = details)
                    }
                }
            },
            resultListener = object : StartPersonalizedCallback.ResultListener {
                override fun onResult(
                    index: Int,
                    responseTimeInMs: Double,
                    hostIP: String,
                    hostUrl: String?,
                    additionalInfo: String?
                ) {
                    // check if network is still accessible
                    if (!(responseTimeInMs > 0f) && !accessibilityHelper.isEnabled()) {
                        // A response time that is not above zero (zero, negative or NaN) counts as
                        // a failed probe, and only then is the helper asked whether the network is
                        // enabled; if it is not, the callbacks get the error, the state turns
                        // ERROR and the runner is stopped, all on the main dispatcher.
                        libraryScope.launch(Dispatchers.Main) {
                            notifyError(
                                errorCode = ErrorCode.NETWORK_UNAVAILABLE,
                                details = "stepsCallback: fastNetworkCheck failed"
                            )
                            setState(TracerouteState.ERROR)
                            (tracerouteLibrarys[probeMethod])?.stop(
                                { }
                            )
                        }

                    } else {
                        libraryScope.launch(Dispatchers.Main) {
                            // The callbacks map is read when the coroutine runs, so a callback
                            // registered between the result and its dispatch also receives it.
                            for ((_, triple) in callbacks) {

                                triple.second.onData(
                                    TracerouteData(
                                        index,
                                        responseTimeInMs,
                                        hostIP,
                                        hostUrl,
                                        additionalInfo
                                    )
                                )
                            }
                        }
                    }
                }
            }
        )
        // True is answered once the runner's start call returns; failures after that arrive only
        // through the error and state listeners.
        startListener(true)
    }

    // loads all probe libraries, then calls back once every one of them is loaded
    fun load(returnCallback: () -> Unit) {
        // When already loaded, the callback runs at once on the caller's thread.
        if (isLoaded()) {
            returnCallback()

        } else {
            // The state is marked LOADING before the coroutine starts, so isLoaded stays false
            // until every runner has called back.
            loadState.set(LoadState.LOADING.code)

            libraryScope.launch {
                var tempLoadCounter = 0
                val tempMaxLoadCounter = tracerouteLibrarys.size

                tracerouteLibrarys.values.forEach {
                    it.load(libraryScope) {
                        tempLoadCounter++

                        if (tempLoadCounter == tempMaxLoadCounter) {
                            if (state == TracerouteState.NOT_LOADED) {
                                setState(TracerouteState.IDLE)
                            }
                            tempLoadCounter++
                            loadState.set(LoadState.LOADED.code)
                            returnCallback()
                        }
                    }
                }
            }
        }
    }

    fun isLoaded(): Boolean = loadState.get() == LoadState.LOADED.code

    private fun setState(newState: TracerouteState) {
        // Returning before the assignment keeps callbacks from receiving the same state twice in a
        // row, for example two TRACEROUTING codes in a row from the runner.
        if (newState == state) {
            return
        }
        state = newState
        for ((_, triple) in callbacks) {
            triple.first.onState(newState)
        }
    }

    private fun notifyError(
        errorCode: ErrorCode,
        exception: Exception? = null,
        details: String? = null
    ) {
        // With no callbacks registered, the error is dropped.
        for ((_, triple) in callbacks) {
            triple.third.onError(
                errorCode,
                exception,
                details
            )
        }
    }

    /**
     * fastNetworkCheck is the negation of skipNetworkCheck, and queryCount is passed on as
     * numberOfProbes.
     */
    private fun TraceRouteRequest.toRequest() = StartPersonalizedCallback.Request(
        address = address,
        packetSize = packetSize,
        maxTtl = maxTtl,
        timeout = timeout,
        numberOfProbes = queryCount,
        fastNetworkCheck = !skipNetworkCheck
    )


    /**
     * These codes are what loadState holds, and isLoaded compares them by value.
     */
    enum class LoadState(val code: Int) {
        NOT_LOADED(1),
        LOADING(2),
        LOADED(3)
    }
}
