/*
 * Tracks whether the app went to the background and counts open activities, all through one shared
 * instance. startBackgroundTimer builds a single cold observable on the single scheduler, once.
 * Each subscription sets the background flag, flushes SMAPIHelper data and stores its disposable.
 * stopBackgroundTimerDelayed clears the flag and disposes that subscription on the same single
 * scheduler, so the two kinds of work run in submission order.
 */
package com.brasalio.sellanor.utils

import android.content.Context
import com.brasalio.sellanor.libmodule.SMAPIHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ApplicationTraceManager private constructor() {

    companion object {
        private var applicationTraceManager = ApplicationTraceManager()
        val instance: ApplicationTraceManager
            get() = applicationTraceManager
        /**
         * A global flag that callers set and read; nothing shown here touches it.
         */
        var isFromSeamless = false
    }

    private var backgroundObservable: Observable<*>? = null
    /**
     * Volatile because the flag is written on the scheduler thread and read by wasInBackground
     * from other threads.
     */
    @Volatile
    private var wasInBackground = false
    var aliveState = false
    private var disposable: Disposable? = null

    //number of activities on the stack
    private var numberOfActivities = 0

    private var maxTransitionTime = 4000
    private var startDelay = 500

    fun wasInBackground(): Boolean {
        return wasInBackground
    }

    private fun clearBackgroundFlag(context: Context) {
        wasInBackground = false
    }


    /**
     * Starts background timer
     */
    @Synchronized
    fun startBackgroundTimer() {
        // Built lazily under the lock, so only one observable exists. Each later subscribe reruns
        // the create block, setting the flag and flushing again.
        if (backgroundObservable == null) {
            backgroundObservable = Observable.create<Any> { e ->
                wasInBackground = true
                SMAPIHelper.flushData()
                e.onNext("onNext")
                e.onComplete()
            }
                    .subscribeOn(Schedulers.single())
                    .observeOn(Schedulers.io())
                    .doOnSubscribe { disposable -> this@ApplicationTraceManager.disposable = disposable }
            // Subscribes with no observer, and doOnSubscribe overwrites the stored disposable with
            // this newest subscription.
            backgroundObservable!!.subscribe()
        } else {
            backgroundObservable!!.subscribe()
        }
    }

    /**
     * Simply stops the background timer without resetting background flag
     */
    fun stopBackgroundTimer() {
        // Disposes only the most recently captured subscription, and does nothing before the first
        // startBackgroundTimer call.
        if (disposable != null) {
            if (!disposable!!.isDisposed)
                disposable!!.dispose()
        }
    }

    /**
     * Clears the background flag and stops the background timer on a background thread.
     */
    fun stopBackgroundTimerDelayed(context: Context) {
        // The flag clear and the dispose both run on the single background thread, so this returns before either
        // happens.
        Observable.create<Any> { e ->
            clearBackgroundFlag(context)
            stopBackgroundTimer()
            e.onNext("")
            e.onComplete()
        }
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.io())
                .subscribe()
    }

    fun addActivity() {
        // There is no bounds check, so a removeActivity without a matching addActivity drives the
        // count below zero.
        numberOfActivities++
    }

    fun removeActivity() {
        numberOfActivities--
    }


    fun getNumberOfActivities(): Int {
        return numberOfActivities
    }
}
