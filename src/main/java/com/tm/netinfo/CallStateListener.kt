package com.tm.netinfo

import app.core.VersionChangeListener
import transmission.EventBus
import transmission.ResultCallback

/**
 * Follows the user's consent for the SDK core: start/stop requests switch the stored opt-in and
 * report it; callbacks hear the outcome of the next transmissions.
 */
class CallStateListener : VersionChangeListener {
    private val optInOut = OptInOutController()
    @Volatile
    var isRunning = false
        private set

    fun start() {
        optInOut.checkOptStatus()
        isRunning = true
    }

    fun pause() {
        isRunning = false
    }

    fun resume() {
        isRunning = true
    }

    /** Opts the user in and reports it once. */
    fun prepareUploadOnce() {
        optInOut.enableOptIn()
        optInOut.recordOptIn()
    }

    /** Reports the opt-out and opts the user out. */
    fun prepareUploadAndStop() {
        optInOut.optOut()
        optInOut.disableOptIn()
    }

    fun addCallback(callback: ResultCallback) {
        EventBus.subscribe(callback)
    }

    override fun onVersionChanged(oldVersion: Int, newVersion: Int) = optInOut.onVersionChanged(oldVersion, newVersion)
}
