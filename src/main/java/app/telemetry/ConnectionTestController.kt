/*
 * Runs a periodic connection test and any traceroute or latency scan queued after it, then reports
 * the outcome. startTest reads connectivity, idle and history values into one shared
 * ConnectionTestState. It checks the current time against the scheduled task window, works out a
 * skip reason, asks the WorkQueue to plan work, and starts the first item. A real test runs on its
 * own thread. Its callback calls completeTest, which records the result, adds a report tag and a
 * stats record, and then pulls the next queued item. Signal readings that arrive through the
 * listener between start and completion go into the same state object.
 */
package app.telemetry

import android.util.Log
import app.core.IxneBexCore
import app.core.MetricsBuilder
import app.core.MetricsBuilder.EnvStage
import app.core.ReportProvider
import app.device.DeviceServices
import app.json.JsonObjectBuilder
import app.logging.ApiCallLogger
import app.network.NetworkInfoUtils
import app.network.SystemInfo
import app.settings.ConnectionTestHistory
import cellinfo.CellInfoSnapshot
import cellinfo.CellInfoSnapshot2
import com.tm.netinfo.DeviceIdleState
import com.tm.netinfo.LocationCodec
import latency.LatencyScanRunner
import networktypes.NetworkTypes
import results.TaskResult
import scheduling.ConnectionTestTaskConfig
import signal.SignalInfo
import telephony.monitor.CellInfoListener
import traceroute3.TraceRouteRunner
import workqueue.WindowPosition
import workqueue.WorkItem
import scheduling.WorkQueue
import scheduling.WorkQueueInputs

class ConnectionTestController(coreMediator: IxneBexCore) : ReportProvider,
    CellInfoListener {

    private val mediator: IxneBexCore = coreMediator

    /**
     * One state object is reused by every run: startTest overwrites its fields, and completeTest
     * writes to it from the test thread.
     */
    private val state = ConnectionTestState()

    private val workQueue: WorkQueue =
        run { WorkQueue.helpers; WorkQueue(IxneBexCore.getTMConfiguration()) }

    /**
     * Built once at construction, so providerKey keeps the configuration values read then, while
     * connTestUrl2 reads the configuration again on each access.
     */
    private val configJson: String = IxneBexCore.getTMConfiguration().let { config ->
        JsonObjectBuilder()
            .putInt("v", 11)
            .putString("url", config.connTestUrl)
            .putLong("interval", config.connTestInterval)
            .putInt("window", config.connTestWindow)
            .toString()
    }

    init {
        coreMediator.addHeaderTag(this)
    }

    /**
     * planWork gets only the skip reason and the two connectivity flags taken in startTest.
     */
    private fun createWorkState(i: ConnectionTestState): WorkQueueInputs {
        return WorkQueueInputs(i.skipReason, i.wifiConnected, i.mobileConnected)
    }

    private val connTestUrl2: String
        get() = IxneBexCore.getTMConfiguration().connTestUrl

    /**
     * For every skip reason except PERMISSION_MODULE_DISABLED, the skipped item is marked executed
     * and an empty TaskResult goes through completeTest, so a report is still produced; with
     * permissions disabled nothing is recorded. No further work is pulled after a skipped test.
     */
    private fun runSkippedTest(l: Long) {
        if (state.skipReason != SkipReason.PERMISSION_MODULE_DISABLED) {
            workQueue.executeWork(WorkItem.WORK_CONNECTION_TEST_SKIPPED)
            recordSnapshot(EnvStage.PRE, l)
            completeTest(l, TaskResult())
        }
    }

    private fun sendResult(result: TaskResult, timestamp: Long) {
        val cellSnapshot: CellInfoSnapshot2? =
            if (IxneBexCore.getPermissionModule().isPermissionGranted) IxneBexCore.getSessionInfo2(DeviceServices.activeSubscriptionId()) else null
        val location = IxneBexCore.getLastKnownLocation()
        val locationCode: Long
        val locationProvider: String
        // Only a location fixed within the last two minutes is reported
        if (location != null && SystemInfo.getRealtimeMs() - location.time < 120000L) {
            locationCode = LocationCodec.encodeLocation(location.latitude, location.longitude)
            locationProvider = location.provider ?: ""
        } else {
            // Without a recent fix, the record carries code 0 and an empty provider.
            locationCode = 0L
            locationProvider = ""
        }
        val record = StatsRecord()
        record.timestamp = timestamp
        record.cellIdentifier = cellSnapshot?.cellIdentity?.identifier ?: ""
        record.signalStrength = cellSnapshot?.signalStrength ?: 0
        record.cellLocation = cellSnapshot
        val signalInfo = state.signalStrength
        record.signalLevel = signalInfo?.signalLevel() ?: -1
        record.locationCode = locationCode
        record.locationProvider = locationProvider
        // Uses the access type taken before the test, not after it, so a test that starts on WIFI
        // is reported as WIFI even if the link changed.
        record.networkType =
            if (state.accessTypePre == AccessType.WIFI) NetworkTypes.NetworkSubtype.WIFI.code else NetworkInfoUtils.currentNetworkType().code
        record.pingCount = result.pingCount()
        record.lossCount = result.lossCount()
        record.timeoutCount = result.timeoutCount()
        // With no network monitor, the record is dropped.
        IxneBexCore.getNetworkMonitor()?.let { statsUtil ->
            statsUtil.record(record)
            statsUtil.interval = 60
        }
    }

    /**
     * Called on the test thread after completion, so each follow-up item starts only after the
     * previous one was handed off. Only traceroute and latency scan continue the chain; a null
     * item ends it quietly, and any other item is logged and not run.
     */
    private fun performNextWork() {
        when (val next = workQueue.nextWork()) {
            WorkItem.WORK_TRACEROUTE -> {
                startTraceroute()
                return
            }
            WorkItem.WORK_LATENCY_SCAN -> {
                startLatencyScan()
                return
            }
            else -> {}
        }
        if (next != null) {
            ApiCallLogger.Companion.logWarning(
                "RO.ConnSetups",
                "performNextWork",
                "unexpected work: $next",
                ApiCallLogger.getInstance()
            )
        }
    }

    /**
     * The item is marked executed before the thread starts. The PRE snapshot still uses the signal
     * reading left from before, because the reading is cleared only after it. Registering the
     * listener lets readings taken during the test replace it.
     */
    private fun startConnectionTest(l: Long) {
        workQueue.executeWork(WorkItem.WORK_CONNECTION_TEST)
        recordSnapshot(EnvStage.PRE, l)
        mediator.campaignManager.addListener(this)
        state.clearSignalStrength()
        // Sample rate 3 applies when the current task is enabled; otherwise the configured rate
        // applies only if sampling is enabled, and no sample is recorded otherwise.
        if (isTaskFlagged(SystemInfo.getRealtimeMs(), state)) {
            mediator.recordSample(3)
        } else if (IxneBexCore.getPermissionModule().isSamplingEnabled) {
            mediator.recordSample(IxneBexCore.getPermissionModule().sampleRate)
        }
        Thread(
            ConnectionTestRunnable(connTestUrl2,l) { l2, i ->
            completeTest(l2, i)
            performNextWork()
        }).start()
    }

    private fun startLatencyScan() {
        // Below SDK 23 the latency scan item is not marked executed and nothing runs. Failures at
        // start are logged and do not propagate.
        if (DeviceServices.isSdkAtLeast(23)) {
            workQueue.executeWork(WorkItem.WORK_LATENCY_SCAN)
            try {
                LatencyScanRunner(IxneBexCore.getTMConfiguration().latencyScanConfiguration).execute()
            } catch (e: Exception) {
                Log.e(TAG, "startLatencyScan: start failed", e)
                IxneBexCore.logError(e)
            }
        }
    }

    private fun startTraceroute() {
        // Without a session the traceroute item is neither executed nor started.
        IxneBexCore.getSession()?.let { autoTest ->
            workQueue.executeWork(WorkItem.WORK_TRACEROUTE)
            TraceRouteRunner(
                IxneBexCore.getTMConfiguration().traceRouteConfiguration,
                autoTest.traceRouteService
            ).start()
        }
    }

    private fun reportConnectionTest() {
        // state.taskInitTs was set by completeTest just before this call, so the task is looked up
        // for the time the test started.
        val task =
            findTask(state.taskInitTs, state)
        val configBuilder = mediator.measurementConfig
        val statusBuilder = mediator.sessionStatus
        val qosBuilder = statusBuilder.qosForConnectionTest
        // The tag is keyed by "ConnSetups", and its value is a JSON object whose "conn" member
        // holds the built report.
        mediator.addTag(
            getProviderVersion(),
            JsonObjectBuilder().putObject(
                "conn", SessionReportBuilder.buildReport(
                    state,
                    configBuilder,
                    qosBuilder,
                    mediator.batteryInfo,
                    task
                )
            ).toString()
        )
    }

    override val providerKey: String
        get() = configJson

    override fun getProviderVersion() = "ConnSetups"

    override fun getRenderer() = null

    /**
     * Cell location changes are ignored; only signal readings are kept.
     */
    override fun onCellLocationChanged(
        roCellLocation: CellInfoSnapshot2,
        i: Int
    ) {
    }

    override fun onSignalStrengthChanged(
        roSignalStrength: SignalInfo,
        i: Int
    ) {
        try {
            // Only readings with a DATA connection type replace the stored signal strength;
            // exceptions are logged and swallowed.
            if (roSignalStrength.hasConnectionType(CellInfoSnapshot.ConnectionType.DATA)) {
                state.signalStrength = roSignalStrength
            }
        } catch (e: Exception) {
            IxneBexCore.logError(e)
        }
    }

    /**
     * The order matters: result and l are stored before reportConnectionTest, which reads
     * taskInitTs. The listener is removed before reporting. An exception at any step skips the
     * remaining steps and is only logged.
     */
    fun completeTest(l: Long, result: TaskResult) {
        try {
            recordSnapshot(EnvStage.POST, l)
            state.result = result
            state.taskInitTs = l
            state.isDisplayActive = mediator.timeProvider.isDisplayOn
            state.updateAccessTypePost()
            mediator.campaignManager.removeListener(this)
            ConnectionTestHistory.setLastSkipReason(state.skipReason)
            reportConnectionTest()
            sendResult(result, l)
        } catch (e: Exception) {
            IxneBexCore.logError(e)
        }
    }

    /**
     * Fields written before the early returns stay in state, so a run stopped at the window check
     * still leaves the new connectivity and history values.
     */
    @Synchronized
    fun startTest(trigger: String) {
        state.triggerName = trigger
        state.skipReason = SkipReason.NONE
        state.wifiConnected = NetworkInfoUtils.isWifiConnected()
        state.mobileConnected = NetworkInfoUtils.getNetworkState(true)
        state.roaming = NetworkInfoUtils.isRoaming
        state.dozeModeActive = DeviceIdleState.isDozeModeActive
        state.lightIdleModeActive = DeviceIdleState.isLightIdleModeActive
        state.previousExecutionTs = ConnectionTestHistory.getConnectionTestLastExecutionTime2()
        state.previousSkipReason = ConnectionTestHistory.getLastSkipReason()
        val realtimeMs = SystemInfo.getRealtimeMs()
        val position = workQueue.classify(
            realtimeMs,
            getTaskTs(realtimeMs, state) ?: IxneBexCore.getTMConfiguration().connTestIntervalMillis
        )
        if (position == WindowPosition.BEFORE) {
            return
        }
        val permissions = IxneBexCore.getPermissionModule()
        state.skipReason = SkipReasonResolver.resolve(
            permissions,
            NetworkInfoUtils.getNetworkState(true),
            NetworkInfoUtils.isWifiConnected(),
            NetworkInfoUtils.isRoaming,
            DeviceIdleState.isDozeModeActive,
            mediator.measurementConfig
        )
        // Inside the window, doze or no network stops the run without planning. In any position
        // other than BEFORE or INSIDE, these reasons still reach planWork, so the skip can be
        // recorded.
        val z = state.skipReason == SkipReason.DOZE_MODE || state.skipReason == SkipReason.NO_NETWORK
        if (position == WindowPosition.INSIDE && z) {
            return
        }
        // Must be set before updateAccessTypePre, which gives OUT_OF_SERVICE priority from this
        // value; a missing service state becomes 0.
        state.serviceState = DeviceServices.dataSubscriptionInfo.getSignalStrength().serviceState?.state ?: 0
        state.updateAccessTypePre()
        workQueue.planWork(createWorkState(state))
        // Only the first planned item is started here; later items follow through performNextWork
        // after a real test completes.
        when (workQueue.nextWork()) {
            WorkItem.WORK_CONNECTION_TEST -> {
                startConnectionTest(realtimeMs)
                return
            }
            WorkItem.WORK_CONNECTION_TEST_SKIPPED -> {
                runSkippedTest(realtimeMs)
                return
            }
            WorkItem.WORK_TRACEROUTE -> {
                startTraceroute()
                return
            }
            WorkItem.WORK_LATENCY_SCAN -> {
                startLatencyScan()
                return
            }
            else -> {
                return
            }
        }
    }

    private fun recordSnapshot(stage: EnvStage, l: Long) {
        val snapshot = MetricsBuilder.buildWith(
            stage, l, state.signalStrength
        )
        // Snapshots are keyed by the current realtime, not by l, so two snapshots taken in the
        // same millisecond replace each other.
        state.connectionTestEnvironments[SystemInfo.getRealtimeMs()] = snapshot!!
    }

    companion object {
        private const val TAG = "RO.ConnSetups"

        /**
         * A mobile connection takes precedence: when mobileConnected is true the mobile task is
         * returned, even on wifi, and it becomes null if that task is not a
         * ConnectionTestTaskConfig. The wifi task is used only without mobile, and null is
         * returned with neither.
         */
        private fun findTask(l: Long, i: ConnectionTestState): ConnectionTestTaskConfig? {
            val scheduler = IxneBexCore.getInstanceOrNull().scheduler
            val wifiTask =
                if (i.wifiConnected) scheduler.wifiTaskAt(l) as? ConnectionTestTaskConfig else null
            return if (i.mobileConnected) {
                scheduler.mobileTaskAt(l) as? ConnectionTestTaskConfig
            } else {
                wifiTask
            }
        }

        private fun getTaskTs(l: Long, i: ConnectionTestState): Long? {
            val taskAt = findTask(l, i)
            return if (taskAt == null || !taskAt.isScheduled) null else taskAt.scheduledTs
        }

        /**
         * True only when a matching task exists and is enabled.
         */
        private fun isTaskFlagged(l: Long, i: ConnectionTestState): Boolean {
            val task = findTask(l, i)
            return task != null && task.isEnabled
        }
    }
}
