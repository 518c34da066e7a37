/*
 * Exposes a speed test runner to JavaScript as the SpeedTest module and relays the runner's
 * progress back as events. JavaScript calls startSpeedtest, which builds a new runner with this
 * module as its listener and starts it. The runner then calls the listener methods, and each one
 * packs its arguments into a map and emits an event named the same as the map's methodName entry.
 * The result getters read the current runner's stored values, and cancelSpeedtest acts on that
 * same runner.
 */
package com.ixvoza.react.ixnebex

import android.webkit.WebView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.ixvoza.ixnebex.speedtest.SpeedTestBuilder as SpeedtestBuilder
import com.ixvoza.ixnebex.speedtest.SpeedTestListener as SpeedtestListener
import com.ixvoza.ixnebex.speedtest.SpeedTest as SpeedtestRunner
import com.ixvoza.ixnebex.speedtest.SpeedTest.TaskType as SpeedtestTaskType
import com.ixvoza.ixnebex.speedtest.result.PingResult
import com.ixvoza.ixnebex.speedtest.result.TaskResult
import com.ixvoza.ixnebex.speedtest.result.DataTransferResult as ThroughputResult

@Suppress("unused")
class SpeedTestModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext), SpeedtestListener {

    override fun getName() = "SpeedTest"

    override fun getWebView(): WebView? = null

    /**
     * This stays null until the first startSpeedtest call, and each start replaces it, so cancel
     * and the getters only ever see the most recently built runner.
     */
    private var speedTest: SpeedtestRunner? = null

    /**
     * The listener passed here is this module, which is how runner callbacks become JavaScript
     * events.
     */
    private fun buildSpeedTest() {
        val builder = SpeedtestBuilder(reactContext.applicationContext, this)
        builder.setEnabled(true)
        speedTest = builder.build()
    }

    /**
     * Resolves null when no runner has been built yet; otherwise resolves the runner's current
     * download value as it stands.
     */
    @ReactMethod
    fun getDLResult(promise: Promise) {
        promise.resolve(speedTest?.dlResult)
    }

    @ReactMethod
    fun getHttpPingResult(promise: Promise) {
        promise.resolve(speedTest?.httpPingResult)
    }

    @ReactMethod
    fun getPingResult(promise: Promise) {
        promise.resolve(speedTest?.pingResult)
    }

    @ReactMethod
    fun getTimestamp(promise: Promise) {
        promise.resolve(speedTest?.timestamp)
    }

    @ReactMethod
    fun getULResult(promise: Promise) {
        promise.resolve(speedTest?.ulResult)
    }

    @ReactMethod
    fun startSpeedtest() {
        buildSpeedTest()
        speedTest?.startSpeedtest()
    }

    /**
     * Does nothing before the first start, because speedTest is still null.
     */
    @ReactMethod
    fun cancelSpeedtest() {
        speedTest?.cancelSpeedtest()
    }

    /**
     * Reason enums are sent by name, and a null reason becomes a null string in the event.
     */
    override fun onSpeedTestDidNotStart(skipReason: SpeedtestListener.SkipReason?) {
        val params = Arguments.createMap()
        params.putString("methodName", "onSpeedTestDidNotStart")
        params.putString("skipReason", skipReason?.name)
        EventEmitter.sendEvent(reactContext, "onSpeedTestDidNotStart", params)
    }

    override fun onSpeedtestDidCancel(msg: String, cancelReason: SpeedtestListener.CancelReason?) {
        val params = Arguments.createMap()
        params.putString("methodName", "onSpeedtestDidCancel")
        params.putString("msg", msg)
        params.putString("cancelReason", cancelReason?.name)
        EventEmitter.sendEvent(reactContext, "onSpeedtestDidCancel", params)
    }

    override fun onSpeedtestDidFinish(speedTestId: String) {
        val params = Arguments.createMap()
        params.putString("methodName", "onSpeedtestDidFinish")
        params.putString("speedTestId", speedTestId)
        EventEmitter.sendEvent(reactContext, "onSpeedtestDidFinish", params)
    }

    override fun onSpeedtestDidStart(testId: String) {
        val params = Arguments.createMap()
        params.putString("methodName", "onSpeedtestDidStart")
        params.putString("testId", testId)
        EventEmitter.sendEvent(reactContext, "onSpeedtestDidStart", params)
    }

    override fun onSpeedtestServerRequestDidFinish() {
        val params = Arguments.createMap()
        params.putString("methodName", "onSpeedtestServerRequestDidFinish")
        EventEmitter.sendEvent(reactContext, "onSpeedtestServerRequestDidFinish", params)
    }

    override fun onSpeedtestServerRequestDidStart() {
        val params = Arguments.createMap()
        params.putString("methodName", "onSpeedtestServerRequestDidStart")
        EventEmitter.sendEvent(reactContext, "onSpeedtestServerRequestDidStart", params)
    }

    /**
     * Progress and ping are forwarded unchanged as numbers, and the task type is sent by its enum
     * name.
     */
    override fun onSpeedtestTask(taskType: SpeedtestTaskType, progress: Double, ping: Double) {
        val params = Arguments.createMap()
        params.putString("methodName", "onSpeedtestTask")
        params.putDouble("progress", progress)
        params.putDouble("ping", ping)
        params.putString("taskType", taskType.name)
        EventEmitter.sendEvent(reactContext, "onSpeedtestTask", params)
    }

    /**
     * The result type depends on the task: ICMP and HTTP ping tasks must deliver a PingResult and
     * every other task type a DataTransferResult, or the cast throws ClassCastException.
     */
    override fun onSpeedtestTaskDidFinish(taskType: SpeedtestTaskType, taskResult: TaskResult) {
        val params = Arguments.createMap()
        params.putString("methodName", "onSpeedtestTaskDidFinish")
        params.putString("taskType", taskType.name)
        when(taskType) {
            SpeedtestTaskType.PING_ICMP, SpeedtestTaskType.PING_HTTP -> {
                // Only the minimum delay is sent. A null minimum is written as an explicit null
                // ping, so JavaScript always finds the key.
                val value = (taskResult as PingResult).getMinDelayMillis()
                if (value != null) {
                    params.putDouble("ping", value.toDouble())
                } else {
                    params.putNull("ping")
                }
            }
            else -> {
                // Throughput is converted to a double for the bridge map, and a null throughput is
                // sent as an explicit null.
                val value = (taskResult as ThroughputResult).getThroughput()
                if (value != null) {
                    params.putDouble("throughput", value.toDouble())
                } else {
                    params.putNull("throughput")
                }
            }
        }
        EventEmitter.sendEvent(reactContext, "onSpeedtestTaskDidFinish", params)
    }

    override fun onSpeedtestTaskDidStart(taskType: SpeedtestTaskType) {
        val params = Arguments.createMap()
        params.putString("methodName", "onSpeedtestTaskDidStart")
        params.putString("taskType", taskType.name)
        EventEmitter.sendEvent(reactContext, "onSpeedtestTaskDidStart", params)
    }

}
