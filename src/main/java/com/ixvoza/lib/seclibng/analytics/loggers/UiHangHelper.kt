/*
 * Detects main-thread stalls by measuring the gap between consecutive Choreographer frame
 * timestamps. start() schedules a main-looper runnable that reposts itself and, every
 * checkIntervalMs, requests frameCallback for the next frame. Each frame compares its timestamp
 * with the previous one and reports gaps at or above uiHangThresholdMs. stop() clears the
 * timestamp and all pending work.
 */
package com.ixvoza.lib.seclibng.analytics.loggers

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

class UiHangHelper(
    private val uiHangThresholdMs: Long = 250,
    private val checkIntervalMs: Long = 100,
    private val logger: Logger,
    private val onHangDetected: (Long) -> Unit = {}
) {

    companion object {
        private const val TAG = "UiHangHelper"
    }

    private var lastFrameTime: Long = 0L
    private val handler = Handler(Looper.getMainLooper())

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // A zero timestamp means no earlier frame since construction or stop(), so the first
            // frame only records its time.
            if (lastFrameTime != 0L) {
                // Timestamps are nanoseconds, so frames at 1,000,000,000 and 1,300,000,000 give
                // 300 ms, which meets the default 250 ms threshold.
                val delta = (frameTimeNanos - lastFrameTime) / 1_000_000
                if (delta >= uiHangThresholdMs) {
                    logger.logVerbose(TAG, "UI hang detected: $delta ms")
                    onHangDetected(delta)
                }
            }
            lastFrameTime = frameTimeNanos
        }
    }

    fun start() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                Choreographer.getInstance().postFrameCallback(frameCallback)
                handler.postDelayed(this, checkIntervalMs)
            }
        }, checkIntervalMs)
    }

    fun stop() {
        lastFrameTime = 0L
        // Null removes every pending item on this handler, ending the self-reposting runnable.
        handler.removeCallbacksAndMessages(null)
        Choreographer.getInstance().removeFrameCallback(frameCallback)
    }
}
